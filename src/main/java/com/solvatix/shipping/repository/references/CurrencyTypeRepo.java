/*
 * Spring Data JPA repository for CurrencyTypeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.CurrencyTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CurrencyTypeRepo extends JpaRepository<CurrencyTypeRef, String> {
}
