package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.modules.swp.model.Team;

import app.core.bc4;
import app.core.bg4;
import app.core.cb4;
import app.core.eb4;
import app.core.fg4;
import app.core.h84;
import app.core.mf4;
import app.core.vb4;
import app.core.yd5;
import app.core.ye4;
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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for Task. Every realmGet$ and realmSet$ override reads or writes the row held in
 * proxyState, not the fields inherited from Task. The static helpers below build the Task schema,
 * insert Task graphs, copy them in and out, and parse JSON into Task rows.
 */
public class com_bravibex_zalrato_core_model_tasks_TaskRealmProxy extends Task
    implements zf4, ye4 {

    /**
     * Column keys for the 41 persisted Task fields, looked up by name in the "Task" object schema.
     * The count given to super, the fields below, the lookups in the constructor and the copies in
     * c() must all cover the same names. A field added to the schema but left out of any of them
     * keeps its Java default of 0, or in c() the destination's old key.
     */
    public static final class TaskColumnInfo extends mf4 {
        public long idColumn;
        public long uniqueIdColumn;
        public long updateDateColumn;
        public long syncDateColumn;
        public long deletedColumn;
        public long indexColumn;
        public long localisationColumn;
        public long layerCollectionColumn;
        public long layerColumn;
        public long companyColumn;
        public long createdByColumn;
        public long categoryColumn;
        public long stateColumn;
        public long criticalColumn;
        public long stuckColumn;
        public long pointXColumn;
        public long pointYColumn;
        public long plannedStartDateColumn;
        public long plannedEndDateColumn;
        public long plannedStartPositionColumn;
        public long plannedEndPositionColumn;
        public long plannedQuantityColumn;
        public long achievedStartDateColumn;
        public long achievedEndDateColumn;
        public long achievedStartPositionColumn;
        public long achievedEndPositionColumn;
        public long achievedQuantityColumn;
        public long compliantColumn;
        public long createdAtColumn;
        public long updatedByColumn;
        public long updatedAtColumn;
        public long teamColumn;
        public long phaseColumn;
        public long imageColumn;
        public long imageTakenByIdColumn;
        public long imageTakenByNameColumn;
        public long imageTakenAtColumn;
        public long commentColumn;
        public long commentTakenByIdColumn;
        public long commentTakenByNameColumn;
        public long commentTakenAtColumn;

        /**
         * Looks up every key once from schemaInfo. Each name is the same one registered in
         * createExpectedObjectSchemaInfo, and the order follows that method.
         */
        public TaskColumnInfo(OsSchemaInfo schemaInfo) {
            // 41 is the number of persisted fields. It matches the property count given to the
            // builder in createExpectedObjectSchemaInfo.
            super(41);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Task");
            // Each lookup passes the field name twice, in the same form as every other line here.
            // Keep that form when adding a field.
            this.idColumn = b("id", "id", objectSchemaInfo);
            this.uniqueIdColumn = b("uniqueId", "uniqueId", objectSchemaInfo);
            this.updateDateColumn = b("updateDate", "updateDate", objectSchemaInfo);
            this.syncDateColumn = b("syncDate", "syncDate", objectSchemaInfo);
            this.deletedColumn = b("deleted", "deleted", objectSchemaInfo);
            this.indexColumn = b("index", "index", objectSchemaInfo);
            this.localisationColumn = b("localisation", "localisation", objectSchemaInfo);
            this.layerCollectionColumn = b("layerCollection", "layerCollection", objectSchemaInfo);
            this.layerColumn = b("layer", "layer", objectSchemaInfo);
            this.companyColumn = b("company", "company", objectSchemaInfo);
            this.createdByColumn = b("createdBy", "createdBy", objectSchemaInfo);
            this.categoryColumn = b("category", "category", objectSchemaInfo);
            this.stateColumn = b("state", "state", objectSchemaInfo);
            this.criticalColumn = b("critical", "critical", objectSchemaInfo);
            this.stuckColumn = b("stuck", "stuck", objectSchemaInfo);
            this.pointXColumn = b("pointX", "pointX", objectSchemaInfo);
            this.pointYColumn = b("pointY", "pointY", objectSchemaInfo);
            this.plannedStartDateColumn = b("plannedStartDate", "plannedStartDate", objectSchemaInfo);
            this.plannedEndDateColumn = b("plannedEndDate", "plannedEndDate", objectSchemaInfo);
            this.plannedStartPositionColumn = b("plannedStartPosition", "plannedStartPosition", objectSchemaInfo);
            this.plannedEndPositionColumn = b("plannedEndPosition", "plannedEndPosition", objectSchemaInfo);
            this.plannedQuantityColumn = b("plannedQuantity", "plannedQuantity", objectSchemaInfo);
            this.achievedStartDateColumn = b("achievedStartDate", "achievedStartDate", objectSchemaInfo);
            this.achievedEndDateColumn = b("achievedEndDate", "achievedEndDate", objectSchemaInfo);
            this.achievedStartPositionColumn = b("achievedStartPosition", "achievedStartPosition", objectSchemaInfo);
            this.achievedEndPositionColumn = b("achievedEndPosition", "achievedEndPosition", objectSchemaInfo);
            this.achievedQuantityColumn = b("achievedQuantity", "achievedQuantity", objectSchemaInfo);
            this.compliantColumn = b("compliant", "compliant", objectSchemaInfo);
            this.createdAtColumn = b("createdAt", "createdAt", objectSchemaInfo);
            this.updatedByColumn = b("updatedBy", "updatedBy", objectSchemaInfo);
            this.updatedAtColumn = b("updatedAt", "updatedAt", objectSchemaInfo);
            this.teamColumn = b("team", "team", objectSchemaInfo);
            this.phaseColumn = b("phase", "phase", objectSchemaInfo);
            this.imageColumn = b("image", "image", objectSchemaInfo);
            this.imageTakenByIdColumn = b("imageTakenById", "imageTakenById", objectSchemaInfo);
            this.imageTakenByNameColumn = b("imageTakenByName", "imageTakenByName", objectSchemaInfo);
            this.imageTakenAtColumn = b("imageTakenAt", "imageTakenAt", objectSchemaInfo);
            this.commentColumn = b("comment", "comment", objectSchemaInfo);
            this.commentTakenByIdColumn = b("commentTakenById", "commentTakenById", objectSchemaInfo);
            this.commentTakenByNameColumn = b("commentTakenByName", "commentTakenByName", objectSchemaInfo);
            this.commentTakenAtColumn = b("commentTakenAt", "commentTakenAt", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both arguments are cast to TaskColumnInfo, so
         * another column info type throws ClassCastException. A field missing from this list keeps
         * dst's previous key.
         */
        @Override
        public final void c(mf4 src, mf4 dst) {
            final TaskColumnInfo src_ = (TaskColumnInfo) src;
            final TaskColumnInfo dst_ = (TaskColumnInfo) dst;
            dst_.idColumn = src_.idColumn;
            dst_.uniqueIdColumn = src_.uniqueIdColumn;
            dst_.updateDateColumn = src_.updateDateColumn;
            dst_.syncDateColumn = src_.syncDateColumn;
            dst_.deletedColumn = src_.deletedColumn;
            dst_.indexColumn = src_.indexColumn;
            dst_.localisationColumn = src_.localisationColumn;
            dst_.layerCollectionColumn = src_.layerCollectionColumn;
            dst_.layerColumn = src_.layerColumn;
            dst_.companyColumn = src_.companyColumn;
            dst_.createdByColumn = src_.createdByColumn;
            dst_.categoryColumn = src_.categoryColumn;
            dst_.stateColumn = src_.stateColumn;
            dst_.criticalColumn = src_.criticalColumn;
            dst_.stuckColumn = src_.stuckColumn;
            dst_.pointXColumn = src_.pointXColumn;
            dst_.pointYColumn = src_.pointYColumn;
            dst_.plannedStartDateColumn = src_.plannedStartDateColumn;
            dst_.plannedEndDateColumn = src_.plannedEndDateColumn;
            dst_.plannedStartPositionColumn = src_.plannedStartPositionColumn;
            dst_.plannedEndPositionColumn = src_.plannedEndPositionColumn;
            dst_.plannedQuantityColumn = src_.plannedQuantityColumn;
            dst_.achievedStartDateColumn = src_.achievedStartDateColumn;
            dst_.achievedEndDateColumn = src_.achievedEndDateColumn;
            dst_.achievedStartPositionColumn = src_.achievedStartPositionColumn;
            dst_.achievedEndPositionColumn = src_.achievedEndPositionColumn;
            dst_.achievedQuantityColumn = src_.achievedQuantityColumn;
            dst_.compliantColumn = src_.compliantColumn;
            dst_.createdAtColumn = src_.createdAtColumn;
            dst_.updatedByColumn = src_.updatedByColumn;
            dst_.updatedAtColumn = src_.updatedAtColumn;
            dst_.teamColumn = src_.teamColumn;
            dst_.phaseColumn = src_.phaseColumn;
            dst_.imageColumn = src_.imageColumn;
            dst_.imageTakenByIdColumn = src_.imageTakenByIdColumn;
            dst_.imageTakenByNameColumn = src_.imageTakenByNameColumn;
            dst_.imageTakenAtColumn = src_.imageTakenAtColumn;
            dst_.commentColumn = src_.commentColumn;
            dst_.commentTakenByIdColumn = src_.commentTakenByIdColumn;
            dst_.commentTakenByNameColumn = src_.commentTakenByNameColumn;
            dst_.commentTakenAtColumn = src_.commentTakenAtColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. The accessors below dereference
     * them without a check, so a proxy must be bound before any getter or setter is used.
     */
    private TaskColumnInfo columnInfo;
    private cb4<Task> proxyState;

    public com_bravibex_zalrato_core_model_tasks_TaskRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy to what the creating code put into h84.p's context. newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject fill that context with g(...) just before
     * constructing a proxy and clear it with a() just after. This method therefore only sees valid
     * data while that window is open.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs only once. A second call leaves the existing proxyState and columnInfo in place,
        // even if the context has since changed.
        if (this.proxyState != null) {
            return;
        }
        final h84.e context = h84.p.get();
        // The cast requires the context to carry a TaskColumnInfo. Every caller in this file
        // passes either realm.r0().i(Task.class) or a TaskColumnInfo it was given.
        this.columnInfo = (TaskColumnInfo) context.c();
        // proxyState is created here, not in the field declaration, so the early return above is
        // the only guard against rebinding.
        this.proxyState = new cb4<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns null until realm$injectObjectContext has run. insert, insertOrUpdate and
     * copyOrUpdate call this on other objects and expect a non-null result for any zf4 instance.
     */
    @Override
    public cb4<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Like every accessor below, this calls proxyState.f().z() before touching the row. New fields
     * should keep that call first.
     */
    @Override
    public long realmGet$id() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.idColumn);
    }

    /**
     * Setters take one of two paths. When proxyState.i() is true, the value goes through the row's
     * f() with O(column, rowKey, value, true), and the call is dropped silently when
     * proxyState.d() is false. Otherwise proxyState.f().z() runs and the value is written straight
     * to the row. The other primitive setters follow this shape with the matching typed call.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            // Returns without writing and without any error, so a caller cannot tell the value was
            // not stored.
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.idColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.idColumn, value);
    }

    @Override
    public String realmGet$uniqueId() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.uniqueIdColumn);
    }

    /**
     * uniqueId is the primary key. In the proxyState.i() branch the call returns without writing
     * anything. In the other branch every call throws RealmException after proxyState.f().z(),
     * including calls with the current value or null. The key therefore only reaches the row when
     * the row is created: see copy, update, insert and createOrUpdateUsingJsonObject.
     */
    @Override
    public void realmSet$uniqueId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().z();
        throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$updateDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.updateDateColumn);
    }

    @Override
    public void realmSet$updateDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.updateDateColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.updateDateColumn, value);
    }

    @Override
    public long realmGet$syncDate() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.syncDateColumn);
    }

    @Override
    public void realmSet$syncDate(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.syncDateColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.syncDateColumn, value);
    }

    @Override
    public boolean realmGet$deleted() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.deletedColumn);
    }

    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().J(columnInfo.deletedColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.deletedColumn, value);
    }

    @Override
    public long realmGet$index() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.indexColumn);
    }

    @Override
    public void realmSet$index(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.indexColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.indexColumn, value);
    }

    /**
     * Link getter. The null check on the link column comes first, so an empty link returns null
     * before any row key is read. Otherwise the linked row is resolved to a Localisation through
     * f0 with an empty list.
     */
    @Override
    public Localisation realmGet$localisation() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.localisationColumn)) {
            return null;
        }
        return proxyState.f().f0(Localisation.class, proxyState.g().J(columnInfo.localisationColumn), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. In the proxyState.i() branch, the call is skipped when d() is false or when
     * "localisation" is in proxyState.e(). Otherwise an unmanaged value is first passed through
     * realm.N0, and null clears the link. In the direct branch the value is linked as given. Its
     * row key is read through a cast to zf4, so the value must already be a managed object there;
     * a plain Localisation throws ClassCastException.
     */
    @Override
    public void realmSet$localisation(Localisation value) {
        // The cast to eb4 runs before any check, so the proxy's realm must be an eb4 even on the
        // paths that return early.
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A link whose name is in proxyState.e() is left untouched here, including a request
            // to set it to null.
            if (this.proxyState.e().contains("localisation")) {
                return;
            }
            // Only unmanaged values are passed through realm.N0. A managed value is linked by its
            // existing row key.
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.localisationColumn);
                return;
            }
            // proxyState.c(value) runs before the link is written in both branches. Keep it ahead
            // of the write.
            this.proxyState.c(value);
            row.f().N(columnInfo.localisationColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.localisationColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.localisationColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * Same null-first lookup as realmGet$localisation, resolving to LayerCollection.
     */
    @Override
    public LayerCollection realmGet$layerCollection() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.layerCollectionColumn)) {
            return null;
        }
        return proxyState.f().f0(LayerCollection.class, proxyState.g().J(columnInfo.layerCollectionColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "layerCollection" in proxyState.e().
     */
    @Override
    public void realmSet$layerCollection(LayerCollection value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("layerCollection")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.layerCollectionColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.layerCollectionColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.layerCollectionColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.layerCollectionColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * Same null-first lookup as realmGet$localisation, resolving to Layer.
     */
    @Override
    public Layer realmGet$layer() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.layerColumn)) {
            return null;
        }
        return proxyState.f().f0(Layer.class, proxyState.g().J(columnInfo.layerColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "layer" in proxyState.e().
     */
    @Override
    public void realmSet$layer(Layer value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("layer")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.layerColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.layerColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.layerColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.layerColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * The company link points at a LibraryItem row, as declared in the schema. It does not point
     * at a type named after the field.
     */
    @Override
    public LibraryItem realmGet$company() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.companyColumn)) {
            return null;
        }
        return proxyState.f().f0(LibraryItem.class, proxyState.g().J(columnInfo.companyColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "company". The value must be a LibraryItem.
     */
    @Override
    public void realmSet$company(LibraryItem value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("company")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.companyColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.companyColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.companyColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.companyColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * createdBy and updatedBy both link to Author. Each has its own column, so the two may point
     * at the same row or at different rows.
     */
    @Override
    public Author realmGet$createdBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.createdByColumn)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.createdByColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "createdBy".
     */
    @Override
    public void realmSet$createdBy(Author value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("createdBy")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.createdByColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.createdByColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.createdByColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.createdByColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * Same null-first lookup as realmGet$localisation, resolving to TaskCategory.
     */
    @Override
    public TaskCategory realmGet$category() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.categoryColumn)) {
            return null;
        }
        return proxyState.f().f0(TaskCategory.class, proxyState.g().J(columnInfo.categoryColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "category".
     */
    @Override
    public void realmSet$category(TaskCategory value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("category")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.categoryColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.categoryColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.categoryColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.categoryColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * The column is a 64-bit INTEGER and the cast keeps only the low 32 bits. A stored 4294967301
     * (2^32 + 5) reads back as 5, and 2147483648 reads back as -2147483648.
     */
    @Override
    public int realmGet$state() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.stateColumn);
    }

    /**
     * The int widens to long without loss, so every int value written here reads back unchanged
     * through realmGet$state.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.stateColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.stateColumn, value);
    }

    @Override
    public boolean realmGet$critical() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.criticalColumn);
    }

    @Override
    public void realmSet$critical(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().J(columnInfo.criticalColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.criticalColumn, value);
    }

    @Override
    public boolean realmGet$stuck() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.stuckColumn);
    }

    @Override
    public void realmSet$stuck(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().J(columnInfo.stuckColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.stuckColumn, value);
    }

    /**
     * DOUBLE column, required, so it always returns a number. A NaN written earlier is returned as
     * NaN.
     */
    @Override
    public double realmGet$pointX() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.pointXColumn);
    }

    /**
     * Doubles use L(...) in the proxyState.i() branch and R(...) on the row otherwise. Otherwise
     * this is the same shape as realmSet$id.
     */
    @Override
    public void realmSet$pointX(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.pointXColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.pointXColumn, value);
    }

    /**
     * DOUBLE column, required. Same reading rule as pointX.
     */
    @Override
    public double realmGet$pointY() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.pointYColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$pointY(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.pointYColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.pointYColumn, value);
    }

    /**
     * Read without a null check, unlike achievedStartDate. The schema marks plannedStartDate as a
     * required DATE.
     */
    @Override
    public Date realmGet$plannedStartDate() {
        proxyState.f().z();
        return proxyState.g().s(columnInfo.plannedStartDateColumn);
    }

    /**
     * plannedStartDate is required, so null throws IllegalArgumentException in both branches. The
     * one exception is the proxyState.i() branch with d() false: there the call returns before the
     * null check and nothing happens.
     */
    @Override
    public void realmSet$plannedStartDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartDate' to null.");
            }
            row.f().K(columnInfo.plannedStartDateColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartDate' to null.");
        }
        proxyState.g().O(columnInfo.plannedStartDateColumn, value);
    }

    /**
     * Required DATE, read without a null check, as for plannedStartDate.
     */
    @Override
    public Date realmGet$plannedEndDate() {
        proxyState.f().z();
        return proxyState.g().s(columnInfo.plannedEndDateColumn);
    }

    /**
     * Same null rule as realmSet$plannedStartDate: null throws unless the i() branch has already
     * returned because d() is false.
     */
    @Override
    public void realmSet$plannedEndDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndDate' to null.");
            }
            row.f().K(columnInfo.plannedEndDateColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndDate' to null.");
        }
        proxyState.g().O(columnInfo.plannedEndDateColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$plannedStartPosition() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.plannedStartPositionColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$plannedStartPosition(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.plannedStartPositionColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.plannedStartPositionColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$plannedEndPosition() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.plannedEndPositionColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$plannedEndPosition(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.plannedEndPositionColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.plannedEndPositionColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$plannedQuantity() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.plannedQuantityColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$plannedQuantity(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.plannedQuantityColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.plannedQuantityColumn, value);
    }

    /**
     * Nullable DATE. The v() check returns null before s() reads the column, so an empty value
     * reads as null and not as a date.
     */
    @Override
    public Date realmGet$achievedStartDate() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.achievedStartDateColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.achievedStartDateColumn);
    }

    /**
     * Nullable DATE. In the proxyState.i() branch, null goes through P(column, rowKey, true) and a
     * date through K(...). In the direct branch, null goes through E(column) and a date through
     * O(...).
     */
    @Override
    public void realmSet$achievedStartDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.achievedStartDateColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.achievedStartDateColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.achievedStartDateColumn);
            return;
        }
        proxyState.g().O(columnInfo.achievedStartDateColumn, value);
    }

    /**
     * Nullable DATE, read with the same v() check as achievedStartDate.
     */
    @Override
    public Date realmGet$achievedEndDate() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.achievedEndDateColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.achievedEndDateColumn);
    }

    /**
     * Same nullable-date pattern as realmSet$achievedStartDate.
     */
    @Override
    public void realmSet$achievedEndDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.achievedEndDateColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.achievedEndDateColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.achievedEndDateColumn);
            return;
        }
        proxyState.g().O(columnInfo.achievedEndDateColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$achievedStartPosition() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.achievedStartPositionColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$achievedStartPosition(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.achievedStartPositionColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.achievedStartPositionColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$achievedEndPosition() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.achievedEndPositionColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$achievedEndPosition(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.achievedEndPositionColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.achievedEndPositionColumn, value);
    }

    /**
     * Required DOUBLE column.
     */
    @Override
    public double realmGet$achievedQuantity() {
        proxyState.f().z();
        return proxyState.g().H(columnInfo.achievedQuantityColumn);
    }

    /**
     * Same double pattern as realmSet$pointX.
     */
    @Override
    public void realmSet$achievedQuantity(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().L(columnInfo.achievedQuantityColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().R(columnInfo.achievedQuantityColumn, value);
    }

    @Override
    public boolean realmGet$compliant() {
        proxyState.f().z();
        return proxyState.g().n(columnInfo.compliantColumn);
    }

    @Override
    public void realmSet$compliant(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().J(columnInfo.compliantColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().g(columnInfo.compliantColumn, value);
    }

    /**
     * Nullable DATE, read with the v() check first.
     */
    @Override
    public Date realmGet$createdAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.createdAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.createdAtColumn);
    }

    /**
     * Same nullable-date pattern as realmSet$achievedStartDate.
     */
    @Override
    public void realmSet$createdAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.createdAtColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.createdAtColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.createdAtColumn);
            return;
        }
        proxyState.g().O(columnInfo.createdAtColumn, value);
    }

    /**
     * Second Author link, kept in its own column apart from createdBy.
     */
    @Override
    public Author realmGet$updatedBy() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.updatedByColumn)) {
            return null;
        }
        return proxyState.f().f0(Author.class, proxyState.g().J(columnInfo.updatedByColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "updatedBy".
     */
    @Override
    public void realmSet$updatedBy(Author value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("updatedBy")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.updatedByColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.updatedByColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.updatedByColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.updatedByColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * Nullable DATE, read with the v() check first.
     */
    @Override
    public Date realmGet$updatedAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.updatedAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.updatedAtColumn);
    }

    /**
     * Same nullable-date pattern as realmSet$achievedStartDate.
     */
    @Override
    public void realmSet$updatedAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.updatedAtColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.updatedAtColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.updatedAtColumn);
            return;
        }
        proxyState.g().O(columnInfo.updatedAtColumn, value);
    }

    /**
     * Same null-first lookup as realmGet$localisation, resolving to Team.
     */
    @Override
    public Team realmGet$team() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.teamColumn)) {
            return null;
        }
        return proxyState.f().f0(Team.class, proxyState.g().J(columnInfo.teamColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "team".
     */
    @Override
    public void realmSet$team(Team value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("team")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.teamColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.teamColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.teamColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.teamColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * The same 32-bit narrowing as realmGet$state applies. A stored 4294967301 reads back as 5.
     */
    @Override
    public int realmGet$phase() {
        proxyState.f().z();
        return (int) proxyState.g().o(columnInfo.phaseColumn);
    }

    /**
     * The int widens to long without loss.
     */
    @Override
    public void realmSet$phase(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.phaseColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.phaseColumn, value);
    }

    /**
     * Same null-first lookup as realmGet$localisation, resolving to MediaResource.
     */
    @Override
    public MediaResource realmGet$image() {
        proxyState.f().z();
        if (proxyState.g().D(columnInfo.imageColumn)) {
            return null;
        }
        return proxyState.f().f0(MediaResource.class, proxyState.g().J(columnInfo.imageColumn), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$localisation, keyed on "image".
     */
    @Override
    public void realmSet$image(MediaResource value) {
        eb4 realm = (eb4) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (this.proxyState.e().contains("image")) {
                return;
            }
            if (value != null && !bc4.isManaged(value)) {
                value = realm.N0(value);
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.w(columnInfo.imageColumn);
                return;
            }
            this.proxyState.c(value);
            row.f().N(columnInfo.imageColumn, row.U(), ((zf4) value).realmGet$proxyState().g().U(), true);
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().w(columnInfo.imageColumn);
            return;
        }
        this.proxyState.c(value);
        proxyState.g().p(columnInfo.imageColumn, ((zf4) value).realmGet$proxyState().g().U());
    }

    /**
     * Required INTEGER. Returns the full 64-bit value.
     */
    @Override
    public long realmGet$imageTakenById() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.imageTakenByIdColumn);
    }

    /**
     * Same two branches as realmSet$id.
     */
    @Override
    public void realmSet$imageTakenById(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.imageTakenByIdColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.imageTakenByIdColumn, value);
    }

    /**
     * Nullable STRING, returned as read. It may be null.
     */
    @Override
    public String realmGet$imageTakenByName() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.imageTakenByNameColumn);
    }

    /**
     * Nullable STRING. In the proxyState.i() branch, null goes through P(...) and text through
     * Q(...). In the direct branch, null goes through E(column) and text through d(...).
     */
    @Override
    public void realmSet$imageTakenByName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.imageTakenByNameColumn, row.U(), true);
            } else {
                row.f().Q(columnInfo.imageTakenByNameColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.imageTakenByNameColumn);
            return;
        }
        proxyState.g().d(columnInfo.imageTakenByNameColumn, value);
    }

    /**
     * Nullable DATE, read with the v() check first.
     */
    @Override
    public Date realmGet$imageTakenAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.imageTakenAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.imageTakenAtColumn);
    }

    /**
     * Same nullable-date pattern as realmSet$achievedStartDate.
     */
    @Override
    public void realmSet$imageTakenAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.imageTakenAtColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.imageTakenAtColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.imageTakenAtColumn);
            return;
        }
        proxyState.g().O(columnInfo.imageTakenAtColumn, value);
    }

    /**
     * Nullable STRING, returned as read. It may be null.
     */
    @Override
    public String realmGet$comment() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.commentColumn);
    }

    /**
     * Same nullable-string pattern as realmSet$imageTakenByName.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.commentColumn, row.U(), true);
            } else {
                row.f().Q(columnInfo.commentColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.commentColumn);
            return;
        }
        proxyState.g().d(columnInfo.commentColumn, value);
    }

    /**
     * Required INTEGER. Returns the full 64-bit value.
     */
    @Override
    public long realmGet$commentTakenById() {
        proxyState.f().z();
        return proxyState.g().o(columnInfo.commentTakenByIdColumn);
    }

    /**
     * Same two branches as realmSet$id.
     */
    @Override
    public void realmSet$commentTakenById(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            row.f().O(columnInfo.commentTakenByIdColumn, row.U(), value, true);
            return;
        }
        proxyState.f().z();
        proxyState.g().r(columnInfo.commentTakenByIdColumn, value);
    }

    /**
     * Nullable STRING, returned as read. It may be null.
     */
    @Override
    public String realmGet$commentTakenByName() {
        proxyState.f().z();
        return proxyState.g().L(columnInfo.commentTakenByNameColumn);
    }

    /**
     * Same nullable-string pattern as realmSet$imageTakenByName.
     */
    @Override
    public void realmSet$commentTakenByName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.commentTakenByNameColumn, row.U(), true);
            } else {
                row.f().Q(columnInfo.commentTakenByNameColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.commentTakenByNameColumn);
            return;
        }
        proxyState.g().d(columnInfo.commentTakenByNameColumn, value);
    }

    /**
     * Nullable DATE, read with the v() check first.
     */
    @Override
    public Date realmGet$commentTakenAt() {
        proxyState.f().z();
        if (proxyState.g().v(columnInfo.commentTakenAtColumn)) {
            return null;
        }
        return proxyState.g().s(columnInfo.commentTakenAtColumn);
    }

    /**
     * Same nullable-date pattern as realmSet$achievedStartDate.
     */
    @Override
    public void realmSet$commentTakenAt(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            bg4 row = proxyState.g();
            if (value == null) {
                row.f().P(columnInfo.commentTakenAtColumn, row.U(), true);
            } else {
                row.f().K(columnInfo.commentTakenAtColumn, row.U(), value, true);
            }
            return;
        }
        proxyState.f().z();
        if (value == null) {
            proxyState.g().E(columnInfo.commentTakenAtColumn);
            return;
        }
        proxyState.g().O(columnInfo.commentTakenAtColumn, value);
    }

    /**
     * Declares the 41 persisted fields in the same order TaskColumnInfo lists them. Each c(...)
     * call passes the name, the type and three flags. The first flag is true only for uniqueId,
     * the key named in realmSet$uniqueId. The second is false for every field. The third is true
     * for the fields whose setters reject null and false for the nullable dates and strings. Links
     * are declared with b(...) and the target class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 41 must equal the number of properties added below. It matches the count in
        // TaskColumnInfo's constructor.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "Task", false, 41, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.c("", "id", realmFieldType, false, false, true);
        RealmFieldType realmFieldType1 = RealmFieldType.STRING;
        // uniqueId is the only field with the first flag set. Its third flag is false, so a null
        // key is allowed; insert then looks the row up with nativeFindFirstNull.
        builder.c("", "uniqueId", realmFieldType1, true, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.c("", "updateDate", realmFieldType2, false, false, true);
        RealmFieldType realmFieldType3 = RealmFieldType.INTEGER;
        builder.c("", "syncDate", realmFieldType3, false, false, true);
        RealmFieldType realmFieldType4 = RealmFieldType.BOOLEAN;
        builder.c("", "deleted", realmFieldType4, false, false, true);
        RealmFieldType realmFieldType5 = RealmFieldType.INTEGER;
        builder.c("", "index", realmFieldType5, false, false, true);
        RealmFieldType realmFieldType6 = RealmFieldType.OBJECT;
        // Link fields carry the target's class name. The nine links declared here are the same
        // nine that createOrUpdateUsingJsonObject can exclude.
        builder.b("", "localisation", realmFieldType6, "Localisation");
        RealmFieldType realmFieldType7 = RealmFieldType.OBJECT;
        builder.b("", "layerCollection", realmFieldType7, "LayerCollection");
        RealmFieldType realmFieldType8 = RealmFieldType.OBJECT;
        builder.b("", "layer", realmFieldType8, "Layer");
        RealmFieldType realmFieldType9 = RealmFieldType.OBJECT;
        // company links to LibraryItem. The class name given here must match the type
        // realmSet$company accepts.
        builder.b("", "company", realmFieldType9, "LibraryItem");
        RealmFieldType realmFieldType10 = RealmFieldType.OBJECT;
        builder.b("", "createdBy", realmFieldType10, "Author");
        RealmFieldType realmFieldType11 = RealmFieldType.OBJECT;
        builder.b("", "category", realmFieldType11, "TaskCategory");
        RealmFieldType realmFieldType12 = RealmFieldType.INTEGER;
        builder.c("", "state", realmFieldType12, false, false, true);
        RealmFieldType realmFieldType13 = RealmFieldType.BOOLEAN;
        builder.c("", "critical", realmFieldType13, false, false, true);
        RealmFieldType realmFieldType14 = RealmFieldType.BOOLEAN;
        builder.c("", "stuck", realmFieldType14, false, false, true);
        RealmFieldType realmFieldType15 = RealmFieldType.DOUBLE;
        builder.c("", "pointX", realmFieldType15, false, false, true);
        RealmFieldType realmFieldType16 = RealmFieldType.DOUBLE;
        builder.c("", "pointY", realmFieldType16, false, false, true);
        RealmFieldType realmFieldType17 = RealmFieldType.DATE;
        // plannedStartDate and plannedEndDate are the only required dates. The other six dates
        // have the third flag false, and the getters and setters above follow this split.
        builder.c("", "plannedStartDate", realmFieldType17, false, false, true);
        RealmFieldType realmFieldType18 = RealmFieldType.DATE;
        builder.c("", "plannedEndDate", realmFieldType18, false, false, true);
        RealmFieldType realmFieldType19 = RealmFieldType.DOUBLE;
        builder.c("", "plannedStartPosition", realmFieldType19, false, false, true);
        RealmFieldType realmFieldType20 = RealmFieldType.DOUBLE;
        builder.c("", "plannedEndPosition", realmFieldType20, false, false, true);
        RealmFieldType realmFieldType21 = RealmFieldType.DOUBLE;
        builder.c("", "plannedQuantity", realmFieldType21, false, false, true);
        RealmFieldType realmFieldType22 = RealmFieldType.DATE;
        builder.c("", "achievedStartDate", realmFieldType22, false, false, false);
        RealmFieldType realmFieldType23 = RealmFieldType.DATE;
        builder.c("", "achievedEndDate", realmFieldType23, false, false, false);
        RealmFieldType realmFieldType24 = RealmFieldType.DOUBLE;
        builder.c("", "achievedStartPosition", realmFieldType24, false, false, true);
        RealmFieldType realmFieldType25 = RealmFieldType.DOUBLE;
        builder.c("", "achievedEndPosition", realmFieldType25, false, false, true);
        RealmFieldType realmFieldType26 = RealmFieldType.DOUBLE;
        builder.c("", "achievedQuantity", realmFieldType26, false, false, true);
        RealmFieldType realmFieldType27 = RealmFieldType.BOOLEAN;
        builder.c("", "compliant", realmFieldType27, false, false, true);
        RealmFieldType realmFieldType28 = RealmFieldType.DATE;
        builder.c("", "createdAt", realmFieldType28, false, false, false);
        RealmFieldType realmFieldType29 = RealmFieldType.OBJECT;
        builder.b("", "updatedBy", realmFieldType29, "Author");
        RealmFieldType realmFieldType30 = RealmFieldType.DATE;
        builder.c("", "updatedAt", realmFieldType30, false, false, false);
        RealmFieldType realmFieldType31 = RealmFieldType.OBJECT;
        builder.b("", "team", realmFieldType31, "Team");
        RealmFieldType realmFieldType32 = RealmFieldType.INTEGER;
        builder.c("", "phase", realmFieldType32, false, false, true);
        RealmFieldType realmFieldType33 = RealmFieldType.OBJECT;
        builder.b("", "image", realmFieldType33, "MediaResource");
        RealmFieldType realmFieldType34 = RealmFieldType.INTEGER;
        builder.c("", "imageTakenById", realmFieldType34, false, false, true);
        RealmFieldType realmFieldType35 = RealmFieldType.STRING;
        // imageTakenByName, comment and commentTakenByName are the three nullable strings. Their
        // setters accept null and clear the column.
        builder.c("", "imageTakenByName", realmFieldType35, false, false, false);
        RealmFieldType realmFieldType36 = RealmFieldType.DATE;
        builder.c("", "imageTakenAt", realmFieldType36, false, false, false);
        RealmFieldType realmFieldType37 = RealmFieldType.STRING;
        builder.c("", "comment", realmFieldType37, false, false, false);
        RealmFieldType realmFieldType38 = RealmFieldType.INTEGER;
        builder.c("", "commentTakenById", realmFieldType38, false, false, true);
        RealmFieldType realmFieldType39 = RealmFieldType.STRING;
        builder.c("", "commentTakenByName", realmFieldType39, false, false, false);
        RealmFieldType realmFieldType40 = RealmFieldType.DATE;
        builder.c("", "commentTakenAt", realmFieldType40, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared instance built at class load. Nothing rebuilds it per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call looks up a fresh set of column keys from schemaInfo. Nothing is cached here.
     */
    public static TaskColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskColumnInfo(schemaInfo);
    }

    /**
     * Creates a Task row from a parsed JSON object, or reuses one when update is true and a row
     * with the same uniqueId exists. After that, only the keys present in the JSON are applied. A
     * missing key leaves the field unchanged. A null for a field the schema marks required throws
     * IllegalArgumentException partway through, after earlier fields have already been written.
     * Nested link objects are created or updated recursively with the same update flag.
     */
    public static Task createOrUpdateUsingJsonObject(eb4 realm, yd5 json, boolean update) {
        // Capacity 9 matches the nine link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy obj = null;
        if (update) {
            Table table = realm.e1(Task.class);
            // The lookup runs on the uniqueId column, so a JSON null key matches the row whose key
            // is null.
            long pkColumnIndex = ((io.realm.TaskColumnInfo) realm.r0().i(Task.class)).uniqueIdColumn;
            long rowIndex;
            if (json.p("uniqueId")) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, json.l("uniqueId"));
            }
            // -1 means no row has this key. obj then stays null and a new row is created below.
            if (rowIndex != -1L) {
                // The context must be filled before the proxy constructor runs, and it is cleared
                // in finally even if construction throws.
                final h84.e objectContext = h84.p.get();
                try {
                    objectContext.g(realm, table.w(rowIndex), realm.r0().i(Task.class), false, Collections.<String> emptyList());
                    obj = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Links present in the JSON are listed in excludeFields for the creation call and assigned
        // further down from their nested objects.
        if (obj == null) {
            if (json.m("localisation")) {
                excludeFields.add("localisation");
            }
            if (json.m("layerCollection")) {
                excludeFields.add("layerCollection");
            }
            if (json.m("layer")) {
                excludeFields.add("layer");
            }
            if (json.m("company")) {
                excludeFields.add("company");
            }
            if (json.m("createdBy")) {
                excludeFields.add("createdBy");
            }
            if (json.m("category")) {
                excludeFields.add("category");
            }
            if (json.m("updatedBy")) {
                excludeFields.add("updatedBy");
            }
            if (json.m("team")) {
                excludeFields.add("team");
            }
            if (json.m("image")) {
                excludeFields.add("image");
            }
            // A new row cannot be created without its key. A missing "uniqueId" throws here,
            // before any field is written.
            if (! json.m("uniqueId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            } else if (json.p("uniqueId")) {
                // An explicit JSON null creates the row with a null primary key.
                obj =
                        (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy) realm.U0(Task.class, null, true, excludeFields);
            } else {
                obj = (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy) realm.U0(Task.class, json.l("uniqueId"), true, excludeFields);
            }
        }

        // From here on, each key is applied only if it is present. The null checks throw for the
        // fields the schema marks required.
        if (json.m("id")) {
            if (json.p("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((long) json.k("id"));
            }
        }
        if (json.m("updateDate")) {
            if (json.p("updateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateDate' to null.");
            } else {
                obj.realmSet$updateDate((long) json.k("updateDate"));
            }
        }
        if (json.m("syncDate")) {
            if (json.p("syncDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncDate' to null.");
            } else {
                obj.realmSet$syncDate((long) json.k("syncDate"));
            }
        }
        if (json.m("deleted")) {
            if (json.p("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                obj.realmSet$deleted((boolean) json.e("deleted"));
            }
        }
        if (json.m("index")) {
            if (json.p("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                obj.realmSet$index((long) json.k("index"));
            }
        }
        // A JSON null clears the link. Any other value is treated as a nested object and passed to
        // the linked type's own JSON import with the same update flag.
        if (json.m("localisation")) {
            if (json.p("localisation")) {
                obj.realmSet$localisation(null);
            } else {
                // The nested object is imported before it is linked, so a failure inside it leaves
                // this Task with the fields already written above.
                Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("localisation"), update);
                obj.realmSet$localisation(localisationObj);
            }
        }
        if (json.m("layerCollection")) {
            if (json.p("layerCollection")) {
                obj.realmSet$layerCollection(null);
            } else {
                LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("layerCollection"), update);
                obj.realmSet$layerCollection(layerCollectionObj);
            }
        }
        if (json.m("layer")) {
            if (json.p("layer")) {
                obj.realmSet$layer(null);
            } else {
                Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("layer"), update);
                obj.realmSet$layer(layerObj);
            }
        }
        if (json.m("company")) {
            if (json.p("company")) {
                obj.realmSet$company(null);
            } else {
                LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("company"), update);
                obj.realmSet$company(companyObj);
            }
        }
        if (json.m("createdBy")) {
            if (json.p("createdBy")) {
                obj.realmSet$createdBy(null);
            } else {
                Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("createdBy"), update);
                obj.realmSet$createdBy(createdByObj);
            }
        }
        if (json.m("category")) {
            if (json.p("category")) {
                obj.realmSet$category(null);
            } else {
                TaskCategory categoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        if (json.m("state")) {
            if (json.p("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                // The JSON number is cast to int before it reaches realmSet$state.
                obj.realmSet$state((int) json.g("state"));
            }
        }
        if (json.m("critical")) {
            if (json.p("critical")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
            } else {
                obj.realmSet$critical((boolean) json.e("critical"));
            }
        }
        if (json.m("stuck")) {
            if (json.p("stuck")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stuck' to null.");
            } else {
                obj.realmSet$stuck((boolean) json.e("stuck"));
            }
        }
        if (json.m("pointX")) {
            if (json.p("pointX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
            } else {
                obj.realmSet$pointX((double) json.f("pointX"));
            }
        }
        if (json.m("pointY")) {
            if (json.p("pointY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
            } else {
                obj.realmSet$pointY((double) json.f("pointY"));
            }
        }
        // A JSON null reaches the proxy setter, whose null check throws for this required field.
        if (json.m("plannedStartDate")) {
            if (json.p("plannedStartDate")) {
                obj.realmSet$plannedStartDate(null);
            } else {
                // A string value is parsed with fg4.b. Any other value is read as a long number of
                // milliseconds since the epoch, so 86400000 is one day after it. Unlike
                // createUsingJsonStream, negative numbers are not filtered out here.
                Object timestamp = json.b("plannedStartDate");
                if (timestamp instanceof String) {
                    obj.realmSet$plannedStartDate(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$plannedStartDate(new Date(json.k("plannedStartDate")));
                }
            }
        }
        if (json.m("plannedEndDate")) {
            if (json.p("plannedEndDate")) {
                obj.realmSet$plannedEndDate(null);
            } else {
                Object timestamp = json.b("plannedEndDate");
                if (timestamp instanceof String) {
                    obj.realmSet$plannedEndDate(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$plannedEndDate(new Date(json.k("plannedEndDate")));
                }
            }
        }
        if (json.m("plannedStartPosition")) {
            if (json.p("plannedStartPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartPosition' to null.");
            } else {
                obj.realmSet$plannedStartPosition((double) json.f("plannedStartPosition"));
            }
        }
        if (json.m("plannedEndPosition")) {
            if (json.p("plannedEndPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndPosition' to null.");
            } else {
                obj.realmSet$plannedEndPosition((double) json.f("plannedEndPosition"));
            }
        }
        if (json.m("plannedQuantity")) {
            if (json.p("plannedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedQuantity' to null.");
            } else {
                obj.realmSet$plannedQuantity((double) json.f("plannedQuantity"));
            }
        }
        // Nullable date: a JSON null clears the column through the proxy setter. Non-null values
        // are handled as for plannedStartDate.
        if (json.m("achievedStartDate")) {
            if (json.p("achievedStartDate")) {
                obj.realmSet$achievedStartDate(null);
            } else {
                Object timestamp = json.b("achievedStartDate");
                if (timestamp instanceof String) {
                    obj.realmSet$achievedStartDate(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$achievedStartDate(new Date(json.k("achievedStartDate")));
                }
            }
        }
        if (json.m("achievedEndDate")) {
            if (json.p("achievedEndDate")) {
                obj.realmSet$achievedEndDate(null);
            } else {
                Object timestamp = json.b("achievedEndDate");
                if (timestamp instanceof String) {
                    obj.realmSet$achievedEndDate(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$achievedEndDate(new Date(json.k("achievedEndDate")));
                }
            }
        }
        if (json.m("achievedStartPosition")) {
            if (json.p("achievedStartPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedStartPosition' to null.");
            } else {
                obj.realmSet$achievedStartPosition((double) json.f("achievedStartPosition"));
            }
        }
        if (json.m("achievedEndPosition")) {
            if (json.p("achievedEndPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedEndPosition' to null.");
            } else {
                obj.realmSet$achievedEndPosition((double) json.f("achievedEndPosition"));
            }
        }
        if (json.m("achievedQuantity")) {
            if (json.p("achievedQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'achievedQuantity' to null.");
            } else {
                obj.realmSet$achievedQuantity((double) json.f("achievedQuantity"));
            }
        }
        if (json.m("compliant")) {
            if (json.p("compliant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'compliant' to null.");
            } else {
                obj.realmSet$compliant((boolean) json.e("compliant"));
            }
        }
        // Same handling as achievedStartDate: a null clears the date, a string goes through fg4.b,
        // a number is taken as milliseconds.
        if (json.m("createdAt")) {
            if (json.p("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                Object timestamp = json.b("createdAt");
                if (timestamp instanceof String) {
                    obj.realmSet$createdAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$createdAt(new Date(json.k("createdAt")));
                }
            }
        }
        // Same link handling as localisation, through the Author import, separately from
        // createdBy.
        if (json.m("updatedBy")) {
            if (json.p("updatedBy")) {
                obj.realmSet$updatedBy(null);
            } else {
                Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("updatedBy"), update);
                obj.realmSet$updatedBy(updatedByObj);
            }
        }
        if (json.m("updatedAt")) {
            if (json.p("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                Object timestamp = json.b("updatedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$updatedAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$updatedAt(new Date(json.k("updatedAt")));
                }
            }
        }
        if (json.m("team")) {
            if (json.p("team")) {
                obj.realmSet$team(null);
            } else {
                Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("team"), update);
                obj.realmSet$team(teamObj);
            }
        }
        if (json.m("phase")) {
            if (json.p("phase")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
            } else {
                obj.realmSet$phase((int) json.g("phase"));
            }
        }
        if (json.m("image")) {
            if (json.p("image")) {
                obj.realmSet$image(null);
            } else {
                MediaResource imageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json.i("image"), update);
                obj.realmSet$image(imageObj);
            }
        }
        if (json.m("imageTakenById")) {
            if (json.p("imageTakenById")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageTakenById' to null.");
            } else {
                obj.realmSet$imageTakenById((long) json.k("imageTakenById"));
            }
        }
        // Nullable string: a JSON null clears the column; other values are stored as read from the
        // JSON.
        if (json.m("imageTakenByName")) {
            if (json.p("imageTakenByName")) {
                obj.realmSet$imageTakenByName(null);
            } else {
                obj.realmSet$imageTakenByName((String) json.l("imageTakenByName"));
            }
        }
        if (json.m("imageTakenAt")) {
            if (json.p("imageTakenAt")) {
                obj.realmSet$imageTakenAt(null);
            } else {
                Object timestamp = json.b("imageTakenAt");
                if (timestamp instanceof String) {
                    obj.realmSet$imageTakenAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$imageTakenAt(new Date(json.k("imageTakenAt")));
                }
            }
        }
        if (json.m("comment")) {
            if (json.p("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.l("comment"));
            }
        }
        if (json.m("commentTakenById")) {
            if (json.p("commentTakenById")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentTakenById' to null.");
            } else {
                obj.realmSet$commentTakenById((long) json.k("commentTakenById"));
            }
        }
        if (json.m("commentTakenByName")) {
            if (json.p("commentTakenByName")) {
                obj.realmSet$commentTakenByName(null);
            } else {
                obj.realmSet$commentTakenByName((String) json.l("commentTakenByName"));
            }
        }
        if (json.m("commentTakenAt")) {
            if (json.p("commentTakenAt")) {
                obj.realmSet$commentTakenAt(null);
            } else {
                Object timestamp = json.b("commentTakenAt");
                if (timestamp instanceof String) {
                    obj.realmSet$commentTakenAt(fg4.b((String) timestamp));
                } else {
                    obj.realmSet$commentTakenAt(new Date(json.k("commentTakenAt")));
                }
            }
        }
        // Returns the proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Task, then passes it to realm.N0.
     * Unknown names are skipped. uniqueId must appear (a null value counts) or the method throws
     * once the whole object has been consumed. Nested link objects are read recursively from the
     * same reader. The reader must be at the start of this object, because beginObject fails on
     * any other token.
     */
    @TargetApi(11)
    public static Task createUsingJsonStream(eb4 realm, JsonReader reader) throws IOException {
        // obj is a plain Task, not a proxy, so the setters below are Task's own. The proxy null
        // checks for the required dates do not run at this point.
        Task obj = new Task();
        boolean foundUniqueId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, which leaves the reader just
                    // past this value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("uniqueId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read with nextString, which also accepts a JSON number and returns its text.
                    obj.realmSet$uniqueId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uniqueId(null);
                }
                // Set for a null value too. Only a missing key fails the check after the loop.
                foundUniqueId = true;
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
            } else if (name.equals("localisation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$localisation(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next name of this object.
                    Localisation localisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$localisation(localisationObj);
                }
            } else if (name.equals("layerCollection")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layerCollection(null);
                } else {
                    LayerCollection layerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layerCollection(layerCollectionObj);
                }
            } else if (name.equals("layer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layer(null);
                } else {
                    Layer layerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layer(layerObj);
                }
            } else if (name.equals("company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$company(null);
                } else {
                    LibraryItem companyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$company(companyObj);
                }
            } else if (name.equals("createdBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdBy(null);
                } else {
                    Author createdByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$createdBy(createdByObj);
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                } else {
                    TaskCategory categoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$category(categoryObj);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number outside int range or with
                    // a fraction. It does not truncate.
                    obj.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("critical")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'critical' to null.");
                } else {
                    obj.realmSet$critical((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stuck")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stuck' to null.");
                } else {
                    obj.realmSet$stuck((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pointX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointX' to null.");
                } else {
                    obj.realmSet$pointX((double) reader.nextDouble());
                }
            } else if (name.equals("pointY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointY' to null.");
                } else {
                    obj.realmSet$pointY((double) reader.nextDouble());
                }
            } else if (name.equals("plannedStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plannedStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Values below 0 are dropped and the field keeps its previous value: -1 and -5
                    // are ignored, while 0 sets the epoch itself.
                    if (timestamp > -1) {
                        obj.realmSet$plannedStartDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is parsed as a string by fg4.b. A nested object or array
                    // here makes nextString throw IllegalStateException.
                    obj.realmSet$plannedStartDate(fg4.b(reader.nextString()));
                }
            } else if (name.equals("plannedEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$plannedEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$plannedEndDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$plannedEndDate(fg4.b(reader.nextString()));
                }
            } else if (name.equals("plannedStartPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedStartPosition' to null.");
                } else {
                    obj.realmSet$plannedStartPosition((double) reader.nextDouble());
                }
            } else if (name.equals("plannedEndPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedEndPosition' to null.");
                } else {
                    obj.realmSet$plannedEndPosition((double) reader.nextDouble());
                }
            } else if (name.equals("plannedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedQuantity' to null.");
                } else {
                    obj.realmSet$plannedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("achievedStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$achievedStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$achievedStartDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$achievedStartDate(fg4.b(reader.nextString()));
                }
            } else if (name.equals("achievedEndDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$achievedEndDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$achievedEndDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$achievedEndDate(fg4.b(reader.nextString()));
                }
            } else if (name.equals("achievedStartPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedStartPosition' to null.");
                } else {
                    obj.realmSet$achievedStartPosition((double) reader.nextDouble());
                }
            } else if (name.equals("achievedEndPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedEndPosition' to null.");
                } else {
                    obj.realmSet$achievedEndPosition((double) reader.nextDouble());
                }
            } else if (name.equals("achievedQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'achievedQuantity' to null.");
                } else {
                    obj.realmSet$achievedQuantity((double) reader.nextDouble());
                }
            } else if (name.equals("compliant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'compliant' to null.");
                } else {
                    obj.realmSet$compliant((boolean) reader.nextBoolean());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // As for plannedStartDate, a negative number leaves createdAt unset here.
                    if (timestamp > -1) {
                        obj.realmSet$createdAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$createdAt(fg4.b(reader.nextString()));
                }
            } else if (name.equals("updatedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedBy(null);
                } else {
                    Author updatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$updatedBy(updatedByObj);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$updatedAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$updatedAt(fg4.b(reader.nextString()));
                }
            } else if (name.equals("team")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$team(null);
                } else {
                    Team teamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$team(teamObj);
                }
            } else if (name.equals("phase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'phase' to null.");
                } else {
                    obj.realmSet$phase((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$image(null);
                } else {
                    MediaResource imageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$image(imageObj);
                }
            } else if (name.equals("imageTakenById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageTakenById' to null.");
                } else {
                    obj.realmSet$imageTakenById((long) reader.nextLong());
                }
            } else if (name.equals("imageTakenByName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageTakenByName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageTakenByName(null);
                }
            } else if (name.equals("imageTakenAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageTakenAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$imageTakenAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$imageTakenAt(fg4.b(reader.nextString()));
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("commentTakenById")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentTakenById' to null.");
                } else {
                    obj.realmSet$commentTakenById((long) reader.nextLong());
                }
            } else if (name.equals("commentTakenByName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentTakenByName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$commentTakenByName(null);
                }
            } else if (name.equals("commentTakenAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$commentTakenAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$commentTakenAt(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$commentTakenAt(fg4.b(reader.nextString()));
                }
            } else {
                // Names not in the schema are skipped, including any nested value they carry.
                reader.skipValue();
            }
        }
        // endObject requires every value of this object to have been consumed. The skipValue calls
        // above keep that true for nulls and unknown names.
        reader.endObject();
        // Checked only after endObject, so every field present has already been read before a
        // missing key is reported.
        if (!foundUniqueId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // The unmanaged Task, with its nested links, is passed to realm.N0 only after parsing
        // completes.
        return realm.N0(obj);
    }

    /**
     * Must stay equal to the schema name "Task" used in createExpectedObjectSchemaInfo and
     * TaskColumnInfo.
     */
    public static String getSimpleClassName() {
        return "Task";
    }

    /**
     * Writes object into the Task table directly through the native setters and returns its row
     * key. A row is found or created by uniqueId. Null links, dates and strings are skipped, so
     * the row keeps whatever it already holds for them. Linked objects are inserted recursively
     * and shared through cache.
     */
    public static long insert(eb4 realm, Task object, Map<vb4, Long> cache) {
        // An object that is already a live, non-frozen proxy of a realm with the same q0() value
        // is not written. Its existing row key is returned.
        if (object instanceof zf4 && !bc4.isFrozen(object) && ((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((zf4) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.r0().i(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        // A null key looks up the row holding the null primary key, so all Tasks with a null
        // uniqueId resolve to that one row.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // With no match, a row is created with the key. With a match, the else branch passes the
        // key to Table.S and no row is created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.S(value);
        }
        // Cached before the links are followed, so a chain of links that leads back to this Task
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Primitive fields are always written, with no skip for zero or false.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

        // insert leaves a null link as it is in the row. insertOrUpdate clears it instead.
        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            // A linked object already written in this batch is reused by row key. Otherwise it is
            // inserted recursively with the same cache.
            Long cacheLocalisationObj = cache.get(localisationObj);
            if (cacheLocalisationObj == null) {
                cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
            if (cacheLayerCollectionObj == null) {
                cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cacheLayerObj = cache.get(layerObj);
            if (cacheLayerObj == null) {
                cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
        }

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cacheCompanyObj = cache.get(companyObj);
            if (cacheCompanyObj == null) {
                cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cacheCreatedByObj = cache.get(createdByObj);
            if (cacheCreatedByObj == null) {
                cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategoryObj = cache.get(categoryObj);
            if (cacheCategoryObj == null) {
                cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
        }
        // The int from realmGet$state widens to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

        // plannedStartDate is required, and the write is skipped when the object holds null.
        java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
        if (plannedStartDateDate != null) {
            // Stored as getTime() milliseconds: a Date 1500 ms after the epoch is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
        }

        java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
        if (plannedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

        java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
        if (achievedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
        }

        java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
        if (achievedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheUpdatedByObj = cache.get(updatedByObj);
            if (cacheUpdatedByObj == null) {
                cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheTeamObj = cache.get(teamObj);
            if (cacheTeamObj == null) {
                cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

        MediaResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheImageObj = cache.get(imageObj);
            if (cacheImageObj == null) {
                cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
        // Nullable strings are only written when non-null. In insert a null leaves the column as
        // it was.
        String realmGetimageTakenByName = object.realmGet$imageTakenByName();
        if (realmGetimageTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
        }

        java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
        if (imageTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
        }
        String realmGetcomment = object.realmGet$comment();
        if (realmGetcomment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
        String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
        if (realmGetcommentTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
        }

        java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
        if (commentTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for all
     * objects. Objects already in cache are skipped, so an object that appears twice in the
     * iterator, or was reached earlier through a link, is written once.
     */
    public static void insert(eb4 realm, Iterator<? extends vb4> iterator, Map<vb4, Long> cache) {
        Table table = realm.e1(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.r0().i(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        String value;
        Task object = null;
        while (iterator.hasNext()) {
            object = (Task) iterator.next();
            // This also skips objects that an earlier element inserted as a link target.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of the same realm is only recorded with its row key, so links from
            // later objects can point at it.
            if (object instanceof zf4 && !bc4.isFrozen(object) && ((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                continue;
            }
            value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // Same find-or-create-by-key rule as the single-object insert.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            } else {
                Table.S(value);
            }
            // Cached before links are followed, so cycles within the batch end at this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cacheLocalisationObj = cache.get(localisationObj);
                if (cacheLocalisationObj == null) {
                    cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
                if (cacheLayerCollectionObj == null) {
                    cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cacheLayerObj = cache.get(layerObj);
                if (cacheLayerObj == null) {
                    cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
            }

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompanyObj = cache.get(companyObj);
                if (cacheCompanyObj == null) {
                    cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cacheCreatedByObj = cache.get(createdByObj);
                if (cacheCreatedByObj == null) {
                    cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategoryObj = cache.get(categoryObj);
                if (cacheCategoryObj == null) {
                    cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

            java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
            if (plannedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
            }

            java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
            if (plannedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

            java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
            if (achievedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
            }

            java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
            if (achievedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheUpdatedByObj = cache.get(updatedByObj);
                if (cacheUpdatedByObj == null) {
                    cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, updatedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
            }

            Team teamObj = object.realmGet$team();
            if (teamObj != null) {
                Long cacheTeamObj = cache.get(teamObj);
                if (cacheTeamObj == null) {
                    cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, teamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

            MediaResource imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheImageObj = cache.get(imageObj);
                if (cacheImageObj == null) {
                    cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
            String realmGetimageTakenByName = object.realmGet$imageTakenByName();
            if (realmGetimageTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
            }

            java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
            if (imageTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
            }
            String realmGetcomment = object.realmGet$comment();
            if (realmGetcomment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
            String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
            if (realmGetcommentTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
            }

            java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
            if (commentTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
            }
        }
    }

    /**
     * Like insert, but every field is written. Null links are nullified and null optional values
     * are set to null, so the row ends up matching the object instead of keeping earlier values.
     */
    public static long insertOrUpdate(eb4 realm, Task object, Map<vb4, Long> cache) {
        // A live proxy of the same realm is returned by row key unchanged, as in insert.
        if (object instanceof zf4 && !bc4.isFrozen(object) && ((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
            return ((zf4) object).realmGet$proxyState().g().U();
        }
        Table table = realm.e1(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.r0().i(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        String value = object.realmGet$uniqueId();
        long rowIndex;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // An existing row with this key is reused and overwritten. Only a missing key creates a
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Cached before links, so cycles resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

        Localisation localisationObj = object.realmGet$localisation();
        if (localisationObj != null) {
            Long cacheLocalisationObj = cache.get(localisationObj);
            if (cacheLocalisationObj == null) {
                // Linked objects are also written with insertOrUpdate, so their existing rows are
                // overwritten too.
                cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
        } else {
            // Clears a link left over from an earlier write of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
        }

        LayerCollection layerCollectionObj = object.realmGet$layerCollection();
        if (layerCollectionObj != null) {
            Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
            if (cacheLayerCollectionObj == null) {
                cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
        }

        Layer layerObj = object.realmGet$layer();
        if (layerObj != null) {
            Long cacheLayerObj = cache.get(layerObj);
            if (cacheLayerObj == null) {
                cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
        }

        LibraryItem companyObj = object.realmGet$company();
        if (companyObj != null) {
            Long cacheCompanyObj = cache.get(companyObj);
            if (cacheCompanyObj == null) {
                cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, rowIndex);
        }

        Author createdByObj = object.realmGet$createdBy();
        if (createdByObj != null) {
            Long cacheCreatedByObj = cache.get(createdByObj);
            if (cacheCreatedByObj == null) {
                cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
        }

        TaskCategory categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cacheCategoryObj = cache.get(categoryObj);
            if (cacheCategoryObj == null) {
                cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

        java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
        if (plannedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, false);
        }

        java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
        if (plannedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

        java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
        // achievedStartDate is nullable, so null clears any date stored before.
        if (achievedStartDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, false);
        }

        java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
        if (achievedEndDateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

        java.util.Date createdAtDate = object.realmGet$createdAt();
        if (createdAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
        }

        Author updatedByObj = object.realmGet$updatedBy();
        if (updatedByObj != null) {
            Long cacheUpdatedByObj = cache.get(updatedByObj);
            if (cacheUpdatedByObj == null) {
                cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
        }

        java.util.Date updatedAtDate = object.realmGet$updatedAt();
        if (updatedAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
        }

        Team teamObj = object.realmGet$team();
        if (teamObj != null) {
            Long cacheTeamObj = cache.get(teamObj);
            if (cacheTeamObj == null) {
                cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

        MediaResource imageObj = object.realmGet$image();
        if (imageObj != null) {
            Long cacheImageObj = cache.get(imageObj);
            if (cacheImageObj == null) {
                cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumn, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
        String realmGetimageTakenByName = object.realmGet$imageTakenByName();
        // A null name clears the stored one instead of keeping it.
        if (realmGetimageTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, false);
        }

        java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
        if (imageTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, false);
        }
        String realmGetcomment = object.realmGet$comment();
        if (realmGetcomment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
        String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
        if (realmGetcommentTakenByName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, false);
        }

        java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
        if (commentTakenAtDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The cache and same-realm checks are the same as in the batch
     * insert, and the overwrite rules are the same as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(eb4 realm, Iterator<? extends vb4> iterator, Map<vb4, Long> cache) {
        Table table = realm.e1(Task.class);
        long tableNativePtr = table.getNativePtr();
        TaskColumnInfo columnInfo = (TaskColumnInfo) realm.r0().i(Task.class);
        long pkColumnIndex = columnInfo.uniqueIdColumn;
        long rowIndex;
        String value;
        Task object = null;
        while (iterator.hasNext()) {
            object = (Task) iterator.next();
            // Each object is written at most once per batch, even if the iterator yields it again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof zf4 && !bc4.isFrozen(object) && ((zf4) object).realmGet$proxyState().f() != null && ((zf4) object).realmGet$proxyState().f().q0().equals(realm.q0())) {
                cache.put(object, ((zf4) object).realmGet$proxyState().g().U());
                continue;
            }
            value = object.realmGet$uniqueId();
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // Only a missing key creates a row. A matching row is overwritten below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.realmGet$id(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.updateDateColumn, rowIndex, object.realmGet$updateDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.syncDateColumn, rowIndex, object.realmGet$syncDate(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColumn, rowIndex, object.realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColumn, rowIndex, object.realmGet$index(), false);

            Localisation localisationObj = object.realmGet$localisation();
            if (localisationObj != null) {
                Long cacheLocalisationObj = cache.get(localisationObj);
                if (cacheLocalisationObj == null) {
                    cacheLocalisationObj = com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, localisationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localisationColumn, rowIndex, cacheLocalisationObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localisationColumn, rowIndex);
            }

            LayerCollection layerCollectionObj = object.realmGet$layerCollection();
            if (layerCollectionObj != null) {
                Long cacheLayerCollectionObj = cache.get(layerCollectionObj);
                if (cacheLayerCollectionObj == null) {
                    cacheLayerCollectionObj = com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, layerCollectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex, cacheLayerCollectionObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerCollectionColumn, rowIndex);
            }

            Layer layerObj = object.realmGet$layer();
            if (layerObj != null) {
                Long cacheLayerObj = cache.get(layerObj);
                if (cacheLayerObj == null) {
                    cacheLayerObj = com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, layerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layerColumn, rowIndex, cacheLayerObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layerColumn, rowIndex);
            }

            LibraryItem companyObj = object.realmGet$company();
            if (companyObj != null) {
                Long cacheCompanyObj = cache.get(companyObj);
                if (cacheCompanyObj == null) {
                    cacheCompanyObj = com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, companyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.companyColumn, rowIndex, cacheCompanyObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.companyColumn, rowIndex);
            }

            Author createdByObj = object.realmGet$createdBy();
            if (createdByObj != null) {
                Long cacheCreatedByObj = cache.get(createdByObj);
                if (cacheCreatedByObj == null) {
                    cacheCreatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, createdByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.createdByColumn, rowIndex, cacheCreatedByObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.createdByColumn, rowIndex);
            }

            TaskCategory categoryObj = object.realmGet$category();
            if (categoryObj != null) {
                Long cacheCategoryObj = cache.get(categoryObj);
                if (cacheCategoryObj == null) {
                    cacheCategoryObj = com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.categoryColumn, rowIndex, cacheCategoryObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColumn, rowIndex, object.realmGet$state(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.criticalColumn, rowIndex, object.realmGet$critical(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.stuckColumn, rowIndex, object.realmGet$stuck(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointXColumn, rowIndex, object.realmGet$pointX(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.pointYColumn, rowIndex, object.realmGet$pointY(), false);

            java.util.Date plannedStartDateDate = object.realmGet$plannedStartDate();
            if (plannedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, plannedStartDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plannedStartDateColumn, rowIndex, false);
            }

            java.util.Date plannedEndDateDate = object.realmGet$plannedEndDate();
            if (plannedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, plannedEndDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.plannedEndDateColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedStartPositionColumn, rowIndex, object.realmGet$plannedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedEndPositionColumn, rowIndex, object.realmGet$plannedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.plannedQuantityColumn, rowIndex, object.realmGet$plannedQuantity(), false);

            java.util.Date achievedStartDateDate = object.realmGet$achievedStartDate();
            if (achievedStartDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, achievedStartDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.achievedStartDateColumn, rowIndex, false);
            }

            java.util.Date achievedEndDateDate = object.realmGet$achievedEndDate();
            if (achievedEndDateDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, achievedEndDateDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.achievedEndDateColumn, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedStartPositionColumn, rowIndex, object.realmGet$achievedStartPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedEndPositionColumn, rowIndex, object.realmGet$achievedEndPosition(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.achievedQuantityColumn, rowIndex, object.realmGet$achievedQuantity(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.compliantColumn, rowIndex, object.realmGet$compliant(), false);

            java.util.Date createdAtDate = object.realmGet$createdAt();
            if (createdAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createdAtColumn, rowIndex, createdAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColumn, rowIndex, false);
            }

            Author updatedByObj = object.realmGet$updatedBy();
            if (updatedByObj != null) {
                Long cacheUpdatedByObj = cache.get(updatedByObj);
                if (cacheUpdatedByObj == null) {
                    cacheUpdatedByObj = com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, updatedByObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex, cacheUpdatedByObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.updatedByColumn, rowIndex);
            }

            java.util.Date updatedAtDate = object.realmGet$updatedAt();
            if (updatedAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, updatedAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColumn, rowIndex, false);
            }

            Team teamObj = object.realmGet$team();
            if (teamObj != null) {
                Long cacheTeamObj = cache.get(teamObj);
                if (cacheTeamObj == null) {
                    cacheTeamObj = com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, teamObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.teamColumn, rowIndex, cacheTeamObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.teamColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.phaseColumn, rowIndex, object.realmGet$phase(), false);

            MediaResource imageObj = object.realmGet$image();
            if (imageObj != null) {
                Long cacheImageObj = cache.get(imageObj);
                if (cacheImageObj == null) {
                    cacheImageObj = com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, imageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.imageColumn, rowIndex, cacheImageObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.imageColumn, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageTakenByIdColumn, rowIndex, object.realmGet$imageTakenById(), false);
            String realmGetimageTakenByName = object.realmGet$imageTakenByName();
            if (realmGetimageTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, realmGetimageTakenByName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenByNameColumn, rowIndex, false);
            }

            java.util.Date imageTakenAtDate = object.realmGet$imageTakenAt();
            if (imageTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, imageTakenAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageTakenAtColumn, rowIndex, false);
            }
            String realmGetcomment = object.realmGet$comment();
            if (realmGetcomment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColumn, rowIndex, realmGetcomment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentTakenByIdColumn, rowIndex, object.realmGet$commentTakenById(), false);
            String realmGetcommentTakenByName = object.realmGet$commentTakenByName();
            if (realmGetcommentTakenByName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, realmGetcommentTakenByName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenByNameColumn, rowIndex, false);
            }

            java.util.Date commentTakenAtDate = object.realmGet$commentTakenAt();
            if (commentTakenAtDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, commentTakenAtDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentTakenAtColumn, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled for the constructor and cleared
     * right after. realm$injectObjectContext reads this same context.
     */
    public static com_bravibex_zalrato_core_model_tasks_TaskRealmProxy newProxyInstance(h84 realm, bg4 row) {
        final h84.e objectContext = h84.p.get();
        objectContext.g(realm, row, realm.r0().i(Task.class), false, Collections.<String>emptyList());
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy obj = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed Task for object. A live proxy whose realm has a different r throws. One
     * already in a realm with the same q0() is returned as it is. An object already handled in
     * this call tree comes from cache. With update true and a row found under the same uniqueId,
     * that row is overwritten through update(). In every other case copy() creates a new row.
     */
    public static Task copyOrUpdate(eb4 realm, TaskColumnInfo columnInfo, Task object, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        if (object instanceof zf4 && !bc4.isFrozen(object)) {
            zf4 proxy = (zf4) object;
            if (proxy.realmGet$proxyState().f() != null) {
                h84 otherRealm = proxy.realmGet$proxyState().f();
                // Realms whose r fields differ are treated as instances on other threads and
                // rejected.
                if (otherRealm.r != realm.r) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same q0() value: the object already lives in this realm and is returned without
                // copying.
                if (otherRealm.q0().equals(realm.q0())) {
                    return object;
                }
            }
        }
        final h84.e objectContext = h84.p.get();
        // Cache keys are the source objects, so a Task reachable twice in one graph maps to a
        // single managed copy.
        zf4 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Task) cachedRealmObject;
        }

        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.e1(Task.class);
            long pkColumnIndex = columnInfo.uniqueIdColumn;
            String value = object.realmGet$uniqueId();
            long rowIndex;
            // A null key finds the row holding the null primary key, matching insert's lookup.
            if (value == null) {
                rowIndex = table.h(pkColumnIndex);
            } else {
                rowIndex = table.i(pkColumnIndex, value);
            }
            // No row has this key, so canUpdate is false and copy() creates one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.w(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy();
                    // Cached before update() runs, so links back to this Task reuse realmObject.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate is false here too, so copy() always runs.
            canUpdate = update;
        }

        // copy() receives the original update flag, which it passes to the linked types'
        // copyOrUpdate.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalar fields go into the builder first, then the row is
     * created with S0(). Links are set afterwards through the proxy's own setters, which by then
     * have a row to write to. A linked object found in cache is reused; any other goes through its
     * own copyOrUpdate with the same update flag.
     */
    public static Task copy(eb4 realm, TaskColumnInfo columnInfo, Task newObject, boolean update, Map<vb4, zf4> cache, Set<z94> flags) {
        // A second request for an object already copied in this call tree returns that copy, with
        // no new row.
        zf4 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Task) cachedRealmObject;
        }

        Table table = realm.e1(Task.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.K0(columnInfo.idColumn, newObject.realmGet$id());
        // The primary key goes in with the other scalars, because realmSet$uniqueId refuses
        // changes once the row exists.
        builder.Q0(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexColumn, newObject.realmGet$index());
        builder.J0(columnInfo.stateColumn, newObject.realmGet$state());
        builder.E0(columnInfo.criticalColumn, newObject.realmGet$critical());
        builder.E0(columnInfo.stuckColumn, newObject.realmGet$stuck());
        builder.G0(columnInfo.pointXColumn, newObject.realmGet$pointX());
        builder.G0(columnInfo.pointYColumn, newObject.realmGet$pointY());
        builder.F0(columnInfo.plannedStartDateColumn, newObject.realmGet$plannedStartDate());
        builder.F0(columnInfo.plannedEndDateColumn, newObject.realmGet$plannedEndDate());
        builder.G0(columnInfo.plannedStartPositionColumn, newObject.realmGet$plannedStartPosition());
        builder.G0(columnInfo.plannedEndPositionColumn, newObject.realmGet$plannedEndPosition());
        builder.G0(columnInfo.plannedQuantityColumn, newObject.realmGet$plannedQuantity());
        builder.F0(columnInfo.achievedStartDateColumn, newObject.realmGet$achievedStartDate());
        builder.F0(columnInfo.achievedEndDateColumn, newObject.realmGet$achievedEndDate());
        builder.G0(columnInfo.achievedStartPositionColumn, newObject.realmGet$achievedStartPosition());
        builder.G0(columnInfo.achievedEndPositionColumn, newObject.realmGet$achievedEndPosition());
        builder.G0(columnInfo.achievedQuantityColumn, newObject.realmGet$achievedQuantity());
        builder.E0(columnInfo.compliantColumn, newObject.realmGet$compliant());
        builder.F0(columnInfo.createdAtColumn, newObject.realmGet$createdAt());
        builder.F0(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());
        builder.J0(columnInfo.phaseColumn, newObject.realmGet$phase());
        builder.K0(columnInfo.imageTakenByIdColumn, newObject.realmGet$imageTakenById());
        builder.Q0(columnInfo.imageTakenByNameColumn, newObject.realmGet$imageTakenByName());
        builder.F0(columnInfo.imageTakenAtColumn, newObject.realmGet$imageTakenAt());
        builder.Q0(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.K0(columnInfo.commentTakenByIdColumn, newObject.realmGet$commentTakenById());
        builder.Q0(columnInfo.commentTakenByNameColumn, newObject.realmGet$commentTakenByName());
        builder.F0(columnInfo.commentTakenAtColumn, newObject.realmGet$commentTakenAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S0());
        cache.put(newObject, realmObjectCopy);

        // A null link is written explicitly as null on the new row.
        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            realmObjectCopy.realmSet$localisation(null);
        } else {
            // A cache hit means the linked object was already copied in this call tree, possibly
            // this Task's own ancestor. It is linked without another copy.
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                realmObjectCopy.realmSet$localisation(cachelocalisation);
            } else {
                realmObjectCopy.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), localisationObj, update, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            realmObjectCopy.realmSet$layerCollection(null);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                realmObjectCopy.realmSet$layerCollection(cachelayerCollection);
            } else {
                realmObjectCopy.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionObj, update, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            realmObjectCopy.realmSet$layer(null);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                realmObjectCopy.realmSet$layer(cachelayer);
            } else {
                realmObjectCopy.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.r0().i(Layer.class), layerObj, update, cache, flags));
            }
        }

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            realmObjectCopy.realmSet$company(null);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                realmObjectCopy.realmSet$company(cachecompany);
            } else {
                realmObjectCopy.realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.r0().i(LibraryItem.class), companyObj, update, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            realmObjectCopy.realmSet$createdBy(null);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                realmObjectCopy.realmSet$createdBy(cachecreatedBy);
            } else {
                realmObjectCopy.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, update, cache, flags));
            }
        }

        TaskCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            TaskCategory cachecategory = (TaskCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.r0().i(TaskCategory.class), categoryObj, update, cache, flags));
            }
        }

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            realmObjectCopy.realmSet$updatedBy(null);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                realmObjectCopy.realmSet$updatedBy(cacheupdatedBy);
            } else {
                realmObjectCopy.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, update, cache, flags));
            }
        }

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            realmObjectCopy.realmSet$team(null);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                realmObjectCopy.realmSet$team(cacheteam);
            } else {
                realmObjectCopy.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, update, cache, flags));
            }
        }

        MediaResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            realmObjectCopy.realmSet$image(null);
        } else {
            MediaResource cacheimage = (MediaResource) cache.get(imageObj);
            if (cacheimage != null) {
                realmObjectCopy.realmSet$image(cacheimage);
            } else {
                realmObjectCopy.realmSet$image(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (io.realm.MediaResourceColumnInfo) realm.r0().i(MediaResource.class), imageObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed Task, following links down to maxDepth. Each link adds
     * 1 to currentDepth. With currentDepth 0 and maxDepth 1, the Task and its direct links are
     * copied, and the links of those links come back null.
     */
    public static Task createDetachedCopy(Task realmObject, int currentDepth, int maxDepth, Map<vb4, zf4.a<vb4>> cache) {
        // Past maxDepth, or for a null link, the result is null, and the caller stores it as a
        // null link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        zf4.a<vb4> cachedObject = cache.get(realmObject);
        Task unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Task();
            // Cached before its fields are filled, so a cycle back to this Task returns the same
            // unmanaged instance.
            cache.put(realmObject, new zf4.a<vb4>(currentDepth, unmanagedObject));
        } else {
            // If this object was already copied at the same or a shallower depth, that copy is
            // reused. If it was only seen at a deeper depth, the same instance is filled again
            // from this shallower depth so more of its links fit under maxDepth. For example, an
            // object reached first at depth 2 and now at depth 1 is refilled, and its recorded
            // depth becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (Task) cachedObject.b;
            }
            unmanagedObject = (Task) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        eb4 realm = (eb4) ((zf4) realmObject).realmGet$proxyState().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$uniqueId(realmObject.realmGet$uniqueId());
        unmanagedObject.realmSet$updateDate(realmObject.realmGet$updateDate());
        unmanagedObject.realmSet$syncDate(realmObject.realmGet$syncDate());
        unmanagedObject.realmSet$deleted(realmObject.realmGet$deleted());
        unmanagedObject.realmSet$index(realmObject.realmGet$index());

        // Links are copied recursively at currentDepth + 1 with the same cache. Beyond maxDepth
        // they become null.
        unmanagedObject.realmSet$localisation(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy(realmObject.realmGet$localisation(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$layerCollection(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy(realmObject.realmGet$layerCollection(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$layer(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy(realmObject.realmGet$layer(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$company(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy(realmObject.realmGet$company(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$createdBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$createdBy(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$category(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$critical(realmObject.realmGet$critical());
        unmanagedObject.realmSet$stuck(realmObject.realmGet$stuck());
        unmanagedObject.realmSet$pointX(realmObject.realmGet$pointX());
        unmanagedObject.realmSet$pointY(realmObject.realmGet$pointY());
        unmanagedObject.realmSet$plannedStartDate(realmObject.realmGet$plannedStartDate());
        unmanagedObject.realmSet$plannedEndDate(realmObject.realmGet$plannedEndDate());
        unmanagedObject.realmSet$plannedStartPosition(realmObject.realmGet$plannedStartPosition());
        unmanagedObject.realmSet$plannedEndPosition(realmObject.realmGet$plannedEndPosition());
        unmanagedObject.realmSet$plannedQuantity(realmObject.realmGet$plannedQuantity());
        unmanagedObject.realmSet$achievedStartDate(realmObject.realmGet$achievedStartDate());
        unmanagedObject.realmSet$achievedEndDate(realmObject.realmGet$achievedEndDate());
        unmanagedObject.realmSet$achievedStartPosition(realmObject.realmGet$achievedStartPosition());
        unmanagedObject.realmSet$achievedEndPosition(realmObject.realmGet$achievedEndPosition());
        unmanagedObject.realmSet$achievedQuantity(realmObject.realmGet$achievedQuantity());
        unmanagedObject.realmSet$compliant(realmObject.realmGet$compliant());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());

        unmanagedObject.realmSet$updatedBy(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy(realmObject.realmGet$updatedBy(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        unmanagedObject.realmSet$team(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy(realmObject.realmGet$team(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$phase(realmObject.realmGet$phase());

        unmanagedObject.realmSet$image(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy(realmObject.realmGet$image(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$imageTakenById(realmObject.realmGet$imageTakenById());
        unmanagedObject.realmSet$imageTakenByName(realmObject.realmGet$imageTakenByName());
        unmanagedObject.realmSet$imageTakenAt(realmObject.realmGet$imageTakenAt());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$commentTakenById(realmObject.realmGet$commentTakenById());
        unmanagedObject.realmSet$commentTakenByName(realmObject.realmGet$commentTakenByName());
        unmanagedObject.realmSet$commentTakenAt(realmObject.realmGet$commentTakenAt());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, including uniqueId and
     * the links. Null links are cleared with N0. Linked objects are reused from cache or copied
     * with update forced to true, so linked rows that share a key are overwritten as well. T0() is
     * called once after all columns have been added, and realmObject is returned as the handle.
     */
    public static Task update(eb4 realm, TaskColumnInfo columnInfo, Task realmObject, Task newObject, Map<vb4, zf4> cache, Set<z94> flags) {
        Table table = realm.e1(Task.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K0(columnInfo.idColumn, newObject.realmGet$id());
        builder.Q0(columnInfo.uniqueIdColumn, newObject.realmGet$uniqueId());
        builder.K0(columnInfo.updateDateColumn, newObject.realmGet$updateDate());
        builder.K0(columnInfo.syncDateColumn, newObject.realmGet$syncDate());
        builder.E0(columnInfo.deletedColumn, newObject.realmGet$deleted());
        builder.K0(columnInfo.indexColumn, newObject.realmGet$index());

        Localisation localisationObj = newObject.realmGet$localisation();
        if (localisationObj == null) {
            // A null link clears any link the row held before.
            builder.N0(columnInfo.localisationColumn);
        } else {
            Localisation cachelocalisation = (Localisation) cache.get(localisationObj);
            if (cachelocalisation != null) {
                builder.O0(columnInfo.localisationColumn, cachelocalisation);
            } else {
                // Update is passed as true here whatever the caller's flag was, so linked rows are
                // also updated in place.
                builder.O0(columnInfo.localisationColumn, com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (io.realm.LocalisationColumnInfo) realm.r0().i(Localisation.class), localisationObj, true, cache, flags));
            }
        }

        LayerCollection layerCollectionObj = newObject.realmGet$layerCollection();
        if (layerCollectionObj == null) {
            builder.N0(columnInfo.layerCollectionColumn);
        } else {
            LayerCollection cachelayerCollection = (LayerCollection) cache.get(layerCollectionObj);
            if (cachelayerCollection != null) {
                builder.O0(columnInfo.layerCollectionColumn, cachelayerCollection);
            } else {
                builder.O0(columnInfo.layerCollectionColumn, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.r0().i(LayerCollection.class), layerCollectionObj, true, cache, flags));
            }
        }

        Layer layerObj = newObject.realmGet$layer();
        if (layerObj == null) {
            builder.N0(columnInfo.layerColumn);
        } else {
            Layer cachelayer = (Layer) cache.get(layerObj);
            if (cachelayer != null) {
                builder.O0(columnInfo.layerColumn, cachelayer);
            } else {
                builder.O0(columnInfo.layerColumn, com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.r0().i(Layer.class), layerObj, true, cache, flags));
            }
        }

        LibraryItem companyObj = newObject.realmGet$company();
        if (companyObj == null) {
            builder.N0(columnInfo.companyColumn);
        } else {
            LibraryItem cachecompany = (LibraryItem) cache.get(companyObj);
            if (cachecompany != null) {
                builder.O0(columnInfo.companyColumn, cachecompany);
            } else {
                builder.O0(columnInfo.companyColumn, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.r0().i(LibraryItem.class), companyObj, true, cache, flags));
            }
        }

        Author createdByObj = newObject.realmGet$createdBy();
        if (createdByObj == null) {
            builder.N0(columnInfo.createdByColumn);
        } else {
            Author cachecreatedBy = (Author) cache.get(createdByObj);
            if (cachecreatedBy != null) {
                builder.O0(columnInfo.createdByColumn, cachecreatedBy);
            } else {
                builder.O0(columnInfo.createdByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), createdByObj, true, cache, flags));
            }
        }

        TaskCategory categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            builder.N0(columnInfo.categoryColumn);
        } else {
            TaskCategory cachecategory = (TaskCategory) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.O0(columnInfo.categoryColumn, cachecategory);
            } else {
                builder.O0(columnInfo.categoryColumn, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.r0().i(TaskCategory.class), categoryObj, true, cache, flags));
            }
        }
        builder.J0(columnInfo.stateColumn, newObject.realmGet$state());
        builder.E0(columnInfo.criticalColumn, newObject.realmGet$critical());
        builder.E0(columnInfo.stuckColumn, newObject.realmGet$stuck());
        builder.G0(columnInfo.pointXColumn, newObject.realmGet$pointX());
        builder.G0(columnInfo.pointYColumn, newObject.realmGet$pointY());
        builder.F0(columnInfo.plannedStartDateColumn, newObject.realmGet$plannedStartDate());
        builder.F0(columnInfo.plannedEndDateColumn, newObject.realmGet$plannedEndDate());
        builder.G0(columnInfo.plannedStartPositionColumn, newObject.realmGet$plannedStartPosition());
        builder.G0(columnInfo.plannedEndPositionColumn, newObject.realmGet$plannedEndPosition());
        builder.G0(columnInfo.plannedQuantityColumn, newObject.realmGet$plannedQuantity());
        builder.F0(columnInfo.achievedStartDateColumn, newObject.realmGet$achievedStartDate());
        builder.F0(columnInfo.achievedEndDateColumn, newObject.realmGet$achievedEndDate());
        builder.G0(columnInfo.achievedStartPositionColumn, newObject.realmGet$achievedStartPosition());
        builder.G0(columnInfo.achievedEndPositionColumn, newObject.realmGet$achievedEndPosition());
        builder.G0(columnInfo.achievedQuantityColumn, newObject.realmGet$achievedQuantity());
        builder.E0(columnInfo.compliantColumn, newObject.realmGet$compliant());
        builder.F0(columnInfo.createdAtColumn, newObject.realmGet$createdAt());

        Author updatedByObj = newObject.realmGet$updatedBy();
        if (updatedByObj == null) {
            builder.N0(columnInfo.updatedByColumn);
        } else {
            Author cacheupdatedBy = (Author) cache.get(updatedByObj);
            if (cacheupdatedBy != null) {
                builder.O0(columnInfo.updatedByColumn, cacheupdatedBy);
            } else {
                builder.O0(columnInfo.updatedByColumn, com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (io.realm.AuthorColumnInfo) realm.r0().i(Author.class), updatedByObj, true, cache, flags));
            }
        }
        builder.F0(columnInfo.updatedAtColumn, newObject.realmGet$updatedAt());

        Team teamObj = newObject.realmGet$team();
        if (teamObj == null) {
            builder.N0(columnInfo.teamColumn);
        } else {
            Team cacheteam = (Team) cache.get(teamObj);
            if (cacheteam != null) {
                builder.O0(columnInfo.teamColumn, cacheteam);
            } else {
                builder.O0(columnInfo.teamColumn, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.r0().i(Team.class), teamObj, true, cache, flags));
            }
        }
        builder.J0(columnInfo.phaseColumn, newObject.realmGet$phase());

        MediaResource imageObj = newObject.realmGet$image();
        if (imageObj == null) {
            builder.N0(columnInfo.imageColumn);
        } else {
            MediaResource cacheimage = (MediaResource) cache.get(imageObj);
            if (cacheimage != null) {
                builder.O0(columnInfo.imageColumn, cacheimage);
            } else {
                builder.O0(columnInfo.imageColumn, com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (io.realm.MediaResourceColumnInfo) realm.r0().i(MediaResource.class), imageObj, true, cache, flags));
            }
        }
        builder.K0(columnInfo.imageTakenByIdColumn, newObject.realmGet$imageTakenById());
        builder.Q0(columnInfo.imageTakenByNameColumn, newObject.realmGet$imageTakenByName());
        builder.F0(columnInfo.imageTakenAtColumn, newObject.realmGet$imageTakenAt());
        builder.Q0(columnInfo.commentColumn, newObject.realmGet$comment());
        builder.K0(columnInfo.commentTakenByIdColumn, newObject.realmGet$commentTakenById());
        builder.Q0(columnInfo.commentTakenByNameColumn, newObject.realmGet$commentTakenByName());
        builder.F0(columnInfo.commentTakenAtColumn, newObject.realmGet$commentTakenAt());

        // Every column, links included, has been added to the builder before this single call.
        builder.T0();
        return realmObject;
    }

    /**
     * Links are shown only by class name or "null", so a cycle through links cannot recurse. An
     * invalid object prints "Invalid object" before any getter runs.
     */
    @Override
    public String toString() {
        if (!bc4.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Task = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uniqueId:");
        // Nullable strings and dates print as the text "null" when empty.
        stringBuilder.append(realmGet$uniqueId() != null ? realmGet$uniqueId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateDate:");
        stringBuilder.append(realmGet$updateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncDate:");
        stringBuilder.append(realmGet$syncDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localisation:");
        stringBuilder.append(realmGet$localisation() != null ? "Localisation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerCollection:");
        stringBuilder.append(realmGet$layerCollection() != null ? "LayerCollection" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layer:");
        stringBuilder.append(realmGet$layer() != null ? "Layer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company:");
        stringBuilder.append(realmGet$company() != null ? "LibraryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdBy:");
        stringBuilder.append(realmGet$createdBy() != null ? "Author" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? "TaskCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{critical:");
        stringBuilder.append(realmGet$critical());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stuck:");
        stringBuilder.append(realmGet$stuck());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointX:");
        stringBuilder.append(realmGet$pointX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointY:");
        stringBuilder.append(realmGet$pointY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedStartDate:");
        stringBuilder.append(realmGet$plannedStartDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedEndDate:");
        stringBuilder.append(realmGet$plannedEndDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedStartPosition:");
        stringBuilder.append(realmGet$plannedStartPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedEndPosition:");
        stringBuilder.append(realmGet$plannedEndPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedQuantity:");
        stringBuilder.append(realmGet$plannedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedStartDate:");
        stringBuilder.append(realmGet$achievedStartDate() != null ? realmGet$achievedStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedEndDate:");
        stringBuilder.append(realmGet$achievedEndDate() != null ? realmGet$achievedEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedStartPosition:");
        stringBuilder.append(realmGet$achievedStartPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedEndPosition:");
        stringBuilder.append(realmGet$achievedEndPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{achievedQuantity:");
        stringBuilder.append(realmGet$achievedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{compliant:");
        stringBuilder.append(realmGet$compliant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedBy:");
        stringBuilder.append(realmGet$updatedBy() == null ? "null" : "Author");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team:");
        stringBuilder.append(realmGet$team() != null ? "Team" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phase:");
        stringBuilder.append(realmGet$phase());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? "MediaResource" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenById:");
        stringBuilder.append(realmGet$imageTakenById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenByName:");
        stringBuilder.append(realmGet$imageTakenByName() != null ? realmGet$imageTakenByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageTakenAt:");
        stringBuilder.append(realmGet$imageTakenAt() != null ? realmGet$imageTakenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenById:");
        stringBuilder.append(realmGet$commentTakenById());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenByName:");
        stringBuilder.append(realmGet$commentTakenByName() != null ? realmGet$commentTakenByName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentTakenAt:");
        stringBuilder.append(realmGet$commentTakenAt() != null ? realmGet$commentTakenAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the realm's q0() value, the table name and the row key, all of which equals also
     * compares. equals additionally compares w0() and the version ID, which are left out here, so
     * equal proxies still hash equally. With both names null and row key 5, the result is 31 × (31
     * × (31 × 17)) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().q0();
        String tableName = proxyState.g().f().t();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: 5 gives 5, and 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm's q0() value, w0(), version ID, table name
     * and row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain Task never equals a proxy, even for the same
        // data.
        if (o == null || getClass() != o.getClass()) return false;

        com_bravibex_zalrato_core_model_tasks_TaskRealmProxy aTask = (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy)o;

        String path = proxyState.f().q0();
        String otherPath = aTask.proxyState.f().q0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().w0() != aTask.proxyState.f().w0()) {
            return false;
        }
        // Proxies of the same row at different versions are not equal.
        if (!proxyState.f().u.getVersionID().equals(aTask.proxyState.f().u.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().f().t();
        String otherTableName = aTask.proxyState.g().f().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same table and row key in the same realm and version means the same stored object.
        if (proxyState.g().U() != aTask.proxyState.g().U()) return false;

        return true;
    }
}
