/*
 * Combines unique identity with an index and adds no members.
 */
package com.bravibex.zalrato.core.model;

public interface IAbstractProjectEntity extends IUniqueRealmObject, IIndexedObject {

}
