/*
 * JPA entity for the yes_no_ref table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "yes_no_ref")
public class YesNoRef extends BaseReference {
}
