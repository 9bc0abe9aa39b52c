/*
 * Getter and setter pairs in the realmGet$/realmSet$ form for a raw material record: unique id,
 * update and sync dates, deleted flag, type and a float quantity.
 */
package app.core;

import com.bravibex.zalrato.core.model.common.RawMaterialType;

public interface RawMaterialRealmInterface {
    void realmSet$uniqueId(String value);

    void realmSet$updateDate(long value);

    void realmSet$syncDate(long value);

    void realmSet$deleted(boolean value);

    void realmSet$type(RawMaterialType value);

    void realmSet$quantity(float value);

    String realmGet$uniqueId();

    long realmGet$updateDate();

    long realmGet$syncDate();

    boolean realmGet$deleted();

    RawMaterialType realmGet$type();

    float realmGet$quantity();
}
