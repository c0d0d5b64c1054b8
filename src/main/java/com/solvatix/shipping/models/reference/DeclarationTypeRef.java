/*
 * JPA entity for declaration_type rows, each linked many-to-one to a RegimeTypeRef through
 * regimeType.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "declaration_type")
public class DeclarationTypeRef extends BaseReference {

    @ManyToOne
    private RegimeTypeRef regimeType;
}
