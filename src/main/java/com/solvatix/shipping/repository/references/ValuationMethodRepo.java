/*
 * Spring Data JPA repository for ValuationMethodRef, keyed by String ids, inheriting CRUD, paging
 * and sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.ValuationMethodRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ValuationMethodRepo extends JpaRepository<ValuationMethodRef, String> {
}
