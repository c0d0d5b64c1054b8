/*
 * Three file format constants with no data or behaviour attached.
 */
package com.solvatix.shipping.constants;

public enum FileFormat {
    EXCEL,
    CSV,
    TEXT;
}
