/*
 * JPA entity for the exemption_code table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "exemption_code")
public class ExemptionCodeRef extends BaseReference {
}
