/*
 * Watches the configuration folder named by PropertiesFileInitializer.CONFIG_FOLDER on a
 * background thread that starts once the bean is constructed, and asks the injected initializer to
 * reload properties whenever a file called .adminConfig is modified or deleted. A failed reload is
 * logged for that event alone, so watching goes on. A failure to create or register the watch
 * service, or an interrupted wait, is logged and ends the thread for good.
 */
package com.solvatix.shipping.config;

import com.solvatix.shipping.utils.PropertiesFileInitializer;

import jakarta.annotation.PostConstruct;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ConfigFileWatcher {

    private static final Logger log = LoggerFactory.getLogger(ConfigFileWatcher.class);

    @Autowired
    private PropertiesFileInitializer propertiesFileInitializer;

    @PostConstruct
    public void watchFile() {
        // take() blocks until events arrive, so the loop runs on its own thread and bean creation
        // and startup do not wait on it.
        Thread thread = new Thread(() -> {
            try (WatchService watchService = FileSystems.getDefault().newWatchService()) {
                String folder = PropertiesFileInitializer.CONFIG_FOLDER;
                Path configDirectory = Paths.get(folder); // Monitor the folder
                configDirectory.register(watchService, StandardWatchEventKinds.ENTRY_MODIFY,
                        StandardWatchEventKinds.ENTRY_DELETE);

                while (true) {
                    WatchKey key = watchService.take();
                    for (WatchEvent<?> event : key.pollEvents()) {
                        // Only modify and delete events were registered, and only those naming
                        // .adminConfig cause a reload; events for other files in the folder are
                        // ignored.
                        if ((event.kind() == StandardWatchEventKinds.ENTRY_MODIFY
                                || event.kind() == StandardWatchEventKinds.ENTRY_DELETE)
                                && event.context().toString().equals(".adminConfig")) {
                            log.info("Configuration file updated: {}", folder);
                            try {
                                reloadProperties();
                            } catch (Exception e) {
                                log.error("Error reading config: ", e);
                            }
                        }
                    }
                    // A key must be reset before the service will queue further events for this
                    // directory.
                    key.reset(); // Always reset the key
                }
            } catch (Exception e) {
                log.error("Error reading config: ", e);
            }
        });
        // The loop never ends on its own, so daemon status is what lets the JVM exit while this
        // thread is still waiting.
        thread.setDaemon(true);
        thread.start();
    }

    private void reloadProperties() throws Exception {
        // Reload properties
        propertiesFileInitializer.reloadProperties();
    }

}
