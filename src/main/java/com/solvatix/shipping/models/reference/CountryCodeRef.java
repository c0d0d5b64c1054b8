/*
 * JPA entity for the country_code table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "country_code")
public class CountryCodeRef extends BaseReference {
}
