package com.solvatix.shipping.models.reference;

import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

/**
 * Columns shared by every reference table: the code that is its key and the text that describes it.
 */
@MappedSuperclass
public abstract class BaseReference {

    @Id
    private String code;

    private String description;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
