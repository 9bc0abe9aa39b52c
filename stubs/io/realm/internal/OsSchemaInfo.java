// Stand-in for io.realm.internal.OsSchemaInfo (Realm's native schema): the class schemas of a realm
// by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> infos = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            infos.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = infos.get(className);
        if (info == null) {
            throw new IllegalStateException("Class '" + className + "' does not exist in the schema.");
        }
        return info;
    }

    Collection<OsObjectSchemaInfo> all() {
        return infos.values();
    }
}
