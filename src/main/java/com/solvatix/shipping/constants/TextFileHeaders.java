/*
 * Describes the fields of the invoice header record in the text file: each constant carries a
 * label, a type word, a maximum length, a UI key, a default value and a display position.
 * getSortedList returns the constants ordered by that position, not by their declaration order.
 */
package com.solvatix.shipping.constants;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum TextFileHeaders {

    /**
     * The only entry with a null UI key and a non-empty default; IH is two characters, matching
     * its field length of 2.
     */
    RECORD_IDENTIFIER("Record Identifier", "String", 2, null,"IH", 1),
    INVOICE_NUMBER("Invoice number", "String", 20,  "invoice-number","", 2),
    /**
     * Invoice date is the only entry with a field length of 0, so no width is given here for the
     * date.
     */
    INVOICE_DATE("Invoice date", "Date", 0, "invoice-date", "", 3),
    TOTAL_NUMBER_OF_INVOICE_PAGES("Total number of invoice pages", "Numeric", 3, "invoice-pages","", 4),
    INVOICE_TYPE("Invoice type", "Numeric", 3,  "invoice-type", "", 5),
    /**
     * The label uses a Unicode right single quotation mark, not an ASCII apostrophe, so any text
     * comparison against this label has to match that exact character.
     */
    SELLERS_NAME("Seller\u2019s name", "String", 60, "seller-name", "", 6),
    PAYMENT_INSTRUMENT_TYPE("Payment instrument Type", "Numeric", 3, "payment-instrument", "", 7),
    VALUATION_METHOD("Valuation method", "Numeric", 3, "valuation-method", "", 8),
    INVOICE_CURRENCY("Invoice currency", "String", 3, "invoice-currency", "", 9),
    INVOICE_VALUE("Invoice Value", "Numeric", 16,  "invoice-value", "", 10),
    INCO_TERMS_CODE("INCO Terms code", "String", 3, "inco-terms", "", 11),
    FREIGHT_CURRENCY_CODE("Freight Currency Code", "String", 3, "freight-currency", "", 12),
    FREIGHT_COSTS("Freight charges/ costs", "Numeric", 16, "freight-charges", "", 13),
    INSURANCE_CURRENCY_CODE("Insurance Currency Code", "String", 3, "insurance-currency", "", 14),
    INSURANCE_COSTS("Insurance charges/ costs", "Numeric", 16, "insurance-charges", "", 15),
    BUYER_NAME("Buyer Name", "String", 60, "buyer-name", "", 16),
    ;

    private final String fieldName;
    /**
     * Holds a free-text type word such as String, Date or Numeric, not a value of the DataType
     * enum.
     */
    private final String dataType;
    private final int fieldLength;
    private final String uiKey;
    private final String defaultValue;
    private final int displayOrder;

    private TextFileHeaders(String fieldName, String dataType, int fieldLength, String uiKey, String defaultValue, int displayOrder) {
        this.fieldName = fieldName;
        this.dataType = dataType;
        this.fieldLength = fieldLength;
        this.uiKey = uiKey;
        this.defaultValue = defaultValue;
        this.displayOrder = displayOrder;
    }

    /**
     * Sorts by displayOrder; the values now run 1 to 16 in declaration order, so reordering
     * constants in the source alone leaves the result unchanged. A new list is built on each call.
     */
    public static List<TextFileHeaders> getSortedList() {
        return Stream.of(values())
                .sorted(Comparator.comparingInt(TextFileHeaders::getDisplayOrder))
                .collect(Collectors.toList());
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getDataType() {
        return dataType;
    }

    public int getFieldLength() {
        return fieldLength;
    }

    public String getUiKey() {
        return uiKey;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }
}
