/*
 * REST endpoints under /v1 that parse an uploaded Excel sheet, expose reference data and column
 * metadata, and return generated Excel, CSV or text files for download. An upload goes through
 * FileService.readExcelFile, which yields one map per row; each row is turned into ExcelRecords in
 * the order of UploadExcelColumn.getSortedList, with each cell looked up by the column's Excel
 * order. The three generate endpoints pass the form map and a FileFormat to
 * FileService.getFileBytes and send the bytes back as an attachment. Reference lookups go through
 * ReferenceDataService, and unknown reference names yield an empty map.
 */
package com.solvatix.shipping.controller;

import com.solvatix.shipping.constants.FileFormat;
import com.solvatix.shipping.constants.ReferenceEnum;
import com.solvatix.shipping.constants.UploadExcelColumn;
import com.solvatix.shipping.exception.UserException;
import com.solvatix.shipping.service.FileService;
import com.solvatix.shipping.service.ReferenceDataService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.stream.Streams;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/v1")
public class FileController {

    private final FileService fileService;
    private final ReferenceDataService referenceDataService;

    public FileController(FileService fileService, ReferenceDataService referenceDataService) {
        this.fileService = fileService;
        this.referenceDataService = referenceDataService;
    }

    @PostMapping(value = "/file-upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public ResponseEntity<List<List<ExcelRecord>>> uploadExcelFile(@RequestParam("file") MultipartFile file) {
        try {
            // One map per sheet row; the boolean flag is passed through to the service unchanged.
            List<Map<String, String>> data = fileService.readExcelFile(file, true);
            List<List<ExcelRecord>> excelRecordData = new ArrayList<>();
            data.forEach(map -> {
                List<ExcelRecord> excelRecords = new ArrayList<>();
                // Every row produces the full sorted column list, even for columns the sheet
                // lacks, whose values become "".
                UploadExcelColumn.getSortedList().forEach(column -> excelRecords.add(
                            new ExcelRecord(
                                    column.getKey(),
                                    column.getName(),
                                    column.getRecord().referenceEnum(),
                                    getEntryValue(map, column),
                                    column.getDisplayOrder(),
                                    column.getDataType().name())));
                excelRecordData.add(excelRecords);
            });
            return ResponseEntity.ok(excelRecordData);
        } catch (IOException e) {
            // Only IOException is wrapped here as a 500 UserException; other runtime exceptions
            // propagate unchanged.
            throw new UserException("Failed to process the file: ", HttpStatus.INTERNAL_SERVER_ERROR, e);
        }
    }

    private String getEntryValue(Map<String, String> map, UploadExcelColumn column) {
        // A negative Excel order marks a column that is not read from the sheet, e.g. order -1
        // gives "" with no lookup, while order 3 reads map key "3" and turns a missing cell into
        // "".
        if (column.getExcelOrder() < 0) {
            return "";
        }
        return Objects.requireNonNullElse(map.get(String.valueOf(column.getExcelOrder())), "");
    }

    @GetMapping("/references")
    public ResponseEntity<List<ReferenceEnum>> getReferenceList() {
        // Returns every ReferenceEnum constant in declaration order.
        return ResponseEntity.ok(Streams.of(ReferenceEnum.values()).toList());
    }

    @GetMapping("/reference-data")
    public ResponseEntity<Map<String, String>> getReferenceData(String referenceEnum) {
        try {
            // valueOf throws IllegalArgumentException for an unknown name such as "FOO" and
            // NullPointerException when the parameter is absent, and both fall through to an empty
            // map; the same happens if the service itself throws either type. The narrower catch
            // must come first because both are RuntimeExceptions.
            return ResponseEntity.ok(referenceDataService.getReferenceKeyValue(ReferenceEnum.valueOf(referenceEnum), false));
        } catch (IllegalArgumentException | NullPointerException e) {
            // unknown or missing reference: fall back to an empty map
        } catch (RuntimeException e) {
            throw new UserException("Failed to read the reference data: ", HttpStatus.INTERNAL_SERVER_ERROR, e);
        }
        // Reached only through the first catch block.
        return ResponseEntity.ok(Map.of());
    }

    @GetMapping("/excel-columns")
    public ResponseEntity<List<UploadExcelColumn.Record>> getExcelColumns() {
        // Same sorted order the upload endpoint uses, so a client can line column metadata up with
        // uploaded rows.
        List<UploadExcelColumn.Record> columns = UploadExcelColumn.getSortedList().stream()
                .map(UploadExcelColumn::getRecord)
                .toList();
        return ResponseEntity.ok(columns);
    }

    @PostMapping("/generate-excel")
    public ResponseEntity<byte[]> generateExcel(@RequestParam Map<String, String> formData) throws IOException {
        // The octet-stream type plus the attachment disposition make the browser download the
        // bytes under a fixed filename rather than display them.
        byte[] data = fileService.getFileBytes(formData, FileFormat.EXCEL);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        headers.set("Content-Disposition", "attachment; filename=generated_excel.xlsx");
        return new ResponseEntity<>(data, headers, HttpStatus.OK);
    }

    @PostMapping("/generate-csv")
    public ResponseEntity<byte[]> generateCsv(@RequestParam Map<String, String> formData) throws IOException {
        // Same response shape as generateExcel, differing only in format and filename.
        byte[] data = fileService.getFileBytes(formData, FileFormat.CSV);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        headers.set("Content-Disposition", "attachment; filename=generated_csv.csv");
        return new ResponseEntity<>(data, headers, HttpStatus.OK);
    }

    @PostMapping("/generate-text")
    public ResponseEntity<byte[]> generateText(@RequestParam Map<String, String> formData) throws IOException {
        // Same response shape as generateExcel, differing only in format and filename.
        byte[] data = fileService.getFileBytes(formData, FileFormat.TEXT);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_OCTET_STREAM);
        headers.set("Content-Disposition", "attachment; filename=generated_file.txt");
        return new ResponseEntity<>(data, headers, HttpStatus.OK);
    }

    // Java Record for each Excel entry
    public record ExcelRecord(
            String key,   // column key
            String header,
            String enumValue, // reference enum of the column
            String value,    // parsed value
            int displayOrder,
            String dataType
    ) { }
}
