/*
 * Drives the running application through MockMvc to check admin login, the settings form and its
 * file, the home page gate and the reference-list endpoints. All tests share the real .adminConfig
 * file in the user's home folder and the single PropertiesFileInitializer bean, and JUnit fixes no
 * order among them, so each test first writes the settings it needs through updateProperties,
 * which merges into whatever earlier tests left.
 */
package com.solvatix.shipping;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import com.solvatix.shipping.utils.PropertiesFileInitializer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AdminAndReferenceTest {

    /**
     * Built like the initializer's own path, so assertions read the very file the application
     * writes.
     */
    private static final Path CONFIG_FILE = Path.of(PropertiesFileInitializer.CONFIG_FOLDER, ".adminConfig");

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private PropertiesFileInitializer properties;

    @Test
    void loginShowsTheSettingsOnlyForTheAdmin() throws Exception {
        // Set before logging in so the form can be checked for a value this test chose.
        properties.updateProperties(Map.of("company.name", "Login Co"));
        mockMvc.perform(post("/v1/login").param("username", "admin").param("password", "admin"))
                .andExpect(view().name("admin-config"))
                .andExpect(content().string(containsString("name=\"enabled\"")))
                .andExpect(content().string(containsString("type=\"date\" id=\"exit.date\" name=\"exit.date\"")))
                .andExpect(content().string(containsString("name=\"admin.config.message\"")))
                .andExpect(content().string(containsString("value=\"Login Co\"")));
        // A wrong password sends back to the login page with the error flag, which the next
        // request turns into a message.
        mockMvc.perform(post("/v1/login").param("username", "admin").param("password", "wrong"))
                .andExpect(redirectedUrl("/v1/admin/login.html?error=true"));
        mockMvc.perform(get("/v1/admin/login.html").param("error", "true"))
                .andExpect(content().string(containsString("Invalid username or password")));
    }

    @Test
    void savingTheAdminFormWritesTheFile() throws Exception {
        // Without a login in the session the save is refused by redirect, and the file must not
        // gain the posted name.
        mockMvc.perform(post("/v1/admin/save-config").param("company.name", "Not logged in"))
                .andExpect(redirectedUrl("/v1/admin/login.html"));
        assertThat(Files.readString(CONFIG_FILE)).doesNotContain("Not logged in");

        // The same session is passed to both requests, so the login carries over to the save.
        MockHttpSession session = new MockHttpSession();
        mockMvc.perform(post("/v1/login").session(session).param("username", "admin").param("password", "admin"));
        // unknown.key checks that only known setting names reach the file; enabled=false must come
        // back as the selected option.
        mockMvc.perform(post("/v1/admin/save-config").session(session).param("company.name", "Saved Co").param("enabled", "false")
                        .param("unknown.key", "ignored"))
                .andExpect(view().name("admin-config"))
                .andExpect(content().string(containsString("value=\"Saved Co\"")))
                .andExpect(content().string(containsString("<option value=\"false\" selected=\"selected\">")));
        String file = Files.readString(CONFIG_FILE);
        assertThat(file).contains("company.name=Saved Co", "enabled=false").doesNotContain("unknown.key");
    }

    @Test
    void editingTheFileByHandIsReloaded() throws Exception {
        properties.updateProperties(Map.of("company.name", "Before"));
        // Edits the file directly, relying on store having written the line exactly as
        // company.name=Before.
        Files.writeString(CONFIG_FILE, Files.readString(CONFIG_FILE).replace("company.name=Before", "company.name=By hand"));
        // Nothing here calls reloadProperties; the loop polls every 100 ms for up to about ten
        // seconds until the bean shows the hand-made value.
        for (int i = 0; i < 100 && !"By hand".equals(properties.getPropertyValue("company.name")); i++) {
            Thread.sleep(100);
        }
        assertThat(properties.getPropertyValue("company.name")).isEqualTo("By hand");
    }

    @Test
    void homeShowsTheFormOnlyWhenEnabledBeforeTheExitDate() throws Exception {
        // The far exit date isolates the flag: with enabled false the user gets the config page
        // carrying the admin's message.
        properties.updateProperties(Map.of("enabled", "false", "exit.date", "2099-12-31", "admin.config.message", "Ask the admin"));
        mockMvc.perform(get("/v1/home.html")).andExpect(view().name("config"))
                .andExpect(content().string(containsString("Ask the admin")));
        // Enabled but with yesterday as exit date still keeps the form closed; enabled stays true
        // through the later updates because they merge.
        properties.updateProperties(Map.of("enabled", "true", "exit.date", LocalDate.now().minusDays(1).toString()));
        mockMvc.perform(get("/v1/home.html")).andExpect(view().name("config"));
        properties.updateProperties(Map.of("exit.date", "not a date"));
        mockMvc.perform(get("/v1/home.html")).andExpect(view().name("config"));

        // Today counts as before the exit date, so the home page opens with reference options
        // shown as code and description.
        properties.updateProperties(Map.of("exit.date", LocalDate.now().toString(), "company.name", "Home Co"));
        mockMvc.perform(get("/v1/home.html"))
                .andExpect(view().name("home"))
                .andExpect(content().string(containsString("<h1>Home Co</h1>")))
                .andExpect(content().string(containsString("<option value=\"USD\">USD - US Dollar</option>")))
                .andExpect(content().string(containsString("<option value=\"FOB\">FOB - Free On Board</option>")))
                .andExpect(content().string(containsString("<option value=\"IM4\">IM4 - Release for free circulation</option>")))
                .andExpect(content().string(containsString("<option value=\"380\">380 - Commercial invoice</option>")))
                .andExpect(content().string(containsString("name=\"buyer-name\"")));
        // Closes the form again so the shared file does not leave it open for other tests.
        properties.updateProperties(Map.of("enabled", "false"));
    }

    @Test
    void unknownPathsAndErrorsShowTheirPages() throws Exception {
        mockMvc.perform(get("/no/such/page")).andExpect(status().isNotFound()).andExpect(view().name("error-404"))
                .andExpect(content().string(containsString("Page not found")));
        mockMvc.perform(get("/error")).andExpect(view().name("error"));
        // GET on a path that only takes POST gives 405 with the general error page.
        mockMvc.perform(get("/v1/login")).andExpect(status().isMethodNotAllowed()).andExpect(view().name("error"));
        // A missing password gives 400 and the body names the missing field.
        mockMvc.perform(post("/v1/login").param("username", "admin")).andExpect(status().isBadRequest())
                .andExpect(content().string(containsString("password")));
    }

    @Test
    void referenceListsComeFromTheDatabase() throws Exception {
        // Sixteen names, matching the sixteen repositories registered in ReferenceDataService.
        mockMvc.perform(get("/v1/references"))
                .andExpect(jsonPath("$.length()").value(16))
                .andExpect(jsonPath("$", hasItems("UNIT", "YES_NO", "DECLARATION_TYPE")));
        mockMvc.perform(get("/v1/reference-data").param("referenceEnum", "UNIT"))
                .andExpect(jsonPath("$.KGM").value("Kilogram"))
                .andExpect(jsonPath("$.PCE").value("Piece"));
        // No " - " anywhere means declaration types are also served without the code prefix.
        mockMvc.perform(get("/v1/reference-data").param("referenceEnum", "DECLARATION_TYPE"))
                .andExpect(content().string(not(containsString(" - "))));
        // An unknown list name, or none at all, answers with an empty JSON object.
        mockMvc.perform(get("/v1/reference-data").param("referenceEnum", "NOPE")).andExpect(content().json("{}"));
        mockMvc.perform(get("/v1/reference-data")).andExpect(content().json("{}"));
    }
}
