/*
 * Declares paired realmGet$ and realmSet$ accessors for a raw material record: a string id, name,
 * elasticity and exposition, a RawMaterialFamily reference, long update and sync dates, and a
 * deleted flag.
 */
package app.core;

import com.bravibex.zalrato.core.model.common.RawMaterialFamily;

public interface RawMaterialRecordProxy {
    public String realmGet$uniqueId();

    public void realmSet$uniqueId(String str);

    public String realmGet$name();

    public void realmSet$name(String str);

    public String realmGet$elasticity();

    public void realmSet$elasticity(String str);

    public String realmGet$exposition();

    public void realmSet$exposition(String str);

    public RawMaterialFamily realmGet$family();

    public void realmSet$family(RawMaterialFamily rawMaterialFamily);

    public long realmGet$updateDate();

    public void realmSet$updateDate(long j);

    public long realmGet$syncDate();

    public void realmSet$syncDate(long j);

    public boolean realmGet$deleted();

    public void realmSet$deleted(boolean z);
}
