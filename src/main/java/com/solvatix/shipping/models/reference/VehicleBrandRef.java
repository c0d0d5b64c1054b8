/*
 * JPA entity for the vehicle_brand table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "vehicle_brand")
public class VehicleBrandRef extends BaseReference {
}
