/*
 * JPA entity for the payment_type table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "payment_type")
public class PaymentTypeRef extends BaseReference {
}
