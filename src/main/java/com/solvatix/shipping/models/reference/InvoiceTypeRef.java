/*
 * JPA entity for the invoice_type table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "invoice_type")
public class InvoiceTypeRef extends BaseReference {
}
