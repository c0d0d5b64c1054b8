/*
 * BaseReference subclass without @Entity, so JPA maps no table to it.
 */
package com.solvatix.shipping.models.reference;

public class EmptyReference extends BaseReference {
}
