/*
 * Combines sync state with an index and adds no members.
 */
package com.bravibex.zalrato.core.model;

public interface IEntity extends ISyncedObject, IIndexedObject {

}
