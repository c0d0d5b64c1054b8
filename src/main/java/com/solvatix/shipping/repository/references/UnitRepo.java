/*
 * Spring Data JPA repository for UnitRef, keyed by String ids, inheriting CRUD, paging and
 * sorting.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.UnitRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface UnitRepo extends JpaRepository<UnitRef, String> {
}
