/*
 * Starts the Spring Boot application, letting auto-configuration and component scanning from this
 * package build the application context.
 */
package com.solvatix.shipping;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class ShippingUtilityApplication {

    public static void main(String[] args) {
        SpringApplication.run(ShippingUtilityApplication.class, args);
    }

}
