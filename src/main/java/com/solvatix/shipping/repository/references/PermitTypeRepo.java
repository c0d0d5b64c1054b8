/*
 * Spring Data JPA repository for PermitTypeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.PermitTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PermitTypeRepo extends JpaRepository<PermitTypeRef, String> {
}
