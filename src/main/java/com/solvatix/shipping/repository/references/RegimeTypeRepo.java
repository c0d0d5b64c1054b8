/*
 * Spring Data JPA repository for RegimeTypeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.RegimeTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface RegimeTypeRepo extends JpaRepository<RegimeTypeRef, String> {
}
