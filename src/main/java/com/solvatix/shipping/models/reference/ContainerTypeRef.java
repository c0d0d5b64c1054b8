/*
 * JPA entity for the container_type table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "container_type")
public class ContainerTypeRef extends BaseReference {

}
