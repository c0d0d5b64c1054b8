package com.solvatix.shipping.constants;

/**
 * Names of reference lists. UploadExcelColumn keeps these as name() strings in its Record.
 */
public enum ReferenceEnum {
    CONTAINER_TYPE,
    COUNTRY_CODE,
    CURRENCY_TYPE,
    DECLARATION_TYPE,
    EXEMPTION_CODE,
    INCO_TERM,
    INVOICE_TYPE,
    PAYMENT_TYPE,
    PERMIT_TYPE,
    REGIME_TYPE,
    VEHICLE_BRAND,
    VEHICLE_TYPE,
    UNIT,
    VALUATION_METHOD, GOODS_CONDITION, YES_NO,

}
