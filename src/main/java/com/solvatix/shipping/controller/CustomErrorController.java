/*
 * Maps Spring Boot's /error path to the "error" view, so every error forwarded there renders the
 * same template whatever its status.
 */
package com.solvatix.shipping.controller;

import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class CustomErrorController implements ErrorController {
    @RequestMapping("/error")
    public String handleError() {
        return "error";
    }
}
