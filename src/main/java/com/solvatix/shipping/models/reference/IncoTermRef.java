/*
 * JPA entity for the inco_term table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "inco_term")
public class IncoTermRef extends BaseReference {
}
