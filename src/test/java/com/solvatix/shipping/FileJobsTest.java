/*
 * Checks the item-sheet upload and the three declaration downloads end to end through MockMvc. The
 * upload test builds a workbook in memory and checks where sheet columns land among the 20 display
 * columns; the download tests post one form through declaration and compare text, CSV and workbook
 * outputs, where the header record has 16 fields and an item record 23.
 */
package com.solvatix.shipping;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class FileJobsTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void uploadGivesEachRowItsColumnsInDisplayOrder() throws Exception {
        byte[] sheet;
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            Sheet items = workbook.createSheet();
            for (int r = 0; r < 4; r++) {
                Row row = items.createRow(r);
                // Row 0 gets titles, rows 1 and 3 get 18 cells named after their position, and row
                // 2 is created empty because the condition ends its loop at once.
                for (int c = 0; r != 2 && c < 18; c++) {
                    row.createCell(c).setCellValue(r == 0 ? "Title " + c : "r" + r + "c" + c);
                }
            }
            // A lone space is blank after formatting, so row 2 is dropped and only two item rows
            // come back.
            items.getRow(2).createCell(0).setCellValue(" ");
            // A numeric cell checks that the value returns as displayed, "3".
            items.getRow(1).getCell(2).setCellValue(3);
            workbook.write(output);
            sheet = output.toByteArray();
        }
        // The title row is left out and each row lists all 20 display columns; sheet column 0
        // lands at place 1, column 2 at 4, column 3 at 5 and column 17 at 19, while places 0 and 3
        // take no sheet column and stay empty.
        mockMvc.perform(multipart("/v1/file-upload").file(new MockMultipartFile("file", "items.xlsx", null, sheet)))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].length()").value(20))
                .andExpect(jsonPath("$[0][0].key").value("invoiceItemLineNumber"))
                .andExpect(jsonPath("$[0][0].value").value(""))
                .andExpect(jsonPath("$[0][1].value").value("r1c0"))
                .andExpect(jsonPath("$[0][3].key").value("goodsCondition"))
                .andExpect(jsonPath("$[0][3].value").value(""))
                .andExpect(jsonPath("$[0][4].header").value("Stat Quantity"))
                .andExpect(jsonPath("$[0][4].value").value("3"))
                .andExpect(jsonPath("$[0][5].header").value("Stat Unit"))
                .andExpect(jsonPath("$[0][5].value").value("r1c3"))
                .andExpect(jsonPath("$[0][5].enumValue").value("UNIT"))
                .andExpect(jsonPath("$[1][19].value").value("r3c17"));
    }

    @Test
    void uploadOfAFileThatIsNoWorkbookIsAnError() throws Exception {
        // Bytes that are no workbook give 500 with a JSON body whose code is failed.
        mockMvc.perform(multipart("/v1/file-upload").file(new MockMultipartFile("file", "items.txt", null, "hello".getBytes())))
                .andExpect(status().isInternalServerError())
                .andExpect(jsonPath("$.code").value("failed"));
    }

    @Test
    void excelColumnsComeInDisplayOrder() throws Exception {
        // displayOrder starts at 1, so index 19 holds order 20.
        mockMvc.perform(get("/v1/excel-columns"))
                .andExpect(jsonPath("$.length()").value(20))
                .andExpect(jsonPath("$[3].key").value("goodsCondition"))
                .andExpect(jsonPath("$[19].displayOrder").value(20));
    }

    /**
     * Row 1 is posted before row 0 to check the numeric sort, and the buyer name holds a comma and
     * quotes to exercise CSV quoting.
     */
    private MockHttpServletRequestBuilder declaration(String url) {
        return post(url).param("invoice-number", "INV-1").param("buyer-name", "Buyer, \"Inc\"")
                .param("hsCode_1", "0202").param("statUnit_1", "PCE").param("statQuantity_1", "5")
                .param("hsCode_0", "0101").param("statUnit_0", "KGM").param("statQuantity_0", "3");
    }

    @Test
    void textFileHasTheHeaderThenOneRecordPerRow() throws Exception {
        String[] lines = mockMvc.perform(declaration("/v1/generate-text"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=generated_file.txt"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8).split("\n");
        assertThat(lines).hasSize(3);
        // The -1 limit keeps trailing empty fields so the counts are exact; in text the buyer
        // name, last header field, stays unquoted.
        assertThat(lines[0].split("\\|", -1)).hasSize(16).startsWith("IH", "INV-1", "").endsWith("Buyer, \"Inc\"");
        // Row 0 comes first whatever the posting order; HS code, unit and quantity sit at fields
        // 2, 5 and 6.
        assertThat(lines[1].split("\\|", -1)).hasSize(23).startsWith("ID", "", "0101", "", "", "KGM", "3", "", "");
        assertThat(lines[2].split("\\|", -1)).startsWith("ID", "", "0202", "", "", "PCE", "5");
    }

    @Test
    void csvQuotesValuesThatNeedIt() throws Exception {
        String[] lines = mockMvc.perform(declaration("/v1/generate-csv"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=generated_csv.csv"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8).split("\n");
        assertThat(lines).hasSize(3);
        // The ending shows both the wrapping quotes and the doubled inner quotes.
        assertThat(lines[0]).startsWith("IH,INV-1,,").endsWith(",\"Buyer, \"\"Inc\"\"\"");
        assertThat(lines[1]).startsWith("ID,,0101,,,KGM,3,");
        assertThat(lines[2]).startsWith("ID,,0202,,,PCE,5,");
    }

    @Test
    void excelHoldsARowPerRecord() throws Exception {
        byte[] data = mockMvc.perform(declaration("/v1/generate-excel"))
                .andExpect(header().string("Content-Disposition", "attachment; filename=generated_excel.xlsx"))
                .andReturn().getResponse().getContentAsByteArray();
        try (Workbook workbook = WorkbookFactory.create(new ByteArrayInputStream(data))) {
            Sheet sheet = workbook.getSheetAt(0);
            // getLastRowNum is zero-based, so 2 means three rows: the header and two items.
            assertThat(sheet.getLastRowNum()).isEqualTo(2);
            assertThat(sheet.getRow(0).getCell(0).getStringCellValue()).isEqualTo("IH");
            // Cell 15 is the sixteenth and last header field, the same place as in the text file.
            assertThat(sheet.getRow(0).getCell(15).getStringCellValue()).isEqualTo("Buyer, \"Inc\"");
            assertThat(sheet.getRow(1).getCell(5).getStringCellValue()).isEqualTo("KGM");
            // The quantity was stored as text, so it reads back as the string "5".
            assertThat(sheet.getRow(2).getCell(6).getStringCellValue()).isEqualTo("5");
        }
    }
}
