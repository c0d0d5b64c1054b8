package com.solvatix.shipping.utils;

import com.solvatix.shipping.constants.PropEnum;

import jakarta.annotation.PostConstruct;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Properties;

import org.springframework.stereotype.Component;

/**
 * Keeps the admin configuration: the .adminConfig file in CONFIG_FOLDER, made with the PropEnum
 * defaults on the first start, and the values last read from it.
 */
@Component
public class PropertiesFileInitializer {

    public static final String CONFIG_FOLDER = Paths.get(System.getProperty("user.home"), ".shipping-utility").toString();

    private static final Path CONFIG_FILE = Paths.get(CONFIG_FOLDER, ".adminConfig");

    private volatile Properties properties = new Properties();

    @PostConstruct
    public void init() throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        if (Files.notExists(CONFIG_FILE)) {
            Properties defaults = new Properties();
            for (PropEnum propEnum : PropEnum.values()) {
                defaults.setProperty(propEnum.getPropertyKey(), propEnum.getPropertyDefaultValue());
            }
            store(defaults);
        }
        reloadProperties();
    }

    public String getPropertyValue(String key) {
        return properties.getProperty(key);
    }

    public String getPropertyValue(String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }

    /**
     * Stores the known settings found in the form into the file; other form fields are ignored.
     */
    public synchronized void updateProperties(Map<String, String> formData) throws IOException {
        Properties updated = new Properties();
        updated.putAll(properties);
        for (PropEnum propEnum : PropEnum.values()) {
            String value = formData.get(propEnum.getPropertyKey());
            if (value != null) {
                updated.setProperty(propEnum.getPropertyKey(), value);
            }
        }
        store(updated);
        properties = updated;
    }

    /**
     * Reads the file again; a deleted file leaves no settings, so the user form stays closed.
     */
    public synchronized void reloadProperties() throws IOException {
        Properties loaded = new Properties();
        if (Files.exists(CONFIG_FILE)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_FILE, StandardCharsets.UTF_8)) {
                loaded.load(reader);
            }
        }
        properties = loaded;
    }

    private void store(Properties values) throws IOException {
        try (Writer writer = Files.newBufferedWriter(CONFIG_FILE, StandardCharsets.UTF_8)) {
            values.store(writer, "Shipping utility admin configuration");
        }
    }
}
