/*
 * Describes the fields of each item record in the text file: each constant holds a label, a
 * camel-case key, an optional link to the matching UploadExcelColumn, a display position and a
 * default value. getSortedList orders the constants by display position, and toString renders
 * every field, printing a missing link as null.
 */
package com.solvatix.shipping.constants;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum TextFileRows {
    /**
     * Three entries have a null reference: this one, with default ID, and the two supplementary
     * quantity fields, which have no counterpart in UploadExcelColumn.
     */
    RECORD_IDENTIFIER("Record Identifier", "recordIdentifier", null, 1, "ID"),
    INVOICE_LINE_ITEM_NUMBER("Invoice Item Line Number", "invoiceItemLineNumber", UploadExcelColumn.INVOICE_LINE_ITEM_NUMBER, 2, ""),
    HS_CODE("HS Code", "hsCode", UploadExcelColumn.HS_CODE, 3, ""),
    GOODS_DESCRIPTION("Goods Description", "goodsDescription", UploadExcelColumn.GOODS_DESCRIPTION, 4, ""),
    /**
     * The ordering here differs from UploadExcelColumn: Stat Unit is at 6 and Stat Quantity at 7,
     * while the upload columns put quantity before unit (display 5 and 6). Net weight unit and net
     * weight are swapped in the same way.
     */
    GOODS_CONDITION("Goods Condition", "goodsCondition", UploadExcelColumn.GOODS_CONDITION, 5, ""),
    STAT_UNIT("Stat Unit", "statUnit", UploadExcelColumn.STAT_UNIT, 6, ""),
    STAT_QUANTITY("Stat Quantity", "statQuantity", UploadExcelColumn.STAT_QUANTITY, 7, ""),
    NET_WEIGHT_UNIT("Net Weight Unit", "netWeightUnit", UploadExcelColumn.NET_WEIGHT_UNIT, 8, ""),
    NET_WEIGHT("Net Weight", "netWeight", UploadExcelColumn.NET_WEIGHT, 9, ""),
    /**
     * No upload column backs this field or the next one, so their reference is null and their
     * default is empty.
     */
    SUPPLEMENTARY_QUANTITY_UNIT("Supplementary Quantity Measurement Unit", "supplementaryQuantityUnit", null, 10, ""),
    SUPPLEMENTARY_QUANTITY("Supplementary Quantity", "supplementaryQuantity", null, 11, ""),
    VALUE_OF_GOODS("Value of Goods", "valueOfGoods", UploadExcelColumn.VALUE_OF_GOODS, 12, ""),
    COUNTRY_OF_ORIGIN("Country of Origin", "countryOfOrigin", UploadExcelColumn.COUNTRY_OF_ORIGIN, 13, ""),
    PREV_DECLARATION_REF_NO("Prev Declaration Ref No", "prevDeclarationRefNo", UploadExcelColumn.PREV_DECLARATION_REF_NO, 14, ""),
    PREV_DECLARATION_INV_NO("Prev Declaration Inv No", "prevDeclarationInvNo", UploadExcelColumn.PREV_DECLARATION_INV_NO, 15, ""),
    PREV_DECLARATION_INV_LINE_NO("Prev Declaration Inv Line No", "prevDeclarationInvLineNo", UploadExcelColumn.PREV_DECLARATION_INV_LINE_NO, 16, ""),
    EXEMPTION_TYPE("Exemption Type", "exemptionType", UploadExcelColumn.EXEMPTION_TYPE, 17, ""),
    EXEMPTION_REFERENCE_CODE("Exemption Reference/Trade Agreement Code", "exemptionReferenceCode", UploadExcelColumn.EXEMPTION_REFERENCE_CODE, 18, ""),
    IS_RESTRICTED("Is Restricted", "isRestricted", UploadExcelColumn.IS_RESTRICTED, 19, ""),
    MANUFACTURER("Manufacturer/Exporter", "manufacturer", UploadExcelColumn.MANUFACTURER, 20, ""),
    ANTI_DUMPING_APPLICABILITY("Anti Dumping Applicability", "antiDumpingApplicable", UploadExcelColumn.ANTI_DUMPING_APPLICABILITY, 21, ""),
    REASON_FOR_NO_ANTI_DUMPING("Reason for no Antidumping", "reasonNoAntiDumping", UploadExcelColumn.REASON_FOR_NO_ANTI_DUMPING, 22, ""),
    ANTIDUMPING_EXEMPTION_REF_NUMBER("Antidumping exemption Reference number", "antiDumpingExemptionRefNumber", UploadExcelColumn.ANTIDUMPING_EXEMPTION_REF_NUMBER, 23, "");

    /**
     * Refers to fields declared further down; instance fields are read when the method runs, so
     * declaration order does not matter. A null reference prints as the text null instead of
     * throwing.
     */
    @Override
    public String toString() {
        return "TextFileRows{" +
                "name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", reference=" + (reference != null ? reference.name() : "null") +
                ", displayOrder=" + displayOrder +
                ", defaultValue='" + defaultValue + '\'' +
                '}';
    }

    /**
     * getName returns this label, while Enum.name() still returns the constant identifier; for
     * example HS_CODE.getName() gives HS Code but HS_CODE.name() gives HS_CODE.
     */
    private final String name;
    /**
     * Wherever a reference is set, this key equals the referenced column's key; for example both
     * HS_CODE entries use hsCode.
     */
    private final String key;
    /**
     * Nullable; callers have to check it before calling methods on it.
     */
    private final UploadExcelColumn reference;
    private final int displayOrder;
    private final String defaultValue;

    private TextFileRows(String name, String key, UploadExcelColumn reference, int displayOrder, String defaultValue) {
        this.name = name;
        this.key = key;
        this.reference = reference;
        this.displayOrder = displayOrder;
        this.defaultValue = defaultValue;
    }

    /**
     * Sorts by displayOrder into a new list; the values now run 1 to 23 in declaration order.
     */
    public static List<TextFileRows> getSortedList() {
        return Stream.of(values())
                .sorted(Comparator.comparingInt(TextFileRows::getDisplayOrder))
                .collect(Collectors.toList());
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public UploadExcelColumn getReference() {
        return reference;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
