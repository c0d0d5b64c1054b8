/*
 * Spring Data JPA repository for InvoiceTypeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.InvoiceTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface InvoiceTypeRepo extends JpaRepository<InvoiceTypeRef, String> {
}
