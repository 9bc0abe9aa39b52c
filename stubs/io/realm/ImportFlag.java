// Stand-in for io.realm.ImportFlag (flags of Realm's copy/insert paths).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
