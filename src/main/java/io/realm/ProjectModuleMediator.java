/*
 * Routes Realm's per-class work for the 44 model classes in MODEL_CLASSES to each class's
 * RealmProxy, calling its static methods or its constructor. That work covers copying into a
 * realm, column info, detached copies, new instances, inserts, JSON imports and name and schema
 * lookups. Nearly every method first settles on one Class value, either the argument or, for a
 * managed object, its superclass, then walks an if-else chain of exact equals tests in one fixed
 * order and throws when nothing matches. MODEL_CLASSES is the only shared state and never changes
 * after the static block. newInstance alone needs an order of calls: it sets the shared object
 * context, builds the proxy, then always clears the context.
 */
package io.realm;

import org.json.JSONObject;
import org.json.JSONException;
import android.util.JsonReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Collection;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class extends RealmProxyMediator, and checkClass, checkClassName and the two exception
 * factories are not defined here, so the base class supplies them; this class adds only the
 * per-class routing. When a model is added or removed, MODEL_CLASSES, getClazzImpl,
 * getSimpleClassNameImpl, getExpectedObjectSchemaInfoMap, hasPrimaryKeyImpl and every dispatch
 * chain must change together. A class listed in one place but missing from another reaches the
 * final throw of that method.
 */
@RealmModule
public class ProjectModuleMediator extends RealmProxyMediator {

