/*
 * JPA entity for the permit_type table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "permit_type")
public class PermitTypeRef extends BaseReference {
}
