/*
 * Realm module whose schema holds only the CacheEntity class.
 */
package com.bravibex.zalrato.core.model.modules;

import com.bravibex.zalrato.core.model.CacheEntity;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
  CacheEntity.class
})
public class CacheModule {
}
