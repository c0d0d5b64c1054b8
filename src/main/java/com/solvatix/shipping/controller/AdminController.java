/*
 * Serves the admin login page and an admin-only configuration page backed by
 * PropertiesFileInitializer. A successful POST to /v1/login marks the HTTP session with
 * "adminLoggedIn" and renders admin-config with one InputField per PropEnum constant, carrying its
 * label, key, current value (or the enum's default) and data type name. Saving through
 * /v1/admin/save-config requires that session flag, writes the submitted values through
 * updateProperties, then rebuilds the same list so the page shows what is now stored. Login must
 * therefore happen earlier in the same session.
 */
package com.solvatix.shipping.controller;

import com.solvatix.shipping.constants.PropEnum;
import com.solvatix.shipping.utils.PropertiesFileInitializer;

import jakarta.servlet.http.HttpSession;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping("/v1")
public class AdminController {

    private static final Logger log = LoggerFactory.getLogger(AdminController.class);

    private final PropertiesFileInitializer properties;

    /**
     * Fixed credentials compared in handleLogin: the password must match exactly, while the
     * username check ignores case, so "ADMIN" with "admin" is accepted.
     */
    public final String USERNAME = "admin";
    public final String PASSWORD = "admin";

    public AdminController(PropertiesFileInitializer properties) {
        this.properties = properties;
    }

    @GetMapping("/admin/login.html")
    public String adminLogin(Map<String, Object> model) {
        // The model argument is not used; only the view name selects the template.
        return "admin-login";
    }

    @PostMapping("/login")
    public String handleLogin(@RequestParam String username,
                              @RequestParam String password,
                              Model model, HttpSession session) {
        // Objects.equals keeps a null password from throwing, and username is a required request
        // parameter, so it is present when this line runs.
        if (Objects.equals(password, PASSWORD) && username.equalsIgnoreCase(USERNAME)) {
            // This attribute is the only thing processConfig checks before allowing a save.
            session.setAttribute("adminLoggedIn", true);
            // Successful login, show the config page
            // Prepare the list once and add it to the model
            List<InputField> fields = Arrays.stream(PropEnum.values())
                    .map(propEnum -> new InputField(
                        propEnum.getLabel(),
                        propEnum.getPropertyKey(),
                        properties.getPropertyValue(propEnum.getPropertyKey(), propEnum.getPropertyDefaultValue()),
                        propEnum.getDataType().name()))
                    .collect(Collectors.toList());
            model.addAttribute("inputFields", fields);
            return "admin-config";
        } else {
            // Invalid login, return back with error flag
            model.addAttribute("error", "Invalid username or password");
            // The redirect makes the browser issue a fresh GET, so the error reaches the login
            // page through the "error=true" query string.
            return "redirect:/v1/admin/login.html?error=true";
        }
    }

    @PostMapping("/admin/save-config")
    public String processConfig(@RequestParam Map<String, String> formData, Model model, HttpSession session) throws Exception {
        // Only presence is tested: any non-null value counts as logged in, and without it a direct
        // POST could rewrite the properties.
        if (session.getAttribute("adminLoggedIn") == null) {
            return "redirect:/v1/admin/login.html";
        }
        log.info("Config data: {}", formData);

        // The map holds every request parameter by name, so each submitted field is handed to
        // updateProperties as posted; the list is rebuilt afterwards so currentValue reflects the
        // saved values.
        properties.updateProperties(formData);
            // Prepare the list once and add it to the model
        List<InputField> fields = Arrays.stream(PropEnum.values())
                    .map(propEnum -> new InputField(
                        propEnum.getLabel(),
                        propEnum.getPropertyKey(),
                        properties.getPropertyValue(propEnum.getPropertyKey(), propEnum.getPropertyDefaultValue()),
                        propEnum.getDataType().name()))
                    .collect(Collectors.toList());
        model.addAttribute("inputFields", fields);
        return "admin-config";
    }

    /**
     * One row of the config form; dataType is the enum constant's name as a string.
     */
    public record InputField(
        String label,          // label from enum
        String key,            // propertyKey
        String currentValue,   // current property value
        String dataType        // data type name from enum
    ) {}


}
