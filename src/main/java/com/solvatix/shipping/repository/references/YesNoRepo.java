/*
 * Spring Data JPA repository for YesNoRef, keyed by String ids, inheriting CRUD, paging and
 * sorting.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.YesNoRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface YesNoRepo extends JpaRepository<YesNoRef, String> {
}
