/*
 * Chooses between the user home form and a "config" page with an admin message, based on the
 * ENABLED and EXIT_DATE properties. When enabled, home loads nine reference-data maps and the
 * company name into the model, then falls back to config if the exit date has passed or cannot be
 * parsed. Whenever config is chosen, the message comes from ADMIN_CONFIG_MESSAGE or a built-in
 * default. startBrowser runs once on ApplicationReadyEvent and either opens a local browser at the
 * home page or logs the URL.
 */
package com.solvatix.shipping.controller;

import com.solvatix.shipping.constants.PropEnum;
import com.solvatix.shipping.constants.ReferenceEnum;
import com.solvatix.shipping.service.ReferenceDataService;
import com.solvatix.shipping.utils.PropertiesFileInitializer;

import java.awt.Desktop;
import java.net.URI;
import java.time.LocalDate;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/v1")
public class UserFormController {

    private static final Logger log = LoggerFactory.getLogger(UserFormController.class);

    private final ReferenceDataService referenceDataService;
    private final PropertiesFileInitializer propertiesFileInitializer;

    public UserFormController(ReferenceDataService referenceDataService, PropertiesFileInitializer propertiesFileInitializer) {
        this.referenceDataService = referenceDataService;
        this.propertiesFileInitializer = propertiesFileInitializer;
    }

    @GetMapping("/home.html")
    public String home(Map<String, Object> model) {
        String page = "home";
        String exitDate = propertiesFileInitializer.getPropertyValue(PropEnum.EXIT_DATE.getPropertyKey());
        String enabled = propertiesFileInitializer.getPropertyValue(PropEnum.ENABLED.getPropertyKey());
        // BooleanUtils.toBoolean accepts values such as "true", "yes", "on", "y" or "t" ignoring
        // case and returns false for null, so a missing ENABLED property leads to the config page.
        if (BooleanUtils.toBoolean(enabled)) {
            // Check if current date is after exit date
            try {
                // LocalDate.parse expects ISO yyyy-MM-dd; a null or malformed value throws and is
                // caught below, also selecting config.
                LocalDate date = LocalDate.parse(exitDate);
                // isBefore is strict, so the exit date itself still shows the home page and config
                // starts the day after.
                if (date.isBefore(LocalDate.now())) {
                    page = "config";
                }
            } catch (Exception e) {
                log.error("Error while checking exit date: ", e);
                page = "config";
            }
            // These maps are loaded even when the exit date has switched the page to config, so
            // the model carries them in either case.
            model.put("regimeTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.REGIME_TYPE, true));
            model.put("declarationTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.DECLARATION_TYPE, true));
            model.put("incoTermsValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.INCO_TERM, true));
            model.put("currencyTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.CURRENCY_TYPE, true));
            model.put("invoiceTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.INVOICE_TYPE, true));
            model.put("exemptionTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.EXEMPTION_CODE, true));
            model.put("paymentTypeValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.PAYMENT_TYPE, true));
            model.put("goodsConditionValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.GOODS_CONDITION, true));
            model.put("valuationMethodValues", referenceDataService.getReferenceKeyValue(ReferenceEnum.VALUATION_METHOD, true));
            model.put("companyName", propertiesFileInitializer.getPropertyValue(PropEnum.COMPANY_NAME.getPropertyKey()));
        } else {
            page = "config";
        }
        // Covers both routes to config: disabled, and enabled but expired or unparseable.
        if (page.equalsIgnoreCase("config")) {
            model.put("message", propertiesFileInitializer.getPropertyValue(PropEnum.ADMIN_CONFIG_MESSAGE.getPropertyKey(),
                                "The application is not configured properly. Please contact the admin for support."));
        }
        return page;
    }

    @EventListener(ApplicationReadyEvent.class)
    public void startBrowser() {
        // Port 8080 and the /m2 context path are written into this string, so changing the server
        // port or context path does not update it.
        String url = "http://localhost:8080/m2/v1/home.html";
        // Desktop support is unavailable in headless environments, so the URL is only logged;
        // browse failures are logged and do not stop startup.
        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            try {
                desktop.browse(new URI(url));
                log.info("Browser launched with URL: {}", url);
            } catch (Exception e) {
                log.error("Failed to open URL in browser: {}", e.getMessage());
            }
        } else {
            log.info("Application is started... Please open the URL in browser: {}", url);
        }
    }
}
