/*
 * Spring Data JPA repository for DeclarationTypeRef, keyed by String ids, inheriting CRUD, paging
 * and sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.DeclarationTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DeclarationTypeRepo extends JpaRepository<DeclarationTypeRef, String> {
}
