/*
 * Spring Data JPA repository for GoodsConditionRef, keyed by String ids, inheriting CRUD, paging
 * and sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.GoodsConditionRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface GoodsConditionRepo extends JpaRepository<GoodsConditionRef, String> {
}
