/*
 * JPA entity for regime_type rows; declarationTypes is the inverse side, owned by
 * DeclarationTypeRef.regimeType, which holds the join column.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.List;

@Entity
@Table(name = "regime_type")
public class RegimeTypeRef extends BaseReference {

    @OneToMany(mappedBy = "regimeType")
    private List<DeclarationTypeRef> declarationTypes;

}
