/*
 * Spring Data JPA repository for ExemptionCodeRef, keyed by String ids, inheriting CRUD, paging
 * and sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.ExemptionCodeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ExemptionCodeRepo extends JpaRepository<ExemptionCodeRef, String> {
}
