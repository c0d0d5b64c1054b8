/*
 * JPA entity for the valuation_method table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "valuation_method")
public class ValuationMethodRef extends BaseReference {
}
