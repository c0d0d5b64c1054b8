/*
 * Turns an uploaded workbook into rows of cell text, and turns a submitted form into a declaration
 * as pipe text, CSV or a one-sheet workbook. getFileBytes first builds all records (one
 * TextFileHeaders record, then one TextFileRows record per item row number found among the form
 * keys) and only then picks the format, so every format carries the same values in the same order.
 */
package com.solvatix.shipping.service;

import com.solvatix.shipping.constants.FileFormat;
import com.solvatix.shipping.constants.TextFileHeaders;
import com.solvatix.shipping.constants.TextFileRows;
import com.solvatix.shipping.constants.UploadExcelColumn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Reads the uploaded item sheet and writes the declaration file: a header record, then one record
 * per item row.
 */
@Service
public class FileService {

    /**
     * Both parts must fill the whole name; since \w also matches underscores the first group is
     * greedy, so "a_b_2" splits into "a_b" and "2".
     */
    private static final Pattern ITEM_FIELD = Pattern.compile("(\\w+)_(\\d+)");

    /**
     * One map per non-blank row of the first sheet, column index as text to the value the cell
     * shows.
     */
    public List<Map<String, String>> readExcelFile(MultipartFile file, boolean skipTitleRow) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        // WorkbookFactory detects the file kind from its content, so bytes that are no workbook
        // fail here, and both resources are closed either way.
        try (InputStream input = file.getInputStream(); Workbook workbook = WorkbookFactory.create(input)) {
            Sheet sheet = workbook.getSheetAt(0);
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            // A local copy, so only the first row the iterator returns is dropped; rows that do
            // not exist are not returned, so the title is the first existing row, not necessarily
            // row 0.
            boolean skip = skipTitleRow;
            for (Row row : sheet) {
                if (skip) {
                    skip = false;
                    continue;
                }
                Map<String, String> values = new HashMap<>();
                for (Cell cell : row) {
                    // The evaluator shows formula cells as their result and the formatter gives
                    // numbers as displayed, so a numeric 3 comes back as "3".
                    String value = formatter.formatCellValue(cell, evaluator);
                    if (!value.isBlank()) {
                        values.put(String.valueOf(cell.getColumnIndex()), value);
                    }
                }
                // A row of only blank cells, such as a lone space, adds nothing, so list positions
                // need not match sheet row numbers.
                if (!values.isEmpty()) {
                    rows.add(values);
                }
            }
        }
        return rows;
    }

    /**
     * The declaration built from the form: header fields by UI key, item fields as
     * "columnKey_row".
     */
    public byte[] getFileBytes(Map<String, String> formData, FileFormat fileFormat) throws IOException {
        List<List<String>> records = new ArrayList<>();
        // A field without a UI key always takes its default; with one, a posted value wins even
        // when empty, and only a missing key falls back.
        records.add(TextFileHeaders.getSortedList().stream()
                .map(field -> field.getUiKey() == null ? field.getDefaultValue()
                        : formData.getOrDefault(field.getUiKey(), field.getDefaultValue()))
                .toList());
        // Ascending order, so items posted as _1 then _0 are still written 0 first; gaps in the
        // numbers are skipped, not filled.
        for (int row : itemRows(formData)) {
            records.add(TextFileRows.getSortedList().stream()
                    .map(field -> field.getReference() == null ? field.getDefaultValue()
                            : formData.getOrDefault(field.getReference().getKey() + "_" + row, field.getDefaultValue()))
                    .toList());
        }
        return switch (fileFormat) {
            case TEXT -> join(records, "|", false);
            case CSV -> join(records, ",", true);
            case EXCEL -> toExcel(records);
        };
    }

    private SortedSet<Integer> itemRows(Map<String, String> formData) {
        SortedSet<Integer> rows = new TreeSet<>();
        for (String name : formData.keySet()) {
            Matcher matcher = ITEM_FIELD.matcher(name);
            // Only prefixes that are UploadExcelColumn keys count, and several columns of one item
            // collapse into one set entry.
            if (matcher.matches() && isColumnKey(matcher.group(1))) {
                // Digits beyond the int range make Integer.valueOf throw NumberFormatException.
                rows.add(Integer.valueOf(matcher.group(2)));
            }
        }
        return rows;
    }

    private boolean isColumnKey(String key) {
        for (UploadExcelColumn column : UploadExcelColumn.values()) {
            if (column.getKey().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every record, the last included, ends with a newline, so two items give three lines plus a
     * final break.
     */
    private byte[] join(List<List<String>> records, String separator, boolean quote) {
        return records.stream()
                .map(values -> values.stream().map(value -> quote ? csvValue(value) : value)
                        .collect(Collectors.joining(separator)))
                .collect(Collectors.joining("\n", "", "\n"))
                .getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A comma, quote or line break wraps the value in quotes with inner quotes doubled: Buyer,
     * "Inc" becomes "Buyer, ""Inc""".
     */
    private String csvValue(String value) {
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /**
     * Record r becomes sheet row r and field c cell c, all stored as text, so a quantity 5 reads
     * back as the string "5".
     */
    private byte[] toExcel(List<List<String>> records) throws IOException {
        try (Workbook workbook = new XSSFWorkbook(); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet("Declaration");
            for (int r = 0; r < records.size(); r++) {
                Row row = sheet.createRow(r);
                List<String> values = records.get(r);
                for (int c = 0; c < values.size(); c++) {
                    row.createCell(c).setCellValue(values.get(c));
                }
            }
            workbook.write(output);
            return output.toByteArray();
        }
    }
}
