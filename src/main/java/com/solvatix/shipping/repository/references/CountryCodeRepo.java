/*
 * Spring Data JPA repository for CountryCodeRef, keyed by String ids, inheriting CRUD, paging and
 * sorting methods.
 */
package com.solvatix.shipping.repository.references;

import com.solvatix.shipping.models.reference.CountryCodeRef;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface CountryCodeRepo  extends JpaRepository<CountryCodeRef, String> {
}
