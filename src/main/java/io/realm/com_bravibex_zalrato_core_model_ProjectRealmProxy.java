package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;

import app.core.JsonInput;
import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.com_bravibex_zalrato_core_model_ProjectRealmProxyInterface;
import app.core.eb4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.z94;
import app.core.zf4;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class com_bravibex_zalrato_core_model_ProjectRealmProxy extends com.bravibex.zalrato.core.model.Project
    implements zf4, com_bravibex_zalrato_core_model_ProjectRealmProxyInterface {

    /**
     * Column keys for the 28 persisted Project fields, read once from the schema and shared by
     * every proxy of this class. A new field needs its own key here and in the constructor, in
     * c(), in the expected schema and in every copy, insert and JSON path below.
     */
    public static final class ProjectColumnInfo extends mf4 {
        public long idIndex;
        public long uniqueIdIndex;
        public long updateDateIndex;
        public long syncDateIndex;
        public long deletedIndex;
        public long indexIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long deadlineIndex;
        public long QRCodeEnabledIndex;
        public long standaloneIndex;
        public long demoIndex;
        public long imageIndex;
        public long logoIndex;
        public long firstSyncIndex;
        public long lastSyncIndex;
        public long formsLastSyncIndex;
        public long hiddenIndex;
        public long groupIndex;
        public long configurationIndex;
        public long hostnameIndex;
        public long lastSyncErrorCodeIndex;
        public long lastSyncErrorDateIndex;
        public long serverHiddenIndex;
        public long keepLocalIndex;
        public long isLocallyDeletedIndex;
        public long phaseIndex;
        public long uuidIndex;

        public ProjectColumnInfo(OsSchemaInfo schemaInfo) {
            // 28 must equal the number of b(...) lookups below and the count passed to the schema
            // builder; the three are kept in step by hand.
            super(28);
            // "Project" must match getSimpleClassName() and the name given to the schema builder,
            // or the lookups below resolve against another table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Project");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.uniqueIdIndex = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateIndex = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateIndex = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedIndex = b("deleted", "deleted", objectSchemaInfo);
            this.indexIndex = b("index", "index", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.descriptionIndex = b("description", "description", objectSchemaInfo);
            this.deadlineIndex = b("deadline", "deadline", objectSchemaInfo);
            this.QRCodeEnabledIndex = b("QRCodeEnabled", "QRCodeEnabled", objectSchemaInfo);
            this.standaloneIndex = b("standalone", "standalone", objectSchemaInfo);
            this.demoIndex = b("demo", "demo", objectSchemaInfo);
            this.imageIndex = b("image", "image", objectSchemaInfo);
            this.logoIndex = b("logo", "logo", objectSchemaInfo);
            this.firstSyncIndex = b("firstSync", "firstSync", objectSchemaInfo);
            this.lastSyncIndex = b("lastSync", "lastSync", objectSchemaInfo);
            this.formsLastSyncIndex = b("formsLastSync", "formsLastSync", objectSchemaInfo);
            this.hiddenIndex = b("hidden", "hidden", objectSchemaInfo);
            this.groupIndex = b("group", "group", objectSchemaInfo);
            this.configurationIndex = b("configuration", "configuration", objectSchemaInfo);
            this.hostnameIndex = b("hostname", "hostname", objectSchemaInfo);
            this.lastSyncErrorCodeIndex = b("lastSyncErrorCode", "lastSyncErrorCode", objectSchemaInfo);
            this.lastSyncErrorDateIndex = b("lastSyncErrorDate", "lastSyncErrorDate", objectSchemaInfo);
            this.serverHiddenIndex = b("serverHidden", "serverHidden", objectSchemaInfo);
            this.keepLocalIndex = b("keepLocal", "keepLocal", objectSchemaInfo);
            this.isLocallyDeletedIndex = b("isLocallyDeleted", "isLocallyDeleted", objectSchemaInfo);
            this.phaseIndex = b("phase", "phase", objectSchemaInfo);
            this.uuidIndex = b("uuid", "uuid", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. A key added to the class but not copied here keeps its
         * old value in dst.
         */
        @Override
        public final void c(mf4 rawSrc, mf4 rawDst) {
            // Both arguments are cast without a check, so passing any other mf4 subclass throws
            // ClassCastException.
            final ProjectColumnInfo src = (ProjectColumnInfo) rawSrc;
            final ProjectColumnInfo dst = (ProjectColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.uniqueIdIndex = src.uniqueIdIndex;
            dst.updateDateIndex = src.updateDateIndex;
            dst.syncDateIndex = src.syncDateIndex;
            dst.deletedIndex = src.deletedIndex;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.deadlineIndex = src.deadlineIndex;
            dst.QRCodeEnabledIndex = src.QRCodeEnabledIndex;
            dst.standaloneIndex = src.standaloneIndex;
            dst.demoIndex = src.demoIndex;
            dst.imageIndex = src.imageIndex;
            dst.logoIndex = src.logoIndex;
            dst.firstSyncIndex = src.firstSyncIndex;
            dst.lastSyncIndex = src.lastSyncIndex;
            dst.formsLastSyncIndex = src.formsLastSyncIndex;
            dst.hiddenIndex = src.hiddenIndex;
            dst.groupIndex = src.groupIndex;
            dst.configurationIndex = src.configurationIndex;
            dst.hostnameIndex = src.hostnameIndex;
            dst.lastSyncErrorCodeIndex = src.lastSyncErrorCodeIndex;
            dst.lastSyncErrorDateIndex = src.lastSyncErrorDateIndex;
            dst.serverHiddenIndex = src.serverHiddenIndex;
            dst.keepLocalIndex = src.keepLocalIndex;
            dst.isLocallyDeletedIndex = src.isLocallyDeletedIndex;
            dst.phaseIndex = src.phaseIndex;
            dst.uuidIndex = src.uuidIndex;
        }
    }

    /**
     * Set only in realm$injectObjectContext; every getter and setter below reads its column key
     * from here.
     */
    private ProjectColumnInfo columnInfo;
    /**
     * Set only in realm$injectObjectContext, and never replaced once set.
     */
    private cb4<Project> proxyState;

    public com_bravibex_zalrato_core_model_ProjectRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per proxy: the null check keeps a second call from swapping the realm, row
     * or column info under an object already in use.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Column info and all proxy state come from this context, so whoever builds a proxy must
        // fill it first. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all call
        // g(...) before the constructor.
        final h84.e context = h84.p.get();
        this.columnInfo = (ProjectColumnInfo) context.c();
        this.proxyState = new cb4<Project>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.idIndex);
    }

    /**
     * Every setter has two paths. Under proxyState.i() it writes through the row's table with
     * row.U() as the key, and only when proxyState.d() also holds. Otherwise it calls
     * proxyState.f().z() before writing to the row directly.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.idIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.uniqueIdIndex);
    }

    /**
     * uniqueId is the primary key. Under proxyState.i() a value is ignored; on every other path
     * this setter throws, so an existing object can never get a new key.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.i()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The call to z() comes before the throw, so the exception is raised only after z() has
        // returned.
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }


    @SuppressWarnings("cast")
    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.updateDateIndex);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.updateDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.syncDateIndex);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.syncDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.deletedIndex);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.deletedIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$index() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.indexIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.indexIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.nameIndex);
    }

    /**
     * name is non-nullable: the schema flags it as required, and both paths throw
     * IllegalArgumentException on null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            // When proxyState.i() holds but proxyState.d() does not, the method returns before
            // this check, so null is not rejected on that path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.f().Q(columnInfo.nameIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.g().d(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.descriptionIndex);
    }

    /**
     * description is nullable in the schema, so null is written as an explicit null instead of
     * being rejected. deadline, hostname and uuid follow the same rule.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.descriptionIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.descriptionIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().d(columnInfo.descriptionIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deadline() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.deadlineIndex);
    }

    @Override
    public void realmSet$deadline(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.deadlineIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.deadlineIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.deadlineIndex);
            return;
        }
        proxyState.g().d(columnInfo.deadlineIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$QRCodeEnabled() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.QRCodeEnabledIndex);
    }

    @Override
    public void realmSet$QRCodeEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.QRCodeEnabledIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.QRCodeEnabledIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$standalone() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.standaloneIndex);
    }

    @Override
    public void realmSet$standalone(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.standaloneIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.standaloneIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$demo() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.demoIndex);
    }

    @Override
    public void realmSet$demo(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.demoIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.demoIndex, value);
    }

    /**
     * Null is a legal value for this link: the setter accepts it, and toString prints "null" for
     * it. image, logo, group and configuration all behave this way.
     */
    @Override
    public com.bravibex.zalrato.core.model.ImageResource realmGet$image() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.imageIndex)) {
            return null;
        }
        return proxyState.f().f0(
            com.bravibex.zalrato.core.model.ImageResource.class,
            proxyState.g().J(columnInfo.imageIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    /**
     * Link setter. Under proxyState.i() a value that is not yet managed is first turned into one
     * through realm.N0, because the stored link is the target's row key U().
     */
    @Override
    public void realmSet$image(com.bravibex.zalrato.core.model.ImageResource value) {
        final eb4 realm = (eb4) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A link whose name is listed in proxyState.e() is left unchanged on this path,
            // whatever value is passed.
            if (proxyState.e().contains("image")) {
                return;
            }
            if (value != null) {
                // A value that is already managed is linked as is; only an unmanaged value is
                // passed through realm.N0 first.
                final boolean isNestedModel = bc4.isManaged(value);
                if (!isNestedModel) {
                    value = realm.N0(value);
                }
                final bg4 row = proxyState.g();
                proxyState.c(value);
                final bg4 linkedObject = ((zf4) value).realmGet$proxyState().g();
                row.f().N(columnInfo.imageIndex, row.U(), linkedObject.U(), true);
            } else {
                final bg4 row = proxyState.g();
                row.w(columnInfo.imageIndex);
            }
            return;
        }

        proxyState.f().z();
        // On this path the value is not converted. It must already be a zf4 proxy, because its row
        // key is read through the cast below, and a plain ImageResource fails that cast.
        if (value == null) {
            proxyState.g().w(columnInfo.imageIndex);
        } else {
            proxyState.c(value);
            proxyState.g().p(columnInfo.imageIndex, ((zf4) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public com.bravibex.zalrato.core.model.ImageResource realmGet$logo() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.logoIndex)) {
            return null;
        }
        return proxyState.f().f0(
            com.bravibex.zalrato.core.model.ImageResource.class,
            proxyState.g().J(columnInfo.logoIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$logo(com.bravibex.zalrato.core.model.ImageResource value) {
        final eb4 realm = (eb4) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("logo")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = bc4.isManaged(value);
                if (!isNestedModel) {
                    value = realm.N0(value);
                }
                final bg4 row = proxyState.g();
                proxyState.c(value);
                final bg4 linkedObject = ((zf4) value).realmGet$proxyState().g();
                row.f().N(columnInfo.logoIndex, row.U(), linkedObject.U(), true);
            } else {
                final bg4 row = proxyState.g();
                row.w(columnInfo.logoIndex);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.logoIndex);
        } else {
            proxyState.c(value);
            proxyState.g().p(columnInfo.logoIndex, ((zf4) value).realmGet$proxyState().g().U());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$firstSync() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.firstSyncIndex);
    }

    @Override
    public void realmSet$firstSync(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.firstSyncIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.firstSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSync() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.lastSyncIndex);
    }

    @Override
    public void realmSet$lastSync(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.lastSyncIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.lastSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$formsLastSync() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.formsLastSyncIndex);
    }

    @Override
    public void realmSet$formsLastSync(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.formsLastSyncIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.formsLastSyncIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hidden() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.hiddenIndex);
    }

    @Override
    public void realmSet$hidden(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.hiddenIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.hiddenIndex, value);
    }

    @Override
    public com.bravibex.zalrato.core.model.ProjectGroup realmGet$group() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.groupIndex)) {
            return null;
        }
        return proxyState.f().f0(
            com.bravibex.zalrato.core.model.ProjectGroup.class,
            proxyState.g().J(columnInfo.groupIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$group(com.bravibex.zalrato.core.model.ProjectGroup value) {
        final eb4 realm = (eb4) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("group")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = bc4.isManaged(value);
                if (!isNestedModel) {
                    value = realm.N0(value);
                }
                final bg4 row = proxyState.g();
                proxyState.c(value);
                final bg4 linkedObject = ((zf4) value).realmGet$proxyState().g();
                row.f().N(columnInfo.groupIndex, row.U(), linkedObject.U(), true);
            } else {
                final bg4 row = proxyState.g();
                row.w(columnInfo.groupIndex);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.groupIndex);
        } else {
            proxyState.c(value);
            proxyState.g().p(columnInfo.groupIndex, ((zf4) value).realmGet$proxyState().g().U());
        }
    }

    @Override
    public com.bravibex.zalrato.core.model.project.ProjectConfiguration realmGet$configuration() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.configurationIndex)) {
            return null;
        }
        return proxyState.f().f0(
            com.bravibex.zalrato.core.model.project.ProjectConfiguration.class,
            proxyState.g().J(columnInfo.configurationIndex),
            false,
            Collections.<String>emptyList()
        );
    }

    @Override
    public void realmSet$configuration(com.bravibex.zalrato.core.model.project.ProjectConfiguration value) {
        final eb4 realm = (eb4) this.proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("configuration")) {
                return;
            }
            if (value != null) {
                final boolean isNestedModel = bc4.isManaged(value);
                if (!isNestedModel) {
                    value = realm.N0(value);
                }
                final bg4 row = proxyState.g();
                proxyState.c(value);
                final bg4 linkedObject = ((zf4) value).realmGet$proxyState().g();
                row.f().N(columnInfo.configurationIndex, row.U(), linkedObject.U(), true);
            } else {
                final bg4 row = proxyState.g();
                row.w(columnInfo.configurationIndex);
            }
            return;
        }

        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.configurationIndex);
        } else {
            proxyState.c(value);
            proxyState.g().p(columnInfo.configurationIndex, ((zf4) value).realmGet$proxyState().g().U());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hostname() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.hostnameIndex);
    }

    @Override
    public void realmSet$hostname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.hostnameIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.hostnameIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.hostnameIndex);
            return;
        }
        proxyState.g().d(columnInfo.hostnameIndex, value);
    }

    /**
     * The column is an INTEGER column and is read as a long, then narrowed. A stored value outside
     * int range wraps; for example, 2147483648 reads back as -2147483648. phase is read the same
     * way.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$lastSyncErrorCode() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.lastSyncErrorCodeIndex);
    }

    @Override
    public void realmSet$lastSyncErrorCode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.lastSyncErrorCodeIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.lastSyncErrorCodeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$lastSyncErrorDate() {
        proxyState.f().z();
        return (long) proxyState.g().o(columnInfo.lastSyncErrorDateIndex);
    }

    @Override
    public void realmSet$lastSyncErrorDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.lastSyncErrorDateIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.lastSyncErrorDateIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$serverHidden() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.serverHiddenIndex);
    }

    @Override
    public void realmSet$serverHidden(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.serverHiddenIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.serverHiddenIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$keepLocal() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.keepLocalIndex);
    }

    @Override
    public void realmSet$keepLocal(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.keepLocalIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.keepLocalIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isLocallyDeleted() {
        proxyState.f().z();
        return (boolean) proxyState.g().n(columnInfo.isLocallyDeletedIndex);
    }

    @Override
    public void realmSet$isLocallyDeleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().J(columnInfo.isLocallyDeletedIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.isLocallyDeletedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$phase() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.phaseIndex);
    }

    @Override
    public void realmSet$phase(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            row.f().O(columnInfo.phaseIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.phaseIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$uuid() {
        proxyState.f().z();
        return (java.lang.String) proxyState.g().L(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.uuidIndex, row.U(), true);
                return;
            }
            row.f().Q(columnInfo.uuidIndex, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.uuidIndex);
            return;
        }
        proxyState.g().d(columnInfo.uuidIndex, value);
    }

    /**
     * Prints every field in schema order, e.g. "Project = proxy[{id:5},{uniqueId:a1},...]". Links
     * print only their type name, so the output never descends into linked objects and a link
     * cycle cannot loop.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so no field is read from an object that bc4 reports as
        // invalid.
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Project = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uniqueId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uniqueId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("updateDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("index");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        // A null nullable string is printed as the text "null".
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deadline");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deadline() != null ? realmGet$deadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("QRCodeEnabled");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$QRCodeEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("standalone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$standalone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("demo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$demo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$image() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logo");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$logo() != null ? "ImageResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$firstSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("formsLastSync");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$formsLastSync());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hidden");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("group");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$group() != null ? "ProjectGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("configuration");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$configuration() != null ? "ProjectConfiguration" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hostname");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hostname() != null ? realmGet$hostname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSyncErrorCode");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSyncErrorCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastSyncErrorDate");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$lastSyncErrorDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("serverHidden");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$serverHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("keepLocal");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$keepLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isLocallyDeleted");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isLocallyDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phase");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built only from the q0() string, the table name and the row key. Those are the same three
     * values equals compares, so objects that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long objectKey = proxyState.g().U();

        // Standard 31-multiplier mix. With a null q0() string and a null table name, the result is
        // 31*(31*17) + fold(key) = 16337 + fold(key).
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int. Key 5 gives 5; key 0x100000002 gives 0x100000002 ^
        // 0x1, whose low 32 bits are 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Identity is the stored row, not the field values. Two proxies for the same row in the same
     * realm file, at the same version, are equal even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so an unmanaged Project never equals a proxy, even one
        // holding the same data.
        if (getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_ProjectRealmProxy aProject = (com_bravibex_zalrato_core_model_ProjectRealmProxy)o;

        h84 realm = proxyState.f();
        h84 otherRealm = aProject.proxyState.f();
        String path = realm.q0();
        String otherPath = otherRealm.q0();
        // Null-aware comparison: two null strings match, and a null against a non-null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The two realms must also agree on w0().
        if (realm.w0() != otherRealm.w0()) {
            return false;
        }

        // Proxies of the same row from realms at different version IDs compare unequal. hashCode
        // ignores the version, so they may still collide in a hash set.
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().t();
        String otherTableName = aProject.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test is the row key within the table.
        if (proxyState.g().U() != aProject.proxyState.g().U()) return false;

        return true;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Expected schema, built once during class initialisation. The second flag is true only for
     * uniqueId, the field the setter names as the primary key. The last flag is false only for
     * description, deadline, hostname and uuid, the strings whose setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 28 properties, matching the count in ProjectColumnInfo.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "Project", false, 28, 0);
        builder.c(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "uniqueId", RealmFieldType.STRING, true, false, true);
        builder.c(NO_ALIAS, "updateDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "syncDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.c(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "deadline", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "QRCodeEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "standalone", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "demo", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties take the target class name instead of the nullability flags. These names
        // must match the target classes' own schema names.
        builder.b(NO_ALIAS, "image", RealmFieldType.OBJECT, "ImageResource");
        builder.b(NO_ALIAS, "logo", RealmFieldType.OBJECT, "ImageResource");
        builder.c(NO_ALIAS, "firstSync", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "lastSync", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "formsLastSync", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "hidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.b(NO_ALIAS, "group", RealmFieldType.OBJECT, "ProjectGroup");
        builder.b(NO_ALIAS, "configuration", RealmFieldType.OBJECT, "ProjectConfiguration");
        builder.c(NO_ALIAS, "hostname", RealmFieldType.STRING, false, false, false);
        builder.c(NO_ALIAS, "lastSyncErrorCode", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "lastSyncErrorDate", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "serverHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "keepLocal", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "isLocallyDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.c(NO_ALIAS, "phase", RealmFieldType.INTEGER, false, false, true);
        builder.c(NO_ALIAS, "uuid", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the one instance built during class initialisation; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new ProjectColumnInfo is built on each call, reading keys from the given schema.
     */
    public static ProjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProjectColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the schema builder and in ProjectColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Project";
    }

    /**
     * Builds or updates a managed Project from a JSON object. Keys absent from the JSON leave that
     * field as it was: the default on a new object, the stored value on an updated one. A JSON
     * null on a non-nullable field throws. Fields assigned before a throw stay assigned on obj.
     */
    public static Project createOrUpdateUsingJsonObject(eb4 realm, JsonInput json, boolean update) {
        // Sized for the four link fields. Links present in the JSON are excluded from the U0 call
        // and set further down from their own nested JSON.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("image")) {
            excludeFields.add("image");
        }
        if (json.has("logo")) {
            excludeFields.add("logo");
        }
        if (json.has("group")) {
            excludeFields.add("group");
        }
        if (json.has("configuration")) {
            excludeFields.add("configuration");
        }
        com_bravibex_zalrato_core_model_ProjectRealmProxy obj = null;
        // With update set, an existing row with the same uniqueId is reused instead of a new one
        // being created.
        if (update) {
            Table table = realm.e1(Project.class);
            final ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.r0().i(Project.class);
            long pkColumnIndex = columnInfo.uniqueIdIndex;
            long rowIndex = -1L;
            // A JSON null key skips the lookup, so rowIndex stays -1 and a new object is created
            // below.
            if (!json.isNull("uniqueId")) {
                rowIndex = table.i(pkColumnIndex, json.getString("uniqueId"));
            }
            if (rowIndex != -1L) {
                final h84.e localContext = h84.p.get();
                // g(...) must run before the proxy is constructed, because
                // realm$injectObjectContext reads from this context. a() runs in finally, even if
                // construction throws.
                try {
                    localContext.g(realm, table.w(rowIndex), realm.r0().i(Project.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy();
                } finally {
                    localContext.a();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("uniqueId")) {
                if (json.isNull("uniqueId")) {
                    obj = (io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy) realm.U0(Project.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_bravibex_zalrato_core_model_ProjectRealmProxy) realm.U0(Project.class, json.getString("uniqueId"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without the primary key, so its absence is an
                // error here. An explicit null is accepted and passed on as a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }

        // Each field follows the same rule: absent means untouched, null on a non-nullable field
        // throws, anything else goes through the proxy setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("updateDate")) {
            if (json.isNull("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.getLong("updateDate"));
            }
        }
        if (json.has("syncDate")) {
            if (json.isNull("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.getLong("syncDate"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.getLong("index"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                // null is passed to the setter rather than rejected here, so the
                // IllegalArgumentException comes from realmSet$name.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("deadline")) {
            if (json.isNull("deadline")) {
                obj.realmSet$deadline(null);
            } else {
                obj.realmSet$deadline((String) json.getString("deadline"));
            }
        }
        if (json.has("QRCodeEnabled")) {
            if (json.isNull("QRCodeEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'QRCodeEnabled' to null.");
            } else {
                obj.realmSet$QRCodeEnabled((boolean) json.getBoolean("QRCodeEnabled"));
            }
        }
        if (json.has("standalone")) {
            if (json.isNull("standalone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'standalone' to null.");
            } else {
                obj.realmSet$standalone((boolean) json.getBoolean("standalone"));
            }
        }
        if (json.has("demo")) {
            if (json.isNull("demo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'demo' to null.");
            } else {
                obj.realmSet$demo((boolean) json.getBoolean("demo"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                obj.realmSet$image(null);
            } else {
                // The nested object gets the same update flag, so with update set it is matched by
                // its own key rather than always created.
                com.bravibex.zalrato.core.model.ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getObject("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                obj.realmSet$logo(null);
            } else {
                com.bravibex.zalrato.core.model.ImageResource logoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getObject("logo"), update);
                obj.realmSet$logo(logoObj);
            }
        }
        if (json.has("firstSync")) {
            if (json.isNull("firstSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstSync' to null.");
            } else {
                obj.realmSet$firstSync((long) json.getLong("firstSync"));
            }
        }
        if (json.has("lastSync")) {
            if (json.isNull("lastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
            } else {
                obj.realmSet$lastSync((long) json.getLong("lastSync"));
            }
        }
        if (json.has("formsLastSync")) {
            if (json.isNull("formsLastSync")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'formsLastSync' to null.");
            } else {
                obj.realmSet$formsLastSync((long) json.getLong("formsLastSync"));
            }
        }
        if (json.has("hidden")) {
            if (json.isNull("hidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
            } else {
                obj.realmSet$hidden((boolean) json.getBoolean("hidden"));
            }
        }
        if (json.has("group")) {
            if (json.isNull("group")) {
                obj.realmSet$group(null);
            } else {
                com.bravibex.zalrato.core.model.ProjectGroup groupObj = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getObject("group"), update);
                obj.realmSet$group(groupObj);
            }
        }
        if (json.has("configuration")) {
            if (json.isNull("configuration")) {
                obj.realmSet$configuration(null);
            } else {
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getObject("configuration"), update);
                obj.realmSet$configuration(configurationObj);
            }
        }
        if (json.has("hostname")) {
            if (json.isNull("hostname")) {
                obj.realmSet$hostname(null);
            } else {
                obj.realmSet$hostname((String) json.getString("hostname"));
            }
        }
        if (json.has("lastSyncErrorCode")) {
            if (json.isNull("lastSyncErrorCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorCode' to null.");
            } else {
                // Read as an int, so a JSON number outside int range does not fit this field.
                obj.realmSet$lastSyncErrorCode((int) json.getInt("lastSyncErrorCode"));
            }
        }
        if (json.has("lastSyncErrorDate")) {
            if (json.isNull("lastSyncErrorDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorDate' to null.");
            } else {
                obj.realmSet$lastSyncErrorDate((long) json.getLong("lastSyncErrorDate"));
            }
        }
        if (json.has("serverHidden")) {
            if (json.isNull("serverHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serverHidden' to null.");
            } else {
                obj.realmSet$serverHidden((boolean) json.getBoolean("serverHidden"));
            }
        }
        if (json.has("keepLocal")) {
            if (json.isNull("keepLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'keepLocal' to null.");
            } else {
                obj.realmSet$keepLocal((boolean) json.getBoolean("keepLocal"));
            }
        }
        if (json.has("isLocallyDeleted")) {
            if (json.isNull("isLocallyDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocallyDeleted' to null.");
            } else {
                obj.realmSet$isLocallyDeleted((boolean) json.getBoolean("isLocallyDeleted"));
            }
        }
        if (json.has("phase")) {
            if (json.isNull("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase((int) json.getInt("phase"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        return obj;
    }

    /**
     * Streaming variant. Fields go onto an unmanaged Project, which is copied into the realm only
     * after the whole object has been read. Requires API 11, the level at which
     * android.util.JsonReader appeared.
     */
    @TargetApi(11)
    public static Project createUsingJsonStream(eb4 realm, JsonReader reader)
        throws IOException {
        // obj is a plain Project, not this proxy. The realmSet$ calls below are Project's own
        // methods, not the overrides above that reject a primary-key change.
        Project obj = new Project();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has moved past
                    // the value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                } else {
                    obj.realmSet$uniqueId((String) reader.nextString());
                }
                // An explicit null still counts as the key being present; only a missing key fails
                // the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("updateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
                } else {
                    obj.realmSet$updateDate((long) reader.nextLong());
                }
            } else if (name.equals("syncDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
                } else {
                    obj.realmSet$syncDate((long) reader.nextLong());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    obj.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("index")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    obj.realmSet$index((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("deadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deadline(null);
                } else {
                    obj.realmSet$deadline((String) reader.nextString());
                }
            } else if (name.equals("QRCodeEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'QRCodeEnabled' to null.");
                } else {
                    obj.realmSet$QRCodeEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("standalone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'standalone' to null.");
                } else {
                    obj.realmSet$standalone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("demo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'demo' to null.");
                } else {
                    obj.realmSet$demo((boolean) reader.nextBoolean());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    // The nested parser reads its whole sub-object from the same reader, so on
                    // return the stream is back at this object's next name.
                    com.bravibex.zalrato.core.model.ImageResource imageObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$logo(null);
                } else {
                    com.bravibex.zalrato.core.model.ImageResource logoObj = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$logo(logoObj);
                }
            } else if (name.equals("firstSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstSync' to null.");
                } else {
                    obj.realmSet$firstSync((long) reader.nextLong());
                }
            } else if (name.equals("lastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSync' to null.");
                } else {
                    obj.realmSet$lastSync((long) reader.nextLong());
                }
            } else if (name.equals("formsLastSync")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'formsLastSync' to null.");
                } else {
                    obj.realmSet$formsLastSync((long) reader.nextLong());
                }
            } else if (name.equals("hidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hidden' to null.");
                } else {
                    obj.realmSet$hidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("group")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$group(null);
                } else {
                    com.bravibex.zalrato.core.model.ProjectGroup groupObj = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$group(groupObj);
                }
            } else if (name.equals("configuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$configuration(null);
                } else {
                    com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$configuration(configurationObj);
                }
            } else if (name.equals("hostname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hostname(null);
                } else {
                    obj.realmSet$hostname((String) reader.nextString());
                }
            } else if (name.equals("lastSyncErrorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorCode' to null.");
                } else {
                    obj.realmSet$lastSyncErrorCode((int) reader.nextInt());
                }
            } else if (name.equals("lastSyncErrorDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastSyncErrorDate' to null.");
                } else {
                    obj.realmSet$lastSyncErrorDate((long) reader.nextLong());
                }
            } else if (name.equals("serverHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'serverHidden' to null.");
                } else {
                    obj.realmSet$serverHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("keepLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'keepLocal' to null.");
                } else {
                    obj.realmSet$keepLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLocallyDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLocallyDeleted' to null.");
                } else {
                    obj.realmSet$isLocallyDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase((int) reader.nextInt());
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                } else {
                    obj.realmSet$uuid((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key may appear anywhere in the object, so its absence can only be known after
        // endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The fully populated unmanaged object is turned into a managed one here; nothing reaches
        // the realm before this line.
        return realm.N0(obj);
    }

    /**
     * Writes one Project straight into the table and returns its row key. Links are written
     * through the nested insert methods, and cache maps each written object to its row key.
     */
    public static long insert(eb4 realm, Project object, Map<vb4, Long> cache) {
        // An unfrozen proxy whose realm has the same q0() string as the target already lives in
        // this realm; its key is returned and nothing is written.
        if (object instanceof zf4 && !bc4.isFrozen(object)
                && ((zf4) object).realmGet$proxyState().f() != null
                && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((zf4) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.r0().i(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        // A null primary key skips the search, so a new row is created for it.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.S(primaryKeyValue);
        }
        // Registered before any link is written, so a link chain that leads back to this object
        // finds its key in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        // Null strings are skipped, so the row keeps whatever those columns already held.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

        com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            // A linked object already written in this call is linked by its cached key and not
            // inserted a second time.
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        }
        com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

        com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        }
        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
        if (configurationObj != null) {
            Long cacheconfiguration = cache.get(configurationObj);
            if (cacheconfiguration == null) {
                cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, configurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
        }
        String realmGet$hostname = object.realmGet$hostname();
        if (realmGet$hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are looked up once
     * for the whole iterator.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.r0().i(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Project object = null;
        while (objects.hasNext()) {
            object = (Project) objects.next();
            // An object already in the cache, whether earlier in the iterator or written as
            // someone's link, is skipped. A list holding the same Project twice writes it once.
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)
                        && ((zf4) object).realmGet$proxyState().f() != null
                        && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    // Same-realm proxies are recorded with their existing key, so later links to
                    // them resolve without a write.
                    cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.S(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$deadline = object.realmGet$deadline();
                if (realmGet$deadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

                com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
                }
                com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
                if (logoObj != null) {
                    Long cachelogo = cache.get(logoObj);
                    if (cachelogo == null) {
                        cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, logoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

                com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
                }
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
                if (configurationObj != null) {
                    Long cacheconfiguration = cache.get(configurationObj);
                    if (cacheconfiguration == null) {
                        cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, configurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
                }
                String realmGet$hostname = object.realmGet$hostname();
                if (realmGet$hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with a matching uniqueId is overwritten in full. Null strings and
     * null links are written as nulls, so the stored row ends up mirroring the object exactly.
     */
    public static long insertOrUpdate(eb4 realm, Project object, Map<vb4, Long> cache) {
        if (object instanceof zf4 && !bc4.isFrozen(object)
                && ((zf4) object).realmGet$proxyState().f() != null
                && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((zf4) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.r0().i(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.realmGet$uniqueId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is reused without further checks.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Clears any value left from an earlier write of this row. For name, this passes null
            // to a column the schema marks as required.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$deadline = object.realmGet$deadline();
        if (realmGet$deadline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deadlineIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

        com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheimage = cache.get(imageObj);
            if (cacheimage == null) {
                cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
        } else {
            // An empty link on the object removes the stored link, instead of leaving the old
            // target in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
        }
        com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
        if (logoObj != null) {
            Long cachelogo = cache.get(logoObj);
            if (cachelogo == null) {
                cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, logoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logoIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

        com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
        if (groupObj != null) {
            Long cachegroup = cache.get(groupObj);
            if (cachegroup == null) {
                cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
        }
        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
        if (configurationObj != null) {
            Long cacheconfiguration = cache.get(configurationObj);
            if (cacheconfiguration == null) {
                cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, configurationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.configurationIndex, rowIndex);
        }
        String realmGet$hostname = object.realmGet$hostname();
        if (realmGet$hostname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hostnameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-skip and same-realm rules as the bulk
     * insert.
     */
    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> objects, Map<vb4, Long> cache) {
        Table table = realm.e1(Project.class);
        long tableNativePtr = table.getNativePtr();
        ProjectColumnInfo columnInfo = (ProjectColumnInfo) realm.r0().i(Project.class);
        long pkColumnIndex = columnInfo.uniqueIdIndex;
        Project object = null;
        while (objects.hasNext()) {
            object = (Project) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof zf4 && !bc4.isFrozen(object)
                        && ((zf4) object).realmGet$proxyState().f() != null
                        && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                    cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.realmGet$uniqueId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.updateDateIndex, rowIndex, object.realmGet$updateDate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.syncDateIndex, rowIndex, object.realmGet$syncDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, object.realmGet$deleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, object.realmGet$index(), false);
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                String realmGet$deadline = object.realmGet$deadline();
                if (realmGet$deadline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deadlineIndex, rowIndex, realmGet$deadline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deadlineIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.QRCodeEnabledIndex, rowIndex, object.realmGet$QRCodeEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.standaloneIndex, rowIndex, object.realmGet$standalone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.demoIndex, rowIndex, object.realmGet$demo(), false);

                com.bravibex.zalrato.core.model.ImageResource imageObj = object.realmGet$image();
                if (imageObj != null) {
                    Long cacheimage = cache.get(imageObj);
                    if (cacheimage == null) {
                        cacheimage = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.imageIndex, rowIndex, cacheimage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.imageIndex, rowIndex);
                }
                com.bravibex.zalrato.core.model.ImageResource logoObj = object.realmGet$logo();
                if (logoObj != null) {
                    Long cachelogo = cache.get(logoObj);
                    if (cachelogo == null) {
                        cachelogo = com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, logoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.logoIndex, rowIndex, cachelogo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.logoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.firstSyncIndex, rowIndex, object.realmGet$firstSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncIndex, rowIndex, object.realmGet$lastSync(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.formsLastSyncIndex, rowIndex, object.realmGet$formsLastSync(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hiddenIndex, rowIndex, object.realmGet$hidden(), false);

                com.bravibex.zalrato.core.model.ProjectGroup groupObj = object.realmGet$group();
                if (groupObj != null) {
                    Long cachegroup = cache.get(groupObj);
                    if (cachegroup == null) {
                        cachegroup = com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, groupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.groupIndex, rowIndex, cachegroup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.groupIndex, rowIndex);
                }
                com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = object.realmGet$configuration();
                if (configurationObj != null) {
                    Long cacheconfiguration = cache.get(configurationObj);
                    if (cacheconfiguration == null) {
                        cacheconfiguration = com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, configurationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.configurationIndex, rowIndex, cacheconfiguration, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.configurationIndex, rowIndex);
                }
                String realmGet$hostname = object.realmGet$hostname();
                if (realmGet$hostname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hostnameIndex, rowIndex, realmGet$hostname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hostnameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorCodeIndex, rowIndex, object.realmGet$lastSyncErrorCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncErrorDateIndex, rowIndex, object.realmGet$lastSyncErrorDate(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.serverHiddenIndex, rowIndex, object.realmGet$serverHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.keepLocalIndex, rowIndex, object.realmGet$keepLocal(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocallyDeletedIndex, rowIndex, object.realmGet$isLocallyDeleted(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.phaseIndex, rowIndex, object.realmGet$phase(), false);
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject, following links up to maxDepth. Depths count from
     * the object passed in, and cache maps each source object to its copy and the depth at which
     * it was made.
     */
    public static Project createDetachedCopy(Project realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        // Past maxDepth a link is cut to null. With maxDepth 0 only this Project's own fields are
        // copied and all four links come back null; with maxDepth 1 the linked objects are copied
        // but their own links are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedValue = cache.get(realmObject);
        Project unmanagedObject;
        if (cachedValue == null) {
            unmanagedObject = new Project();
            // Cached before any field is copied, so a link cycle back to this object returns the
            // same instance instead of recursing.
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already carries at least as many levels
            // of links, so it is returned as is.
            if (currentDepth >= cachedValue.a) {
                @SuppressWarnings("unchecked") Project cachedObject = (Project) cachedValue.b;

                return cachedObject;
            }
            // A copy first made deeper down, for example at depth 3 through a long path and now
            // reached at depth 1, is refilled in place. Its links then get depth 2 instead of 4,
            // and every holder of the old copy sees the fuller one.
            unmanagedObject = (Project) cachedValue.b;
            // Reset the value
            cachedValue.a = currentDepth;
        }
        eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // unmanagedObject is a plain Project, so this is Project's own setter, not the proxy's
        // setter that rejects a key change.
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$deadline(realmObject.realmGet$deadline());
        unmanagedObject.realmSet$QRCodeEnabled(realmObject.realmGet$QRCodeEnabled());
        unmanagedObject.realmSet$standalone(realmObject.realmGet$standalone());
        unmanagedObject.realmSet$demo(realmObject.realmGet$demo());

        // Deep copy of image
        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));

        // Deep copy of logo
        unmanagedObject.realmSet$logo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy(realmObject.realmGet$logo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$firstSync(realmObject.realmGet$firstSync());
        unmanagedObject.realmSet$lastSync(realmObject.realmGet$lastSync());
        unmanagedObject.realmSet$formsLastSync(realmObject.realmGet$formsLastSync());
        unmanagedObject.realmSet$hidden(realmObject.realmGet$hidden());

        // Deep copy of group
        unmanagedObject.realmSet$group(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createDetachedCopy(realmObject.realmGet$group(), currentDepth + 1, maxDepth, cache));

        // Deep copy of configuration
        unmanagedObject.realmSet$configuration(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createDetachedCopy(realmObject.realmGet$configuration(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$hostname(realmObject.realmGet$hostname());
        unmanagedObject.realmSet$lastSyncErrorCode(realmObject.realmGet$lastSyncErrorCode());
        unmanagedObject.realmSet$lastSyncErrorDate(realmObject.realmGet$lastSyncErrorDate());
        unmanagedObject.realmSet$serverHidden(realmObject.realmGet$serverHidden());
        unmanagedObject.realmSet$keepLocal(realmObject.realmGet$keepLocal());
        unmanagedObject.realmSet$isLocallyDeleted(realmObject.realmGet$isLocallyDeleted());
        unmanagedObject.realmSet$phase(realmObject.realmGet$phase());
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row of otherRealm in a proxy. The context must hold the row and column
     * info before the constructor runs, because realm$injectObjectContext reads them from there.
     */
    public static com_bravibex_zalrato_core_model_ProjectRealmProxy newProxyInstance(h84 otherRealm, bg4 row) {
        final h84.e objectContext = h84.p.get();
        objectContext.g(otherRealm, row, otherRealm.r0().i(Project.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_ProjectRealmProxy proxyObject = new com_bravibex_zalrato_core_model_ProjectRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Copies object into realm, or with update set merges it into a row that has the same
     * uniqueId. Returns the managed result. cache maps source objects to managed copies so shared
     * and cyclic links resolve to one row.
     */
    public static Project copyOrUpdate(eb4 realm, ProjectColumnInfo columnInfo, Project object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        // An unfrozen proxy that already belongs to this realm, with the same q0() string, is
        // returned unchanged.
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 proxyObject = (zf4) object;
            if (proxyObject.realmGet$proxyState().f() != null) {
                final h84 otherRealm = proxyObject.realmGet$proxyState().f();
                // A proxy whose realm differs from this one in r is rejected before anything is
                // written.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e objectContext = h84.p.get();
        // An object already copied earlier in this operation returns its copy, so no second row is
        // made for it.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_ProjectRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.e1(Project.class);
            // The existing row is looked up by primary key. No match turns the update into a plain
            // copy.
            long objKey = table.i(columnInfo.uniqueIdIndex, object.realmGet$uniqueId());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // g(...) must run before the constructor; a() in finally runs even if
                    // construction throws.
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_ProjectRealmProxy();
                    // The proxy for the existing row is cached before update() runs, so links
                    // inside the object that point back to it land on this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy still receives the caller's update flag, so linked objects are upserted even when
        // this Project itself is new.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every scalar field of newObject, then sets the four links. update is
     * passed down unchanged to linked objects.
     */
    public static Project copy(eb4 realm, ProjectColumnInfo columnInfo, Project newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        // Repeated here because copy is also called directly, not only through copyOrUpdate.
        zf4 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Project) cachedRealmObject;
        }

        Table table = realm.e1(Project.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.Q0(columnInfo.deadlineIndex, newObject.realmGet$deadline());
        builder.E0(columnInfo.QRCodeEnabledIndex, newObject.realmGet$QRCodeEnabled());
        builder.E0(columnInfo.standaloneIndex, newObject.realmGet$standalone());
        builder.E0(columnInfo.demoIndex, newObject.realmGet$demo());
        builder.K0(columnInfo.firstSyncIndex, newObject.realmGet$firstSync());
        builder.K0(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());
        builder.K0(columnInfo.formsLastSyncIndex, newObject.realmGet$formsLastSync());
        builder.E0(columnInfo.hiddenIndex, newObject.realmGet$hidden());
        builder.Q0(columnInfo.hostnameIndex, newObject.realmGet$hostname());
        builder.J0(columnInfo.lastSyncErrorCodeIndex, newObject.realmGet$lastSyncErrorCode());
        builder.K0(columnInfo.lastSyncErrorDateIndex, newObject.realmGet$lastSyncErrorDate());
        builder.E0(columnInfo.serverHiddenIndex, newObject.realmGet$serverHidden());
        builder.E0(columnInfo.keepLocalIndex, newObject.realmGet$keepLocal());
        builder.E0(columnInfo.isLocallyDeletedIndex, newObject.realmGet$isLocallyDeleted());
        builder.J0(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.Q0(columnInfo.uuidIndex, newObject.realmGet$uuid());

        // The row is created from the builder, primary key included, before any link is set; links
        // need a managed object to attach to.
        com_bravibex_zalrato_core_model_ProjectRealmProxy managedCopy = newProxyInstance(realm, builder.S0());
        // Cached before the links are followed, so a linked object pointing back to this Project
        // reuses managedCopy.
        cache.put(newObject, managedCopy);

        // Links are set after the object exists so that cyclic references resolve through the cache
        ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            managedCopy.realmSet$image(null);
        } else {
            ImageResource cacheimage = (ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                managedCopy.realmSet$image(cacheimage);
            } else {
                // The linked object is copied with the same update flag and cache as this object.
                managedCopy.realmSet$image(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), imageObj, update, cache, flags));
            }
        }

        ImageResource logoObj = newObject.realmGet$logo();
        if (logoObj == null) {
            managedCopy.realmSet$logo(null);
        } else {
            ImageResource cachelogo = (ImageResource) cache.get(logoObj);
            if (cachelogo != null) {
                managedCopy.realmSet$logo(cachelogo);
            } else {
                managedCopy.realmSet$logo(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(ImageResource.class), logoObj, update, cache, flags));
            }
        }

        ProjectGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            managedCopy.realmSet$group(null);
        } else {
            ProjectGroup cachegroup = (ProjectGroup) cache.get(groupObj);
            if (cachegroup != null) {
                managedCopy.realmSet$group(cachegroup);
            } else {
                managedCopy.realmSet$group(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.ProjectGroupColumnInfo) realm.r0().i(ProjectGroup.class), groupObj, update, cache, flags));
            }
        }

        ProjectConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            managedCopy.realmSet$configuration(null);
        } else {
            ProjectConfiguration cacheconfiguration = (ProjectConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                managedCopy.realmSet$configuration(cacheconfiguration);
            } else {
                managedCopy.realmSet$configuration(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.copyOrUpdate(realm, (io.realm.ProjectConfigurationColumnInfo) realm.r0().i(ProjectConfiguration.class), configurationObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, null links included.
     * The uniqueId written is the one used to find this row, so the key is unchanged.
     */
    public static Project update(eb4 realm, ProjectColumnInfo columnInfo, Project realmObject, Project newObject, Map<vb4, zf4> cache,
        Set<z94> flags) {
        Table table = realm.e1(Project.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K0(columnInfo.idIndex, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdIndex, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateIndex, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateIndex, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedIndex, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexIndex, newObject.realmGet$index());
        builder.Q0(columnInfo.nameIndex, newObject.realmGet$name());
        builder.Q0(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.Q0(columnInfo.deadlineIndex, newObject.realmGet$deadline());
        builder.E0(columnInfo.QRCodeEnabledIndex, newObject.realmGet$QRCodeEnabled());
        builder.E0(columnInfo.standaloneIndex, newObject.realmGet$standalone());
        builder.E0(columnInfo.demoIndex, newObject.realmGet$demo());

        com.bravibex.zalrato.core.model.ImageResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            // A null link on newObject goes to N0, so the stored link is overwritten as well
            // rather than left as it was.
            builder.N0(columnInfo.imageIndex);
        } else {
            com.bravibex.zalrato.core.model.ImageResource cacheimage = (com.bravibex.zalrato.core.model.ImageResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.O0(columnInfo.imageIndex, cacheimage);
            } else {
                // Linked objects are always merged here with update true, whatever flag the outer
                // call began with.
                builder.O0(columnInfo.imageIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.ImageResource.class), imageObj, true, cache, flags));
            }
        }

        com.bravibex.zalrato.core.model.ImageResource logoObj = newObject.realmGet$logo();
        if (logoObj == null) {
            builder.N0(columnInfo.logoIndex);
        } else {
            com.bravibex.zalrato.core.model.ImageResource cachelogo = (com.bravibex.zalrato.core.model.ImageResource) cache.get(logoObj);
            if (cachelogo != null) {
                builder.O0(columnInfo.logoIndex, cachelogo);
            } else {
                builder.O0(columnInfo.logoIndex, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.ImageResource.class), logoObj, true, cache, flags));
            }
        }
        builder.K0(columnInfo.firstSyncIndex, newObject.realmGet$firstSync());
        builder.K0(columnInfo.lastSyncIndex, newObject.realmGet$lastSync());
        builder.K0(columnInfo.formsLastSyncIndex, newObject.realmGet$formsLastSync());
        builder.E0(columnInfo.hiddenIndex, newObject.realmGet$hidden());

        com.bravibex.zalrato.core.model.ProjectGroup groupObj = newObject.realmGet$group();
        if (groupObj == null) {
            builder.N0(columnInfo.groupIndex);
        } else {
            com.bravibex.zalrato.core.model.ProjectGroup cachegroup = (com.bravibex.zalrato.core.model.ProjectGroup) cache.get(groupObj);
            if (cachegroup != null) {
                builder.O0(columnInfo.groupIndex, cachegroup);
            } else {
                builder.O0(columnInfo.groupIndex, com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.ProjectGroupColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.ProjectGroup.class), groupObj, true, cache, flags));
            }
        }

        com.bravibex.zalrato.core.model.project.ProjectConfiguration configurationObj = newObject.realmGet$configuration();
        if (configurationObj == null) {
            builder.N0(columnInfo.configurationIndex);
        } else {
            com.bravibex.zalrato.core.model.project.ProjectConfiguration cacheconfiguration = (com.bravibex.zalrato.core.model.project.ProjectConfiguration) cache.get(configurationObj);
            if (cacheconfiguration != null) {
                builder.O0(columnInfo.configurationIndex, cacheconfiguration);
            } else {
                builder.O0(columnInfo.configurationIndex, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.copyOrUpdate(realm, (io.realm.ProjectConfigurationColumnInfo) realm.r0().i(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class), configurationObj, true, cache, flags));
            }
        }
        builder.Q0(columnInfo.hostnameIndex, newObject.realmGet$hostname());
        builder.J0(columnInfo.lastSyncErrorCodeIndex, newObject.realmGet$lastSyncErrorCode());
        builder.K0(columnInfo.lastSyncErrorDateIndex, newObject.realmGet$lastSyncErrorDate());
        builder.E0(columnInfo.serverHiddenIndex, newObject.realmGet$serverHidden());
        builder.E0(columnInfo.keepLocalIndex, newObject.realmGet$keepLocal());
        builder.E0(columnInfo.isLocallyDeletedIndex, newObject.realmGet$isLocallyDeleted());
        builder.J0(columnInfo.phaseIndex, newObject.realmGet$phase());
        builder.Q0(columnInfo.uuidIndex, newObject.realmGet$uuid());
        // No column is written through the builder until this call, so every value above goes to
        // the row in a single step.
        builder.T0();
        // Returns the proxy that was already cached for the existing row, not a new instance.
        return realmObject;
    }
}