    /**
     * The field is public, so other code can read it directly as well as through getModelClasses.
     * Both routes give the same unmodifiable view built in the static block below, and any add or
     * remove through that view throws UnsupportedOperationException.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet rounds the capacity 44 up to a 64-slot table, and its resize threshold is 64 ×
        // 0.75 = 48. All 44 adds below therefore fit without a rehash, since the set never passes
        // 48 entries.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(44);
        // HashSet keeps no order, so the order of these adds has no effect on lookups. It only
        // matches the order in which the dispatch chains below test the classes, which makes the
        // lists easier to keep in step by eye.
        modelClasses.add(com.bravibex.zalrato.core.model.SyncEntry.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FCActivity.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FormProperty.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class);
        // Team is the first entry from the swp model package rather than core.model. Both packages
        // are registered in this one set, so a single mediator serves classes from both.
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.Team.class);
        modelClasses.add(com.bravibex.zalrato.core.model.ImageResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class);
        modelClasses.add(com.bravibex.zalrato.core.model.LayerCollection.class);
        // Vertex is registered here as a model class, but hasPrimaryKeyImpl at the end of the
        // class leaves it out. Vertex is therefore the one registered class that answers false
        // there, unless it extends one of the classes that is listed.
        modelClasses.add(com.bravibex.zalrato.core.model.common.Vertex.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Author.class);
        modelClasses.add(com.bravibex.zalrato.core.model.UserFormPropertyValue.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FormSection.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.WorkElementType.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FileResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Form.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.Task.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Layer.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FormCategory.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Timesheet.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Group.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Issue.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterialType.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        modelClasses.add(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.ScoringElement.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskCategory.class);
        modelClasses.add(com.bravibex.zalrato.core.model.LibraryItem.class);
        modelClasses.add(com.bravibex.zalrato.core.model.UserFormInput.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterial.class);
        modelClasses.add(com.bravibex.zalrato.core.model.RestrictedGroup.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.WorkElement.class);
        modelClasses.add(com.bravibex.zalrato.core.model.MediaResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskMetric.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Right.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.Shape.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Localisation.class);
        // This is the forty-fourth and last add, so the set holds 44 classes. That count matches
        // the capacity given both to this set and to the map built in
        // getExpectedObjectSchemaInfoMap.
        modelClasses.add(com.bravibex.zalrato.core.model.BIMModel.class);
        // The wrap happens only after every add, so the mutable HashSet never leaves the static
        // block. The final field publishes only the read-only view, and nothing can change the set
        // once the class is initialised.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies or updates an object into the realm through the proxy for its model class. The method
     * looks up that class's column info from realm.getSchema() and casts it to the proxy's own
     * ColumnInfo subtype. It passes update, cache and flags to the proxy unchanged and returns the
     * proxy's result through clazz.cast. checkClass is never called, so a class outside the 44
     * branches goes straight to the missing-proxy exception at the end.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy's model class is its superclass; any other object is already of the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (((E) obj)  instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The test is equals, not isAssignableFrom, so only the exact model class matches. A
        // non-proxy subclass of SyncEntry keeps its own class from the line above, fails all 44
        // tests and reaches the throw at the end.
        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The column info from the realm's schema is cast to SyncEntryColumnInfo. The cast
            // holds only while the schema stores the ColumnInfo subtype this proxy defines;
            // otherwise it throws ClassCastException before the proxy is called. clazz.cast then
            // checks the proxy's return value against the resolved class.
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_SyncEntryRealmProxy.SyncEntryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.SyncEntry.class), (com.bravibex.zalrato.core.model.SyncEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            // FCActivity is the second test, reached after one failed equals call. update, cache
            // and flags go to the proxy untouched, so whatever they control is decided inside
            // FCActivityRealmProxy, not in this mediator.
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FCActivity.class), (com.bravibex.zalrato.core.model.FCActivity) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            // FormProperty, FormSection, FormCategory and Form are distinct classes, each tested
            // with exact equals. Their shared name prefix can never route one of them into
            // another's branch, whatever order the tests run in.
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormProperty.class), (com.bravibex.zalrato.core.model.FormProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            // ConvenedAttendee is the fourth test, VisitAttendee the fifteenth and Attendee the
            // fortieth. Each test is exact equality, so none of these three classes can be caught
            // by another one's branch.
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.ConvenedAttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class), (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team lives in a different package from most models, but dispatch treats it the same
            // way. It gets its own proxy and its own TeamColumnInfo, fetched from the schema of
            // the realm passed in.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.Team.class), (com.bravibex.zalrato.modules.swp.model.Team) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            // Every branch asks realm.getSchema() for column info on each call instead of keeping
            // it in a field. The value therefore always belongs to the realm argument, even when
            // one mediator serves several realms.
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ImageResource.class), (com.bravibex.zalrato.core.model.ImageResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            // clazz.cast returns the proxy's object typed as E. If the proxy ever returned an
            // object of another class, the cast would throw at this line instead of handing back a
            // wrongly typed value.
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class), (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            // ScoringConsumption is the eighth test. obj is cast to the model type before the
            // call, and that cast cannot fail: clazz came from obj, so obj is either the model
            // class itself or a proxy subclass of it.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class), (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            // LayerCollection is matched ninth and Layer twentieth. Exact equality keeps a
            // LayerCollection out of the Layer branch even though the two names overlap.
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.LayerCollection.class), (com.bravibex.zalrato.core.model.LayerCollection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex gets the same arguments as every other branch, although hasPrimaryKeyImpl
            // reports it as having no primary key. Any difference in how it is copied comes from
            // VertexRealmProxy, not from this line.
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_VertexRealmProxy.VertexColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.Vertex.class), (com.bravibex.zalrato.core.model.common.Vertex) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            // An Author object reaches this line after ten failed equals tests. The chain is
            // linear, so the cost grows with a class's position, up to 44 tests for BIMModel.
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), (com.bravibex.zalrato.core.model.Author) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.UserFormPropertyValue.class), (com.bravibex.zalrato.core.model.UserFormPropertyValue) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormSectionRealmProxy.FormSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormSection.class), (com.bravibex.zalrato.core.model.FormSection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.WorkElementType.class), (com.bravibex.zalrato.modules.swp.model.WorkElementType) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class), (com.bravibex.zalrato.core.model.FileResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            // Form matches only its own class. The name lookups in getClazzImpl likewise compare
            // whole strings, so "FormSection" never resolves to Form there either.
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormRealmProxy.FormColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Form.class), (com.bravibex.zalrato.core.model.Form) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task, TaskFamily, TaskCategory and TaskMetric share a package and a name prefix, but
            // each has its own proxy and ColumnInfo type. This eighteenth test picks Task alone.
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.Task.class), (com.bravibex.zalrato.core.model.tasks.Task) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Layer.class), (com.bravibex.zalrato.core.model.Layer) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormCategoryRealmProxy.FormCategoryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormCategory.class), (com.bravibex.zalrato.core.model.FormCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_TimesheetRealmProxy.TimesheetColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Timesheet.class), (com.bravibex.zalrato.core.model.Timesheet) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            // Group and RestrictedGroup have separate branches, the twenty-third and thirty-sixth.
            // Exact equality sends each of them to its own proxy, whatever relation the two
            // classes may have.
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Group.class), (com.bravibex.zalrato.core.model.Group) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Issue.class), (com.bravibex.zalrato.core.model.Issue) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterialType.class), (com.bravibex.zalrato.core.model.common.RawMaterialType) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class), (com.bravibex.zalrato.core.model.tasks.TaskFamily) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            // BIMElementEntitiesRelation is the twenty-ninth test. Its column info is fetched and
            // cast the same way as in every other branch, so a mismatched schema entry fails here
            // with ClassCastException, before the proxy runs.
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class), (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.ScoringElementColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.ScoringElement.class), (com.bravibex.zalrato.modules.swp.model.ScoringElement) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskCategory.class), (com.bravibex.zalrato.core.model.tasks.TaskCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.LibraryItem.class), (com.bravibex.zalrato.core.model.LibraryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormInputRealmProxy.UserFormInputColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.UserFormInput.class), (com.bravibex.zalrato.core.model.UserFormInput) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class), (com.bravibex.zalrato.core.model.common.RawMaterialFamily) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterial.class), (com.bravibex.zalrato.core.model.common.RawMaterial) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.RestrictedGroup.class), (com.bravibex.zalrato.core.model.RestrictedGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            // WorkElement is the thirty-seventh test and WorkElementType the fourteenth. Because
            // equals compares whole Class objects, a WorkElementType never matches here, even
            // though the WorkElement name is a prefix of it.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.WorkElementColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.WorkElement.class), (com.bravibex.zalrato.modules.swp.model.WorkElement) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.MediaResource.class), (com.bravibex.zalrato.core.model.MediaResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.TaskMetricColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskMetric.class), (com.bravibex.zalrato.core.model.tasks.TaskMetric) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class), (com.bravibex.zalrato.core.model.fieldvisit.Attendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            // Right is the forty-first test. Like every branch, it hands the caller's cache map to
            // the proxy itself, not a copy, so entries the proxy adds are visible to the caller
            // afterwards.
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class), (com.bravibex.zalrato.core.model.Right) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.Shape.class), (com.bravibex.zalrato.core.model.common.Shape) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Localisation.class), (com.bravibex.zalrato.core.model.Localisation) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the forty-fourth and last test. A BIMModel object costs 44 equals calls
            // before dispatch, and any unknown class costs all 44 before the throw below.
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMModelRealmProxy.BIMModelColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.BIMModel.class), (com.bravibex.zalrato.core.model.BIMModel) obj, update, cache, flags));
        } else {
            // copyOrUpdate declares no checked exceptions, so whatever
            // getMissingProxyClassException builds must be unchecked. Any class outside the 44
            // branches ends here, including a non-proxy subclass of a model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the ColumnInfo for one model class by passing the OsSchemaInfo to that proxy's
     * static createColumnInfo. The class arrives as an argument, so no superclass step is needed.
     * The caller must pass the model class itself, because a proxy class fails every equals test
     * and reaches the throw.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so any class it rejects never reaches a proxy. This
        // class calls it in createColumnInfo, newInstance, getSimpleClassNameImpl and both JSON
        // methods, and in no other method.
        checkClass(clazz);

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The same schemaInfo object goes to every proxy unchanged. Which part of it a proxy
            // reads is decided inside that proxy, not narrowed here.
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // No cast is applied here, because the return type is the base ColumnInfo. The
            // concrete TeamColumnInfo type is asserted only later, in copyOrUpdate, when the
            // schema's stored value is cast.
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex gets column info like every other model. Whether a primary key is present
            // makes no difference to this routing.
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            // Timesheet is the twenty-second test. A Timesheet class passes 21 failed equals
            // checks before its proxy builds the column info.
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            // Each branch returns at once, so exactly one proxy's createColumnInfo runs for a
            // given class and no other proxy sees the schemaInfo.
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last of the 44 tests, so only classes that fail every test,
            // including BIMModel, reach the throw below.
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This throw is reached only when checkClass let the class through and it matched none
            // of the 44 branches. As elsewhere, the exception must be unchecked, since the method
            // declares none.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of a managed object through the proxy's static createDetachedCopy. It
     * passes 0 as the starting depth, the caller's maxDepth unchanged, and the cache map. That map
     * stays the same instance for the whole call, so any entries the proxy records are visible in
     * the caller's map afterwards.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a proxy, so its model class is the superclass
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class here always comes from the superclass, so an unmanaged object contributes its
        // parent class, not its own. It takes a branch only if that parent is itself a listed
        // model; otherwise it ends at the throw.
        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // 0 is the depth at which copying starts. maxDepth is passed on as given, so any limit
            // it sets is applied inside the proxy, not by this mediator.
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.SyncEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.FCActivity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.FormProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team resolves here just as in copyOrUpdate. Because the class comes from the
            // superclass, a Team proxy lands in the Team branch.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy((com.bravibex.zalrato.modules.swp.model.Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.ImageResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createDetachedCopy((com.bravibex.zalrato.modules.swp.model.ScoringConsumption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.LayerCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex copies use the same depth arguments, 0 and maxDepth, as every other class. No
            // class gets special depth handling in this mediator.
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.common.Vertex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.UserFormPropertyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.FormSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy((com.bravibex.zalrato.modules.swp.model.WorkElementType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.FileResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Form) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // realmObject is cast to Task before the call. The cast is sound because a proxy whose
            // superclass is Task is itself a Task.
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.tasks.Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Layer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.FormCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Timesheet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Group) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Issue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.common.RawMaterialType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.tasks.TaskFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.VisitSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createDetachedCopy((com.bravibex.zalrato.modules.swp.model.ScoringElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            // TaskCategory is the thirty-first test. Its branch differs from TaskFamily's and
            // TaskMetric's only in the proxy and cast type, so copying rules that differ between
            // them live in those proxies.
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.tasks.TaskCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.LibraryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.UserFormInput) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.common.RawMaterialFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.common.RawMaterial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.RestrictedGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createDetachedCopy((com.bravibex.zalrato.modules.swp.model.WorkElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.MediaResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.tasks.TaskMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.fieldvisit.Attendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Right) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.common.Shape) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.Localisation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the final test. A proxy whose superclass matched none of the 44 classes
            // falls to the throw below.
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createDetachedCopy((com.bravibex.zalrato.core.model.BIMModel) realmObject, 0, maxDepth, cache));
        } else {
            // The method declares no checked exceptions, so this exception is unchecked. It leaves
            // the cache exactly as the caller passed it, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a new proxy object for clazz from a row, wrapped in a set-then-clear use of the
     * shared object context. The realm, row, column info, default-value flag and excluded fields
     * travel to the proxy only through that context, because every constructor below takes no
     * arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, before the try, so the finally block clears the same object
        // that was set. That holds even when checkClass or a constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so every exit path after this line runs the clear in finally.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A wrong type fails with
            // ClassCastException inside the try, before set runs, and clear still runs in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, after set, so a class it rejects still leaves the
            // context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                // Nothing is passed to the constructor, so during construction the only per-call
                // values available are those placed on the context just above. That is why
                // construction has to happen between set and clear.
                return clazz.cast(new com_bravibex_zalrato_core_model_SyncEntryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FCActivityRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormPropertyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                // Team proxies are built the same way. The constructor's class is chosen only by
                // clazz; the row's content plays no part in which proxy is made.
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_TeamRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_ImageResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LayerCollectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                // A Vertex proxy is built like any other. Whether its model has a primary key does
                // not change how the instance is created here.
                return clazz.cast(new com_bravibex_zalrato_core_model_common_VertexRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_AuthorRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormSectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FileResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                // Task's branch is the eighteenth. clazz.cast on a freshly built Task proxy always
                // succeeds, because the proxy's superclass is Task.
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LayerRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormCategoryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_TimesheetRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_GroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                // Issue is the twenty-fourth test. A new proxy object is created on every call, so
                // two calls with the same row give two distinct objects.
                return clazz.cast(new com_bravibex_zalrato_core_model_IssueRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                // LibraryItem is the thirty-second test; by this point 31 equals checks have
                // failed for a LibraryItem class.
                return clazz.cast(new com_bravibex_zalrato_core_model_LibraryItemRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_UserFormInputRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_MediaResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_RightRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_ShapeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LocalisationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                // BIMModel is the forty-fourth and last test. Any class past it reaches the throw
                // below, still inside the try.
                return clazz.cast(new com_bravibex_zalrato_core_model_BIMModelRealmProxy());
            } else {
                // The throw happens inside the try, so the finally block runs before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit: a normal return, the missing-class exception, or a failure in a
            // constructor. The next newInstance call on this context therefore starts from a
            // cleared state instead of this call's row and realm.
            objectContext.clear();
        }
    }

    /**
     * Turns a simple class name into its model class, the reverse of getSimpleClassNameImpl. Names
     * are compared with String.equals, so matching is exact and case-sensitive. "task" or a
     * package-qualified name matches nothing and reaches the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before any comparison, so a name it rejects never reaches the chain
        // below.
        checkClassName(className);

        // Each string below is a bare simple name with no package, and all 44 names are distinct.
        // Each name therefore selects exactly one class.
        if (className.equals("SyncEntry")) {
            // The string "SyncEntry" maps to the SyncEntry model class, the same value
            // getSimpleClassNameImpl returns for that class.
            return com.bravibex.zalrato.core.model.SyncEntry.class;
        } else if (className.equals("FCActivity")) {
            return com.bravibex.zalrato.core.model.FCActivity.class;
        } else if (className.equals("FormProperty")) {
            return com.bravibex.zalrato.core.model.FormProperty.class;
        } else if (className.equals("ConvenedAttendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class;
        } else if (className.equals("Team")) {
            // "Team" resolves to the class in the swp model package even though the name carries
            // no package. This branch alone fixes which package is meant.
            return com.bravibex.zalrato.modules.swp.model.Team.class;
        } else if (className.equals("ImageResource")) {
            return com.bravibex.zalrato.core.model.ImageResource.class;
        } else if (className.equals("AttendeeGroup")) {
            return com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class;
        } else if (className.equals("ScoringConsumption")) {
            return com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class;
        } else if (className.equals("LayerCollection")) {
            return com.bravibex.zalrato.core.model.LayerCollection.class;
        } else if (className.equals("Vertex")) {
            // "Vertex" resolves like any other name. A lookup by name does not depend on whether
            // the class has a primary key.
            return com.bravibex.zalrato.core.model.common.Vertex.class;
        } else if (className.equals("Author")) {
            return com.bravibex.zalrato.core.model.Author.class;
        } else if (className.equals("UserFormPropertyValue")) {
            return com.bravibex.zalrato.core.model.UserFormPropertyValue.class;
        } else if (className.equals("FormSection")) {
            return com.bravibex.zalrato.core.model.FormSection.class;
        } else if (className.equals("WorkElementType")) {
            return com.bravibex.zalrato.modules.swp.model.WorkElementType.class;
        } else if (className.equals("VisitAttendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class;
        } else if (className.equals("FileResource")) {
            return com.bravibex.zalrato.core.model.FileResource.class;
        } else if (className.equals("Form")) {
            // Worked example: for the input "Form", String.equals fails against "FormProperty" at
            // the third test and "FormSection" at the thirteenth, because whole strings are
            // compared, and matches here at the seventeenth. "FormSection" itself never gets this
            // far.
            return com.bravibex.zalrato.core.model.Form.class;
        } else if (className.equals("Task")) {
            // "Task" matches here, at the eighteenth test. "TaskFamily", "TaskCategory" and
            // "TaskMetric" match only their own later branches, because equals compares whole
            // strings.
            return com.bravibex.zalrato.core.model.tasks.Task.class;
        } else if (className.equals("VisitRemark")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class;
        } else if (className.equals("Layer")) {
            return com.bravibex.zalrato.core.model.Layer.class;
        } else if (className.equals("FormCategory")) {
            return com.bravibex.zalrato.core.model.FormCategory.class;
        } else if (className.equals("Timesheet")) {
            return com.bravibex.zalrato.core.model.Timesheet.class;
        } else if (className.equals("Group")) {
            // "Group" and "RestrictedGroup" are separate strings, so each resolves to its own
            // class at its own test, the twenty-third and thirty-sixth.
            return com.bravibex.zalrato.core.model.Group.class;
        } else if (className.equals("Issue")) {
            return com.bravibex.zalrato.core.model.Issue.class;
        } else if (className.equals("VisitEntity")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class;
        } else if (className.equals("RawMaterialType")) {
            return com.bravibex.zalrato.core.model.common.RawMaterialType.class;
        } else if (className.equals("TaskFamily")) {
            return com.bravibex.zalrato.core.model.tasks.TaskFamily.class;
        } else if (className.equals("VisitSection")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class;
        } else if (className.equals("BIMElementEntitiesRelation")) {
            return com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class;
        } else if (className.equals("ScoringElement")) {
            return com.bravibex.zalrato.modules.swp.model.ScoringElement.class;
        } else if (className.equals("TaskCategory")) {
            return com.bravibex.zalrato.core.model.tasks.TaskCategory.class;
        } else if (className.equals("LibraryItem")) {
            return com.bravibex.zalrato.core.model.LibraryItem.class;
        } else if (className.equals("UserFormInput")) {
            return com.bravibex.zalrato.core.model.UserFormInput.class;
        } else if (className.equals("RawMaterialFamily")) {
            return com.bravibex.zalrato.core.model.common.RawMaterialFamily.class;
        } else if (className.equals("RawMaterial")) {
            return com.bravibex.zalrato.core.model.common.RawMaterial.class;
        } else if (className.equals("RestrictedGroup")) {
            return com.bravibex.zalrato.core.model.RestrictedGroup.class;
        } else if (className.equals("WorkElement")) {
            // "WorkElement" is the thirty-seventh test. An input of "WorkElementType" already
            // matched at the fourteenth and never reaches this line.
            return com.bravibex.zalrato.modules.swp.model.WorkElement.class;
        } else if (className.equals("MediaResource")) {
            return com.bravibex.zalrato.core.model.MediaResource.class;
        } else if (className.equals("TaskMetric")) {
            return com.bravibex.zalrato.core.model.tasks.TaskMetric.class;
        } else if (className.equals("Attendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.Attendee.class;
        } else if (className.equals("Right")) {
            return com.bravibex.zalrato.core.model.Right.class;
        } else if (className.equals("Shape")) {
            return com.bravibex.zalrato.core.model.common.Shape.class;
        } else if (className.equals("Localisation")) {
            return com.bravibex.zalrato.core.model.Localisation.class;
        } else if (className.equals("BIMModel")) {
            // "BIMModel" is the last name tried. Any other string, including an empty one, goes on
            // to the throw.
            return com.bravibex.zalrato.core.model.BIMModel.class;
        } else {
            // The unmatched name is passed instead of a class. The method declares no checked
            // exceptions, so this exception is unchecked.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a new map from each model class to the object schema its proxy expects, calling each
     * proxy's static getExpectedObjectSchemaInfo once per call. Nothing is cached, so two calls
     * return two distinct map objects, and a caller may change its own map without affecting later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // This uses the same sizing as MODEL_CLASSES: capacity 44 becomes a 64-slot table with
        // threshold 48, so the 44 puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(44);
        // Keys are model classes, not proxy classes, matching what MODEL_CLASSES holds, so any
        // element of getModelClasses() can be used to look up this map.
        map.put(com.bravibex.zalrato.core.model.SyncEntry.class, com_bravibex_zalrato_core_model_SyncEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FCActivity.class, com_bravibex_zalrato_core_model_FCActivityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FormProperty.class, com_bravibex_zalrato_core_model_FormPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class, com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        // Team is keyed by its own class in the swp model package. Lookups with that Class object
        // find this entry whatever package the caller's other classes are in.
        map.put(com.bravibex.zalrato.modules.swp.model.Team.class, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.ImageResource.class, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class, com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.LayerCollection.class, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.getExpectedObjectSchemaInfo());
        // Vertex gets a schema entry like every other class.
        map.put(com.bravibex.zalrato.core.model.common.Vertex.class, com_bravibex_zalrato_core_model_common_VertexRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Author.class, com_bravibex_zalrato_core_model_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.UserFormPropertyValue.class, com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FormSection.class, com_bravibex_zalrato_core_model_FormSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.WorkElementType.class, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class, com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FileResource.class, com_bravibex_zalrato_core_model_FileResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Form.class, com_bravibex_zalrato_core_model_FormRealmProxy.getExpectedObjectSchemaInfo());
        // Task's entry comes from its proxy, separate from the entries for TaskFamily,
        // TaskCategory and TaskMetric. Each proxy describes only its own class.
        map.put(com.bravibex.zalrato.core.model.tasks.Task.class, com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class, com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Layer.class, com_bravibex_zalrato_core_model_LayerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FormCategory.class, com_bravibex_zalrato_core_model_FormCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Timesheet.class, com_bravibex_zalrato_core_model_TimesheetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Group.class, com_bravibex_zalrato_core_model_GroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Issue.class, com_bravibex_zalrato_core_model_IssueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterialType.class, com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskFamily.class, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class, com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class, com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.ScoringElement.class, com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskCategory.class, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.LibraryItem.class, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.UserFormInput.class, com_bravibex_zalrato_core_model_UserFormInputRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class, com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterial.class, com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.RestrictedGroup.class, com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.WorkElement.class, com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.MediaResource.class, com_bravibex_zalrato_core_model_MediaResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskMetric.class, com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class, com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Right.class, com_bravibex_zalrato_core_model_RightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.Shape.class, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Localisation.class, com_bravibex_zalrato_core_model_LocalisationRealmProxy.getExpectedObjectSchemaInfo());
        // This is the forty-fourth put. All keys are distinct, so the map returned below has size
        // 44, the same as MODEL_CLASSES.
        map.put(com.bravibex.zalrato.core.model.BIMModel.class, com_bravibex_zalrato_core_model_BIMModelRealmProxy.getExpectedObjectSchemaInfo());
        // The map is a plain, modifiable HashMap, unlike the set returned by getModelClasses.
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy. Every caller sees the same instance,
     * and none can change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the simple name for a model class, which getClazzImpl accepts back.
     * getSimpleClassNameImpl(Task.class) returns "Task", and getClazzImpl("Task") returns
     * Task.class. Changing a name in one method without the other breaks that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first. A proxy class that gets past it still fails every exact equals
        // test below and reaches the throw.
        checkClass(clazz);

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The string returned is the bare class name with no package, the same literal
            // getClazzImpl compares against.
            return "SyncEntry";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return "FCActivity";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return "FormProperty";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return "ConvenedAttendee";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team is returned as "Team" alone. The swp package is not part of the name, so only
            // getClazzImpl's branch ties the name back to that package.
            return "Team";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return "ImageResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return "AttendeeGroup";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return "ScoringConsumption";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return "LayerCollection";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return "Vertex";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return "Author";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return "UserFormPropertyValue";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return "FormSection";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return "WorkElementType";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return "VisitAttendee";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return "FileResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            // Form returns "Form". Exact equals ensures FormSection, FormProperty and FormCategory
            // each get their own names instead.
            return "Form";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return "Task";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return "VisitRemark";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return "Layer";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return "FormCategory";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return "Timesheet";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            // Group returns "Group" and RestrictedGroup returns "RestrictedGroup"; the two names
            // are independent strings.
            return "Group";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return "Issue";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return "VisitEntity";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return "RawMaterialType";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return "TaskFamily";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return "VisitSection";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return "BIMElementEntitiesRelation";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return "ScoringElement";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return "TaskCategory";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return "LibraryItem";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return "UserFormInput";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return "RawMaterialFamily";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return "RawMaterial";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return "RestrictedGroup";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return "WorkElement";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return "MediaResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return "TaskMetric";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return "Attendee";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return "Right";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return "Shape";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return "Localisation";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last class tested. Any class that passes checkClass but is none of
            // the 44 goes on to the throw below.
            return "BIMModel";
        } else {
            // The method declares no checked exceptions, so this exception is unchecked.
            throw getMissingProxyClassException(clazz);
        }
    }

    public boolean isModelClass(Class<? extends RealmModel> clazz) {
        // The || chain stops at the first match, so order affects only how many tests run.
        // Task.class returns after 18 checks, BIMModel.class after 44, and an unrelated class runs
        // all 44 before giving false.
        return com.bravibex.zalrato.core.model.SyncEntry.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.FCActivity.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.FormProperty.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.modules.swp.model.Team.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.ImageResource.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.LayerCollection.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.common.Vertex.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Author.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.UserFormPropertyValue.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.FormSection.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.modules.swp.model.WorkElementType.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.FileResource.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Form.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.tasks.Task.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Layer.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.FormCategory.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Timesheet.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Group.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Issue.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.common.RawMaterialType.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.tasks.TaskFamily.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.modules.swp.model.ScoringElement.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.tasks.TaskCategory.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.LibraryItem.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.UserFormInput.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.common.RawMaterialFamily.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.common.RawMaterial.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.RestrictedGroup.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.modules.swp.model.WorkElement.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.MediaResource.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.tasks.TaskMetric.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.fieldvisit.Attendee.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Right.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.common.Shape.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.Localisation.class.isAssignableFrom(clazz) ||
                com.bravibex.zalrato.core.model.BIMModel.class.isAssignableFrom(clazz);
    }

    /**
     * Answers false for each of the 44 model classes, so none is treated as embedded. The tests
     * use exact equals and there is no checkClass, so a proxy class or any other unknown class
     * does not get false; it raises the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // clazz is used as given, with no superclass step. A caller must pass the model class
        // itself to get an answer.
        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // SyncEntry is not embedded; the same false is returned for every other model class
            // below.
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            // VisitAttendee, the fifteenth test, answers false like every class in this chain.
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            // TaskCategory, the thirty-first test, answers false. No class in this chain differs,
            // so the answer depends only on whether the class is known.
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the forty-fourth and last class to answer false.
            return false;
        } else {
            // This throw is the only outcome here besides false. It must be unchecked, since
            // isEmbedded declares no checked exceptions.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never completes normally: each known class throws the not-embedded exception and any other
     * class throws the missing-proxy one. The class comes from managedObject's superclass, and
     * unmanagedObject, realm, cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class is resolved as in createDetachedCopy, so managedObject must be a proxy for a
        // known class to reach a not-embedded branch rather than the final throw.
        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The name is passed as a fully qualified string literal, not derived from clazz. If a
            // model is renamed or moved, this text changes only if edited by hand.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.SyncEntry");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FCActivity");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormProperty");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // The literal here names the swp model package for Team, matching the class tested in
            // this branch.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.Team");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.ImageResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.ScoringConsumption");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.LayerCollection");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex is rejected like every other class. Having no primary key does not make it
            // embedded here.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.Vertex");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Author");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.UserFormPropertyValue");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormSection");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.WorkElementType");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FileResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Form");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task's literal carries the tasks package. Each literal in this chain spells out its
            // own package, so package moves touch each branch separately.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.Task");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitRemark");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Layer");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormCategory");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Timesheet");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Group");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Issue");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitEntity");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterialType");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskFamily");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitSection");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            // BIMElementEntitiesRelation is the twenty-ninth test; it throws the same not-embedded
            // exception as its neighbours.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.BIMElementEntitiesRelation");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.ScoringElement");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskCategory");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.LibraryItem");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.UserFormInput");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterialFamily");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterial");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.RestrictedGroup");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.WorkElement");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.MediaResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskMetric");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.Attendee");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Right");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.Shape");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Localisation");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the forty-fourth and last known class rejected. Past this point only
            // unknown classes remain.
            throw getNotEmbeddedClassException("com.bravibex.zalrato.core.model.BIMModel");
        } else {
            // Reached when managedObject's superclass matches none of the 44 classes, for example
            // an unmanaged model object whose parent is not itself a listed model.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant, not a value computed from any state, so every caller gets the same
     * answer for the life of the process.
     */
    @Override
    public boolean transformerApplied() {
        // The value is fixed at true; nothing in this class reads it.
        return true;
    }

