/*
 * Value kinds given to properties and upload columns through their dataType fields.
 */
package com.solvatix.shipping.constants;

public enum DataType {
    NUMBER,
    DECIMAL,
    TEXT,
    DROPDOWN,
    RADIO,
    CHECKBOX,
    DATE,
    DATETIME,
    BOOLEAN
}
