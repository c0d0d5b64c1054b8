/*
 * JPA entity for the vehicle_type table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "vehicle_type")
public class VehicleTypeRef extends BaseReference {
}