    /**
     * Inserts one object through its proxy's static insert and returns the long that proxy
     * returns. The cache, mapping objects to longs, is the caller's own map, so a caller reusing
     * one map across calls lets later proxy calls see what earlier ones put there.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The class is resolved as in copyOrUpdate, from the superclass for a proxy and from the
        // object itself otherwise. It is cast to Class<RealmModel> so that the equals tests below
        // compile against the raw model classes.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The result of the proxy call is returned as is, with no cast or check, because the
            // return type is a primitive long.
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team is the fifth test. Like every branch, it casts object to the model type, which
            // is safe because clazz was derived from object.
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // A Vertex insert goes through the same shape of call as the others. Whatever it does
            // without a primary key happens inside VertexRealmProxy.
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task's branch is the eighteenth; a Task object costs 17 failed equals calls before
            // the insert runs.
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            // LibraryItem is the thirty-second test. Its insert gets the caller's cache instance,
            // not a copy.
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last test before the throw.
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else {
            // The method declares no checked exceptions, so this exception is unchecked. Nothing
            // has been written through any proxy when it is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of a collection. The first element decides the model class, goes
     * through the single-object insert, and the rest go in one call to that class's iterator-based
     * insert. Both calls share one cache map created here, so the collection must hold objects of
     * a single model class for every element to reach the right proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is taken before the empty check so that the same iterator, already past the
        // first element, can be handed to the bulk call later.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the element count, so 500 objects give an initial capacity of 500.
        // It is created before the empty check, so an empty collection still allocates an unused
        // map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection makes the method return without touching the realm and without any
        // class check, so it never throws the missing-proxy exception.
        if (!iterator.hasNext()) {
            return;
        }
        // Only the first element is taken off the iterator here; the rest stay in it for the bulk
        // call below.
        RealmModel object = iterator.next();
        // Only the first element's class is resolved. No later element's class is examined in this
        // method.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The first element goes through the single-object insert, and its result is not kept.
            // The cache map it receives is the same one the bulk call gets later.
            com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // For a Team collection, the first Team is inserted here. Later Team elements go
            // through TeamRealmProxy's iterator-based insert below.
            com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // For a collection whose first element is a Task, this single insert is the eighteenth
            // branch. The bulk call below is chosen by the same eighteenth test.
            com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last class tested for the first element.
            com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else {
            // An unknown first element throws here, before any element has been inserted and
            // before the bulk call is considered.
            throw getMissingProxyClassException(clazz);
        }
        // With one element, hasNext is false and the method ends after the single insert. With two
        // or more, the iterator, already past the first element, goes to the proxy's
        // iterator-based insert.
        if (iterator.hasNext()) {
            // The same tests run again on the same clazz, so the first element's class decides
            // which proxy receives every remaining element.
            if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                // This call gets the same cache map that the first insert received, so it starts
                // from whatever that insert left in the map.
                com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                // Remaining Team elements are handed to TeamRealmProxy in one call. This mediator
                // does not loop over them itself.
                com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                // Remaining Task elements go to TaskRealmProxy's iterator-based insert, not one by
                // one through this class.
                com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                // For LibraryItem, the bulk call receives the iterator positioned after the first
                // element, which was inserted above.
                com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                // BIMModel is the last bulk branch. A BIMModel collection reaches it after 43
                // failed tests in this second chain.
                com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, iterator, cache);
            } else {
                // clazz already matched one of the 44 tests in the first chain. With the same
                // tests repeated here, such a clazz matches again, so this throw is reached only
                // if the two chains are edited apart.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Inserts or updates one object through its proxy's static insertOrUpdate and returns the long
     * that proxy returns. It follows the same class rule and shared-cache rule as the single
     * insert above; only the proxy method differs.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The class comes from the superclass for a proxy and from the object otherwise, so a
        // managed object and an unmanaged one of the same model take the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The caller's cache goes to the proxy unchanged. A caller reusing one map across
            // several calls shares it with every proxy reached.
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team is the fifth test, as in every chain of this class; the positions line up
            // across methods.
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex's insertOrUpdate is routed like any other. The meaning of "update" for a
            // class without a primary key is left to its proxy.
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task's branch calls TaskRealmProxy.insertOrUpdate, with object cast to Task; the
            // cast holds because clazz came from object.
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            // RestrictedGroup is the thirty-sixth test and Group the twenty-third; each object
            // goes to its own proxy's insertOrUpdate.
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last test before the throw.
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else {
            // The method declares no checked exceptions, so this exception is unchecked. No proxy
            // has run when it is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts or updates every element of a collection, in the same pattern as the bulk insert
     * above. The first element picks the class and goes through the single-object insertOrUpdate,
     * and the remainder go to that class's iterator-based insertOrUpdate, all sharing one cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is kept so the bulk call can continue from the element after the first.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to objects.size(), so 10 elements give an initial capacity of 10. It
        // exists even for an empty collection, which returns straight after.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here, so no class check runs and no exception is possible
        // from an unknown class.
        if (!iterator.hasNext()) {
            return;
        }
        // The first element is taken off the iterator; every later element stays for the bulk
        // call.
        RealmModel object = iterator.next();
        // Only this first element's class is resolved. Later elements reach whichever proxy this
        // class selects.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The first SyncEntry is written through the single-object insertOrUpdate, and its
            // return value is dropped.
            com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // For a Team collection, only the first Team is handled here; the rest follow through
            // TeamRealmProxy's bulk call.
            com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // For a collection starting with a Task, this single call is the eighteenth branch.
            // The bulk call below is chosen by the same eighteenth test.
            com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last class tested for the first element.
            com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else {
            // An unknown first element throws here, before anything is written.
            throw getMissingProxyClassException(clazz);
        }
        // One element ends the method after the single call. Two or more send the iterator,
        // positioned after the first element, to the bulk method.
        if (iterator.hasNext()) {
            // The same clazz is tested again, so every remaining element goes to the first
            // element's proxy.
            if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                // This call gets the same cache map the first insertOrUpdate received, so it
                // continues from whatever that call left in the map.
                com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                // Remaining Team elements go to TeamRealmProxy in one call; this class does not
                // loop over them.
                com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                // Remaining Task elements go to TaskRealmProxy's iterator-based insertOrUpdate.
                com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                // BIMModel is the last bulk branch for insertOrUpdate.
                com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                // clazz already passed one of the 44 tests in the first chain. With the same tests
                // repeated here, this throw is reached only if the two chains are edited apart.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Creates or updates an object from a JSONObject through the proxy's static
     * createOrUpdateUsingJsonObject, passing update through unchanged. Any JSONException raised by
     * the proxy leaves this method as is, and the result comes back through clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // checkClass runs first; clazz is then compared exactly, so a proxy class passed here
        // fails every test and reaches the throw.
        checkClass(clazz);

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // Only realm, json and update reach the proxy. There is no cache map in this path, so
            // nothing is shared between separate calls through this method.
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team objects are built from JSON by TeamRealmProxy. This line only chooses that
            // proxy and casts its result.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex follows the same JSON path as the other models; which fields it reads is up
            // to its proxy.
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task is the eighteenth test. The update flag passed here is the caller's value, not
            // one chosen by this class.
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            // LibraryItem's JSON import is routed here at the thirty-second test.
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last class tested before the throw.
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown when checkClass let the class through but it matched none of the 44 branches.
            // It does not appear in the throws clause, so it is unchecked, unlike the declared
            // JSONException.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy's static
     * createUsingJsonStream. Unlike the JSONObject path it takes no update flag, and IOException
     * from reading passes through unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before the reader is handed to any proxy. If the class is rejected, the
        // reader has not been touched by this method.
        checkClass(clazz);

        if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            // The reader goes to the proxy in whatever position the caller left it, so the caller
            // must place it where the proxy expects to start reading.
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // Team's stream import is routed to TeamRealmProxy; this line only casts the result to
            // E.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex reads from the stream like any other model; nothing here depends on its lack
            // of a primary key.
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            // Task is the eighteenth test in this chain as well, keeping the branch positions the
            // same across all methods.
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            // BIMModel is the last class before the throw.
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached when no branch matches; the reader has not been passed to any proxy. The
            // exception is unchecked, unlike the declared IOException.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class has a primary key, answering true when it is one of 43 listed model
     * classes or a subclass of one. Vertex is the one registered model class missing from the
     * list, so it gets false unless it extends a listed class. An unknown class gets false here
     * instead of throwing.
     */
    @Override
    protected boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts subtypes, so a proxy class answers the same as its model. The
        // || chain stops at the first true: Task.class returns after 17 checks, since Vertex's
        // absence moves it up one place, while Vertex.class itself runs all 43 checks before
        // giving false.
        return com.bravibex.zalrato.core.model.SyncEntry.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FCActivity.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FormProperty.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.Team.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.ImageResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.LayerCollection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Author.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.UserFormPropertyValue.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FormSection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.WorkElementType.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FileResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Form.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.Task.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Layer.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FormCategory.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Timesheet.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Group.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Issue.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterialType.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskFamily.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.ScoringElement.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskCategory.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.LibraryItem.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.UserFormInput.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterialFamily.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterial.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.RestrictedGroup.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.WorkElement.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.MediaResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskMetric.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.Attendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Right.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.Shape.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Localisation.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.BIMModel.class.isAssignableFrom(clazz);
    }
}
