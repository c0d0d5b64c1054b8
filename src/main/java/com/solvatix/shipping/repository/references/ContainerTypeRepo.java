/*
 * Spring Data JPA repository for ContainerTypeRef, keyed by String ids, inheriting CRUD, paging
 * and sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.ContainerTypeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ContainerTypeRepo extends JpaRepository<ContainerTypeRef, String> {
}
