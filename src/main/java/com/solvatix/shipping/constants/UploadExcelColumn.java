/*
 * Defines the columns of the uploaded item sheet: each constant pairs a label and key with its
 * excelOrder position, a display position, an optional ReferenceEnum list that supplies dropdown
 * choices, and a DataType. The constructor also packs these values into a Record, with the list
 * stored by name, so callers can get one plain value per column. getSortedList returns the columns
 * in display order.
 */
package com.solvatix.shipping.constants;

import static com.solvatix.shipping.constants.DataType.DECIMAL;
import static com.solvatix.shipping.constants.DataType.DROPDOWN;
import static com.solvatix.shipping.constants.DataType.NUMBER;
import static com.solvatix.shipping.constants.DataType.TEXT;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum UploadExcelColumn {
    /**
     * Only this column (-1) and GOODS_CONDITION (-2) have a negative excelOrder; the other 18 take
     * the consecutive indexes 0 to 17 in declaration order.
     */
    INVOICE_LINE_ITEM_NUMBER("Invoice Item Line Number", "invoiceItemLineNumber", -1, 1, null, NUMBER),
    HS_CODE("HS Code", "hsCode", 0, 2, null, TEXT),
    GOODS_DESCRIPTION("Goods Description", "goodsDescription", 1, 3, null, TEXT),
    GOODS_CONDITION("Goods Condition", "goodsCondition", -2, 4, ReferenceEnum.GOODS_CONDITION, DROPDOWN),
    /**
     * Quantity comes before unit here (excel 2 then 3), the reverse of the order in TextFileRows.
     */
    STAT_QUANTITY("Stat Quantity", "statQuantity", 2, 5, null, DECIMAL),
    STAT_UNIT("Stat Unit", "statUnit", 3, 6, ReferenceEnum.UNIT, DROPDOWN),
    NET_WEIGHT("Net Weight", "netWeight", 4, 7, null, DECIMAL),
    NET_WEIGHT_UNIT("Net Weight Unit", "netWeightUnit", 5, 8, ReferenceEnum.UNIT, DROPDOWN),
    VALUE_OF_GOODS("Value of Goods", "valueOfGoods", 6, 9, null, DECIMAL),
    COUNTRY_OF_ORIGIN("Country of Origin", "countryOfOrigin", 7, 10, ReferenceEnum.COUNTRY_CODE, DROPDOWN),
    PREV_DECLARATION_REF_NO("Prev Declaration Ref No", "prevDeclarationRefNo", 8, 11, null, TEXT),
    PREV_DECLARATION_INV_NO("Prev Declaration Inv No", "prevDeclarationInvNo", 9, 12, null, TEXT),
    PREV_DECLARATION_INV_LINE_NO("Prev Declaration Inv Line No", "prevDeclarationInvLineNo", 10, 13, null, NUMBER),
    /**
     * Both exemption columns take their choices from the same EXEMPTION_CODE list.
     */
    EXEMPTION_TYPE("Exemption Type", "exemptionType", 11, 14, ReferenceEnum.EXEMPTION_CODE, DROPDOWN),
    EXEMPTION_REFERENCE_CODE("Exemption Reference/Trade Agreement Code", "exemptionReferenceCode", 12, 15, ReferenceEnum.EXEMPTION_CODE, DROPDOWN),
    IS_RESTRICTED("Is Restricted", "isRestricted", 13, 16, ReferenceEnum.YES_NO, DROPDOWN),
    MANUFACTURER("Manufacturer/Exporter", "manufacturer", 14, 17, null, TEXT),
    ANTI_DUMPING_APPLICABILITY("Anti Dumping Applicability", "antiDumpingApplicable", 15, 18, ReferenceEnum.YES_NO, DROPDOWN),
    REASON_FOR_NO_ANTI_DUMPING("Reason for no Antidumping", "reasonNoAntiDumping", 16, 19, null, TEXT),
    ANTIDUMPING_EXEMPTION_REF_NUMBER("Antidumping exemption Reference number","antiDumpingExemptionRefNumber", 17, 20, null, TEXT);

    /**
     * Shows only label, key and excelOrder; display order, reference list and type are left out.
     */
    @Override
    public String toString() {
        return "UploadExcelColumn{" +
                "name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", excelOrder=" + excelOrder +
                '}';
    }

    /**
     * Holds the reference list as its constant name, or an empty string when the column has none,
     * so the record never carries a null in that component.
     */
    public record Record(String name, String key, int excelOrder, int displayOrder, String referenceEnum, DataType dataType) {

    }

    /**
     * getName returns this label, while Enum.name() still returns the constant identifier.
     */
    private final String name;

    private final String key;
    private final int excelOrder;
    private final int displayOrder;

    private final Record record;

    private final ReferenceEnum referenceEnum;
    private final DataType dataType;

    UploadExcelColumn(String name, String key, int excelOrder, int displayOrder, ReferenceEnum referenceEnum, DataType dataType) {
        this.name = name;
        this.key = key;
        this.excelOrder = excelOrder;
        this.displayOrder = displayOrder;
        this.referenceEnum = referenceEnum;
        this.dataType = dataType;
        // Built once for each constant when the class loads; getRecord returns this same instance
        // on every call.
        this.record = new Record(name, key, excelOrder, displayOrder, referenceEnum == null ? "" : referenceEnum.name(), dataType);
    }

    /**
     * Comparator.comparing boxes the int display order, where the other enums use comparingInt;
     * the resulting order is the same, 1 to 20, matching declaration order.
     */
    public static List<UploadExcelColumn> getSortedList() {
        return Stream.of(values())
                .sorted(Comparator.comparing(UploadExcelColumn::getDisplayOrder))
                .collect(Collectors.toList());
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int getExcelOrder() {
        return excelOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public Record getRecord() {
        return record;
    }

    public ReferenceEnum getReferenceEnum() {
        return referenceEnum;
    }

    public DataType getDataType() {
        return dataType;
    }
}
