/*
 * Spring Data JPA repository for PaymentTypeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.PaymentTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PaymentTypeRepo  extends JpaRepository<PaymentTypeRef, String> {
}
