/*
 * Spring Data JPA repository for IncoTermRef, keyed by String ids, inheriting CRUD, paging and
 * sorting.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.IncoTermRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface IncoTermRepo extends JpaRepository<IncoTermRef, String> {
}
