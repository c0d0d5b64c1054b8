/*
 * JPA entity for the currency_code table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "currency_code")
public class CurrencyTypeRef extends BaseReference {
}
