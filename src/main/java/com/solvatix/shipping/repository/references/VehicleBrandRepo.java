/*
 * Spring Data JPA repository for VehicleBrandRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.VehicleBrandRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface VehicleBrandRepo extends JpaRepository<VehicleBrandRef, String> {
}
