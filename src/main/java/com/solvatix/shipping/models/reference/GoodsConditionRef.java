/*
 * JPA entity for the goods_condition table, adding no fields to BaseReference.
 */
package com.solvatix.shipping.models.reference;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "goods_condition")
public class GoodsConditionRef extends BaseReference {
}
