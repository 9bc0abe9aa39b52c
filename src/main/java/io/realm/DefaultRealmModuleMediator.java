/*
 * Dispatches the Realm operations of one module to the proxy class that handles each of its 59
 * model types. Every dispatching method resolves a model class from its argument (a Class, an
 * object or a simple name), finds it by an if-else chain of exact comparisons in one fixed order,
 * and forwards the call to that type's proxy with the same arguments. MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap and the two name lookups describe the same 59 types, so schema
 * building, column info, object creation, copying, inserting and JSON import all work over one
 * set. A type outside the set ends in the base mediator's missing-proxy exception instead of a
 * null result.
 */
package io.realm;

import org.json.JSONObject;
import org.json.JSONException;
import android.util.JsonReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Collection;
import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.CacheEntity;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Operation;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.ProjectGroup;
import com.bravibex.zalrato.core.model.RestrictedGroup;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.model.SyncEntry;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.UserFormPropertyValue;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.common.Shape;
import com.bravibex.zalrato.core.model.common.Vertex;
import com.bravibex.zalrato.core.model.fieldvisit.Attendee;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.model.kpi.SyncInfo;
import com.bravibex.zalrato.core.model.project.FormsSettings;
import com.bravibex.zalrato.core.model.project.IssuesSettings;
import com.bravibex.zalrato.core.model.project.ProjectConfiguration;
import com.bravibex.zalrato.core.model.project.SwpSettings;
import com.bravibex.zalrato.core.model.project.TasksSettings;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile;
import com.bravibex.zalrato.core.model.user.SessionUserProfile;
import com.bravibex.zalrato.core.model.user.SubscriptionUserProfile;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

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

@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of 59 model types this module serves, handed out by getModelClasses. It is
     * assigned once in the static block below and wrapped so that any add, remove or clear on it
     * throws UnsupportedOperationException. Its contents must match the dispatch chains: a type
     * listed here but left out of, for example, newInstance would be reported as a model class yet
     * fail with the missing-proxy exception when an object of it is created.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(59) rounds its table up to 64 buckets, and with the default 0.75 load factor it
        // holds 48 entries before growing, so the 49th add below doubles the table to 128 and the
        // last eleven adds fit without another resize. The set is filled through this local
        // variable and published only after the last add, so MODEL_CLASSES is never visible half
        // filled.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(59);
        // Each add names the class with its full package even though the same types are imported
        // above. The order here, FormSection first and Subscription last, is the order every
        // dispatch chain below tests in; it has no effect on the set itself, whose iteration order
        // follows hashing, not insertion.
        modelClasses.add(com.bravibex.zalrato.core.model.FormSection.class);
        modelClasses.add(com.bravibex.zalrato.core.model.LibraryItem.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Timesheet.class);
        // CacheEntity is added like any other type; membership here says nothing about primary
        // keys, which hasPrimaryKeyImpl decides on its own with a list of 53 of these 59 types.
        modelClasses.add(com.bravibex.zalrato.core.model.CacheEntity.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FileResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskMetric.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskFamily.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.Task.class);
        modelClasses.add(com.bravibex.zalrato.core.model.tasks.TaskCategory.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Form.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FormCategory.class);
        modelClasses.add(com.bravibex.zalrato.core.model.BIMModel.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Group.class);
        modelClasses.add(com.bravibex.zalrato.core.model.UserFormInput.class);
        modelClasses.add(com.bravibex.zalrato.core.model.UserFormPropertyValue.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Right.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FCActivity.class);
        modelClasses.add(com.bravibex.zalrato.core.model.FormProperty.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Localisation.class);
        modelClasses.add(com.bravibex.zalrato.core.model.ImageResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Author.class);
        modelClasses.add(com.bravibex.zalrato.core.model.project.TasksSettings.class);
        modelClasses.add(com.bravibex.zalrato.core.model.project.FormsSettings.class);
        modelClasses.add(com.bravibex.zalrato.core.model.project.SwpSettings.class);
        // ProjectConfiguration is the only class of the five settings-related entries here that
        // hasPrimaryKeyImpl includes; TasksSettings, FormsSettings, SwpSettings and IssuesSettings
        // are listed as model types but answer false there.
        modelClasses.add(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class);
        modelClasses.add(com.bravibex.zalrato.core.model.project.IssuesSettings.class);
        modelClasses.add(com.bravibex.zalrato.core.model.ProjectGroup.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.Vertex.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterialType.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterial.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class);
        modelClasses.add(com.bravibex.zalrato.core.model.common.Shape.class);
        modelClasses.add(com.bravibex.zalrato.core.model.SyncEntry.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Issue.class);
        modelClasses.add(com.bravibex.zalrato.core.model.MediaResource.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class);
        modelClasses.add(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class);
        modelClasses.add(com.bravibex.zalrato.core.model.kpi.SyncInfo.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Project.class);
        modelClasses.add(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Layer.class);
        modelClasses.add(com.bravibex.zalrato.core.model.LayerCollection.class);
        // Team and the four types after it come from a different package than the core model
        // types, yet they are served by this same mediator and take their place in every chain
        // exactly like the core ones.
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.Team.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.WorkElementType.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.WorkElement.class);
        modelClasses.add(com.bravibex.zalrato.modules.swp.model.ScoringElement.class);
        modelClasses.add(com.bravibex.zalrato.core.model.Operation.class);
        // UserProfile and the three profile types after it are four separate entries, each with
        // its own branch in every chain; the exact class equality most methods use never lets one
        // of them stand in for another.
        modelClasses.add(com.bravibex.zalrato.core.model.user.UserProfile.class);
        modelClasses.add(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class);
        modelClasses.add(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class);
        modelClasses.add(com.bravibex.zalrato.core.model.user.SessionUserProfile.class);
        modelClasses.add(com.bravibex.zalrato.core.model.RestrictedGroup.class);
        // Subscription sits in yet another package and is the 59th entry, matching the count
        // passed as initial capacity to this HashSet and to the HashMap in
        // getExpectedObjectSchemaInfoMap.
        modelClasses.add(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class);
        // unmodifiableSet wraps the local set rather than copying it, but the local variable is
        // never used after this line, so nothing keeps a writable handle and the published set
        // cannot change afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Returns the result of the proxy's copyOrUpdate for obj's model type, with realm, update,
     * cache and flags passed through unchanged, so the caller's cache map and flag set are the
     * very ones the proxy receives. The model type is the superclass when obj is a proxy instance
     * and obj's own class otherwise, so a stored Form and a plain new Form both select the Form
     * branch. A null obj throws NullPointerException at getClass, because instanceof is false for
     * null and the second arm runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();

        // Class does not override equals, so each test is a reference comparison, and a type's
        // cost grows with its place in the chain: one test for FormSection here, 59 for
        // Subscription before the proxy is called. Because the test is exact, an instance of a
        // subclass of FormSection that is not a proxy resolves to that subclass, matches nothing
        // and reaches the exception at the end.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // The arguments are built in three steps: realm.getSchema() supplies the column info
            // held for FormSection, that value is cast to the proxy's own FormSectionColumnInfo
            // type, and obj is downcast to FormSection. If the schema gave back a different
            // ColumnInfo subtype for this class, the first cast would throw ClassCastException
            // before the proxy runs; clazz.cast then only retypes the proxy's result as E.
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormSectionRealmProxy.FormSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormSection.class), (com.bravibex.zalrato.core.model.FormSection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LibraryItemRealmProxy.LibraryItemColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.LibraryItem.class), (com.bravibex.zalrato.core.model.LibraryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_TimesheetRealmProxy.TimesheetColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Timesheet.class), (com.bravibex.zalrato.core.model.Timesheet) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            // CacheEntity takes the same path as every other type, with update handed on
            // unchanged, even though hasPrimaryKeyImpl reports no primary key for it; this
            // mediator applies no per-type rule about the update flag.
            return clazz.cast(com_bravibex_zalrato_core_model_CacheEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_CacheEntityRealmProxy.CacheEntityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.CacheEntity.class), (com.bravibex.zalrato.core.model.CacheEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FileResourceRealmProxy.FileResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FileResource.class), (com.bravibex.zalrato.core.model.FileResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.TaskMetricColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskMetric.class), (com.bravibex.zalrato.core.model.tasks.TaskMetric) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.TaskFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskFamily.class), (com.bravibex.zalrato.core.model.tasks.TaskFamily) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.TaskColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.Task.class), (com.bravibex.zalrato.core.model.tasks.Task) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.TaskCategoryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.tasks.TaskCategory.class), (com.bravibex.zalrato.core.model.tasks.TaskCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormRealmProxy.FormColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Form.class), (com.bravibex.zalrato.core.model.Form) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormCategoryRealmProxy.FormCategoryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormCategory.class), (com.bravibex.zalrato.core.model.FormCategory) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMModelRealmProxy.BIMModelColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.BIMModel.class), (com.bravibex.zalrato.core.model.BIMModel) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Group.class), (com.bravibex.zalrato.core.model.Group) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormInputRealmProxy.UserFormInputColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.UserFormInput.class), (com.bravibex.zalrato.core.model.UserFormInput) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.UserFormPropertyValueColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.UserFormPropertyValue.class), (com.bravibex.zalrato.core.model.UserFormPropertyValue) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RightRealmProxy.RightColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Right.class), (com.bravibex.zalrato.core.model.Right) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FCActivityRealmProxy.FCActivityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FCActivity.class), (com.bravibex.zalrato.core.model.FCActivity) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_FormPropertyRealmProxy.FormPropertyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.FormProperty.class), (com.bravibex.zalrato.core.model.FormProperty) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LocalisationRealmProxy.LocalisationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Localisation.class), (com.bravibex.zalrato.core.model.Localisation) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ImageResource.class), (com.bravibex.zalrato.core.model.ImageResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_AuthorRealmProxy.AuthorColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Author.class), (com.bravibex.zalrato.core.model.Author) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.TasksSettingsColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.TasksSettings.class), (com.bravibex.zalrato.core.model.project.TasksSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.FormsSettingsColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.FormsSettings.class), (com.bravibex.zalrato.core.model.project.FormsSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.SwpSettingsColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.SwpSettings.class), (com.bravibex.zalrato.core.model.project.SwpSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            // ProjectConfiguration is the 25th test; its column info is looked up by the model
            // class, exactly as for its four settings neighbours, whose branches surround this
            // one.
            return clazz.cast(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.ProjectConfigurationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class), (com.bravibex.zalrato.core.model.project.ProjectConfiguration) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.IssuesSettingsColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.project.IssuesSettings.class), (com.bravibex.zalrato.core.model.project.IssuesSettings) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.ProjectGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.ProjectGroup.class), (com.bravibex.zalrato.core.model.ProjectGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_VertexRealmProxy.VertexColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.Vertex.class), (com.bravibex.zalrato.core.model.common.Vertex) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.RawMaterialTypeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterialType.class), (com.bravibex.zalrato.core.model.common.RawMaterialType) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.RawMaterialColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterial.class), (com.bravibex.zalrato.core.model.common.RawMaterial) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.RawMaterialFamilyColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class), (com.bravibex.zalrato.core.model.common.RawMaterialFamily) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_common_ShapeRealmProxy.ShapeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.common.Shape.class), (com.bravibex.zalrato.core.model.common.Shape) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_SyncEntryRealmProxy.SyncEntryColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.SyncEntry.class), (com.bravibex.zalrato.core.model.SyncEntry) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_IssueRealmProxy.IssueColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Issue.class), (com.bravibex.zalrato.core.model.Issue) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_MediaResourceRealmProxy.MediaResourceColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.MediaResource.class), (com.bravibex.zalrato.core.model.MediaResource) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.VisitSectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.VisitEntityColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.VisitRemarkColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.VisitAttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class), (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.AttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class), (com.bravibex.zalrato.core.model.fieldvisit.Attendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.AttendeeGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class), (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.ConvenedAttendeeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class), (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.SyncInfoColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.kpi.SyncInfo.class), (com.bravibex.zalrato.core.model.kpi.SyncInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            // A Project reaches this branch after 43 failed comparisons. The column info is
            // fetched from realm.getSchema() again on every call rather than stored in a field,
            // which is what keeps this mediator free of any per-realm state.
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_ProjectRealmProxy.ProjectColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Project.class), (com.bravibex.zalrato.core.model.Project) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.BIMElementEntitiesRelationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class), (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerRealmProxy.LayerColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Layer.class), (com.bravibex.zalrato.core.model.Layer) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.LayerCollectionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.LayerCollection.class), (com.bravibex.zalrato.core.model.LayerCollection) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // The Team column info is requested under the model class Team, never under its proxy
            // class, which is why clazz is reduced to the model class before the chain starts;
            // keying by the proxy class would find no branch.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.Team.class), (com.bravibex.zalrato.modules.swp.model.Team) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.WorkElementTypeColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.WorkElementType.class), (com.bravibex.zalrato.modules.swp.model.WorkElementType) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.ScoringConsumptionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class), (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.WorkElementColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.WorkElement.class), (com.bravibex.zalrato.modules.swp.model.WorkElement) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.ScoringElementColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.modules.swp.model.ScoringElement.class), (com.bravibex.zalrato.modules.swp.model.ScoringElement) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_OperationRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_OperationRealmProxy.OperationColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.Operation.class), (com.bravibex.zalrato.core.model.Operation) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            // If another profile type were a subclass of UserProfile, its objects would still go
            // to their own branch, because equality on the exact class never matches a parent
            // type.
            return clazz.cast(com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.UserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.UserProfile.class), (com.bravibex.zalrato.core.model.user.UserProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.BusinessOrganisationsUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class), (com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.SubscriptionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class), (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.SessionUserProfileColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.user.SessionUserProfile.class), (com.bravibex.zalrato.core.model.user.SessionUserProfile) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.RestrictedGroupColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.model.RestrictedGroup.class), (com.bravibex.zalrato.core.model.RestrictedGroup) obj, update, cache, flags));
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Subscription is the last type tested, so its calls pay all 59 comparisons; a new
            // type appended after it would pay 60, and would also need a matching entry in every
            // other chain and in MODEL_CLASSES.
            return clazz.cast(com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.copyOrUpdate(realm, (com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.SubscriptionColumnInfo) realm.getSchema().getColumnInfo(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class), (com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription) obj, update, cache, flags));
        } else {
            // Reached by any type outside the 59, including one added to MODEL_CLASSES but not to
            // this chain. The exception comes from the base mediator and is thrown, so this method
            // never hands back null for an unknown type.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the ColumnInfo for one model type from schemaInfo by calling that proxy's static
     * createColumnInfo, and returns it without keeping it. The value built here is of the kind
     * copyOrUpdate later reads back through realm.getSchema() and casts to the proxy's ColumnInfo
     * subtype, so the branch for a type here and the cast for it in copyOrUpdate must name the
     * same proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Unlike copyOrUpdate, this method runs the base-class check on clazz before comparing.
        // getSimpleClassNameImpl and newInstance also call it with the RealmProxyMediator prefix,
        // and the two JSON methods call it as the inherited checkClass without the prefix; the
        // embedded, detached-copy and insert methods do not call it at all.
        RealmProxyMediator.checkClass(clazz);

        // The model class itself is required: a proxy class such as the one for FormSection is not
        // equal to FormSection.class, so passing it would fail every test and reach the exception
        // at the end of the chain.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            return com_bravibex_zalrato_core_model_CacheEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            // TasksSettings gets its column info here like every other type; whether a type has a
            // primary key plays no part in this method.
            return com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            // The only argument is schemaInfo, the same object for every branch; clazz itself is
            // not passed on, because choosing the proxy already fixes the type.
            return com_bravibex_zalrato_core_model_ProjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return com_bravibex_zalrato_core_model_OperationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // The final branch; for Subscription the call costs 59 comparisons, the same position
            // this type holds in every other chain of the class.
            return com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // A class outside the 59 ends here only after every comparison has missed, so the
            // failure costs the full chain.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a stored object by calling its type's proxy with the object, a
     * current depth of 0, the caller's maxDepth and the caller's cache. The depth always starts at
     * 0 here, so for maxDepth 2 the proxy receives (object, 0, 2, cache); how far the copy
     * descends from there is decided by the proxy. The cache map goes through unchanged, so the
     * proxy works with the caller's map rather than a new one.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Only getSuperclass() is used, with no instanceof test as in copyOrUpdate, so realmObject
        // must be a proxy instance: a plain model object yields its parent type, matches no test
        // and reaches the exception. A null realmObject throws NullPointerException at getClass.
        // The branches compare against the simple imported names, which denote the same classes
        // the fully qualified names in the other methods do.
        if (clazz.equals(FormSection.class)) {
            // The object is downcast to FormSection and passed with depth 0, maxDepth and cache;
            // the downcast cannot fail, since the test above proved the object's superclass is
            // FormSection and so the object is a FormSection.
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createDetachedCopy((FormSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createDetachedCopy((LibraryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createDetachedCopy((Timesheet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CacheEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_CacheEntityRealmProxy.createDetachedCopy((CacheEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createDetachedCopy((FileResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createDetachedCopy((TaskMetric) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createDetachedCopy((TaskFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Task.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createDetachedCopy((Task) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createDetachedCopy((TaskCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createDetachedCopy((Form) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createDetachedCopy((FormCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BIMModel.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createDetachedCopy((BIMModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createDetachedCopy((Group) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createDetachedCopy((UserFormInput) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createDetachedCopy((UserFormPropertyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createDetachedCopy((Right) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createDetachedCopy((FCActivity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createDetachedCopy((FormProperty) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createDetachedCopy((Localisation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createDetachedCopy((ImageResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createDetachedCopy((Author) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TasksSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createDetachedCopy((TasksSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FormsSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createDetachedCopy((FormsSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SwpSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createDetachedCopy((SwpSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectConfiguration.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createDetachedCopy((ProjectConfiguration) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IssuesSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createDetachedCopy((IssuesSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProjectGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createDetachedCopy((ProjectGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Vertex.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createDetachedCopy((Vertex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createDetachedCopy((RawMaterialType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createDetachedCopy((RawMaterial) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createDetachedCopy((RawMaterialFamily) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createDetachedCopy((Shape) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncEntry.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createDetachedCopy((SyncEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createDetachedCopy((Issue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createDetachedCopy((MediaResource) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createDetachedCopy((VisitSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createDetachedCopy((VisitEntity) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createDetachedCopy((VisitRemark) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createDetachedCopy((VisitAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createDetachedCopy((Attendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createDetachedCopy((AttendeeGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createDetachedCopy((ConvenedAttendee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncInfo.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.createDetachedCopy((SyncInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Project.class)) {
            // Project is the 44th test; the depth and cache arguments are identical in every
            // branch, so the proxy chosen is the only thing that differs from one branch to the
            // next.
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectRealmProxy.createDetachedCopy((Project) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createDetachedCopy((BIMElementEntitiesRelation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createDetachedCopy((Layer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createDetachedCopy((LayerCollection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Team.class)) {
            // The downcast to Team cannot fail here, because clazz is exactly Team.class and the
            // object's class is a subclass of it.
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createDetachedCopy((Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createDetachedCopy((WorkElementType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createDetachedCopy((ScoringConsumption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createDetachedCopy((WorkElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createDetachedCopy((ScoringElement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Operation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_OperationRealmProxy.createDetachedCopy((Operation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.createDetachedCopy((UserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BusinessOrganisationsUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createDetachedCopy((BusinessOrganisationsUserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createDetachedCopy((SubscriptionUserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createDetachedCopy((SessionUserProfile) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createDetachedCopy((RestrictedGroup) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Subscription.class)) {
            // Subscription is the last branch; a detached copy of a Subscription therefore costs
            // 59 comparisons before its proxy is called.
            return clazz.cast(com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.createDetachedCopy((Subscription) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any proxy whose superclass is not one of the 59, and for unmanaged
            // objects passed by mistake; the exception is built from the resolved superclass, not
            // from the object's own class.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple name such as "Issue" to its model class; getSimpleClassNameImpl does the
     * reverse, and for each of the 59 types getClazzImpl(getSimpleClassNameImpl(c)) returns c. The
     * comparison is String.equals, so it is exact and case-sensitive: "issue" or "Issue " with a
     * trailing space matches nothing and ends at the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base check on the name runs before any comparison; should a null ever get past it,
        // the first className.equals would throw NullPointerException.
        RealmProxyMediator.checkClassName(className);

        // Names carry no package, so this lookup works only because all 59 simple names are
        // distinct; a second model class with the same simple name in another package would never
        // be returned, since the first matching branch always wins.
        if (className.equals("FormSection")) {
            return com.bravibex.zalrato.core.model.FormSection.class;
        } else if (className.equals("LibraryItem")) {
            return com.bravibex.zalrato.core.model.LibraryItem.class;
        } else if (className.equals("Timesheet")) {
            return com.bravibex.zalrato.core.model.Timesheet.class;
        } else if (className.equals("CacheEntity")) {
            return com.bravibex.zalrato.core.model.CacheEntity.class;
        } else if (className.equals("FileResource")) {
            return com.bravibex.zalrato.core.model.FileResource.class;
        } else if (className.equals("TaskMetric")) {
            return com.bravibex.zalrato.core.model.tasks.TaskMetric.class;
        } else if (className.equals("TaskFamily")) {
            return com.bravibex.zalrato.core.model.tasks.TaskFamily.class;
        } else if (className.equals("Task")) {
            // An exact match on "Task" cannot be taken by "TaskMetric", "TaskFamily" or
            // "TaskCategory", so the order of these four branches does not affect which class a
            // name returns.
            return com.bravibex.zalrato.core.model.tasks.Task.class;
        } else if (className.equals("TaskCategory")) {
            return com.bravibex.zalrato.core.model.tasks.TaskCategory.class;
        } else if (className.equals("Form")) {
            // "Form" returns Form only on the whole string; "FormSection", tested first, and
            // "FormsSettings", tested later, never capture it, because a prefix does not make two
            // strings equal.
            return com.bravibex.zalrato.core.model.Form.class;
        } else if (className.equals("FormCategory")) {
            return com.bravibex.zalrato.core.model.FormCategory.class;
        } else if (className.equals("BIMModel")) {
            return com.bravibex.zalrato.core.model.BIMModel.class;
        } else if (className.equals("Group")) {
            return com.bravibex.zalrato.core.model.Group.class;
        } else if (className.equals("UserFormInput")) {
            return com.bravibex.zalrato.core.model.UserFormInput.class;
        } else if (className.equals("UserFormPropertyValue")) {
            return com.bravibex.zalrato.core.model.UserFormPropertyValue.class;
        } else if (className.equals("Right")) {
            return com.bravibex.zalrato.core.model.Right.class;
        } else if (className.equals("FCActivity")) {
            return com.bravibex.zalrato.core.model.FCActivity.class;
        } else if (className.equals("FormProperty")) {
            return com.bravibex.zalrato.core.model.FormProperty.class;
        } else if (className.equals("Localisation")) {
            return com.bravibex.zalrato.core.model.Localisation.class;
        } else if (className.equals("ImageResource")) {
            return com.bravibex.zalrato.core.model.ImageResource.class;
        } else if (className.equals("Author")) {
            return com.bravibex.zalrato.core.model.Author.class;
        } else if (className.equals("TasksSettings")) {
            return com.bravibex.zalrato.core.model.project.TasksSettings.class;
        } else if (className.equals("FormsSettings")) {
            return com.bravibex.zalrato.core.model.project.FormsSettings.class;
        } else if (className.equals("SwpSettings")) {
            return com.bravibex.zalrato.core.model.project.SwpSettings.class;
        } else if (className.equals("ProjectConfiguration")) {
            return com.bravibex.zalrato.core.model.project.ProjectConfiguration.class;
        } else if (className.equals("IssuesSettings")) {
            return com.bravibex.zalrato.core.model.project.IssuesSettings.class;
        } else if (className.equals("ProjectGroup")) {
            // ProjectGroup and RestrictedGroup both end in "Group", but equals compares whole
            // strings, so only "Group" itself, tested earlier at the 13th place, returns the Group
            // class.
            return com.bravibex.zalrato.core.model.ProjectGroup.class;
        } else if (className.equals("Vertex")) {
            return com.bravibex.zalrato.core.model.common.Vertex.class;
        } else if (className.equals("RawMaterialType")) {
            return com.bravibex.zalrato.core.model.common.RawMaterialType.class;
        } else if (className.equals("RawMaterial")) {
            return com.bravibex.zalrato.core.model.common.RawMaterial.class;
        } else if (className.equals("RawMaterialFamily")) {
            return com.bravibex.zalrato.core.model.common.RawMaterialFamily.class;
        } else if (className.equals("Shape")) {
            return com.bravibex.zalrato.core.model.common.Shape.class;
        } else if (className.equals("SyncEntry")) {
            return com.bravibex.zalrato.core.model.SyncEntry.class;
        } else if (className.equals("Issue")) {
            return com.bravibex.zalrato.core.model.Issue.class;
        } else if (className.equals("MediaResource")) {
            return com.bravibex.zalrato.core.model.MediaResource.class;
        } else if (className.equals("VisitSection")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class;
        } else if (className.equals("VisitEntity")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class;
        } else if (className.equals("VisitRemark")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class;
        } else if (className.equals("VisitAttendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class;
        } else if (className.equals("Attendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.Attendee.class;
        } else if (className.equals("AttendeeGroup")) {
            return com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class;
        } else if (className.equals("ConvenedAttendee")) {
            return com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class;
        } else if (className.equals("SyncInfo")) {
            return com.bravibex.zalrato.core.model.kpi.SyncInfo.class;
        } else if (className.equals("Project")) {
            // "Project" returns Project even though "ProjectConfiguration" and "ProjectGroup" were
            // tested earlier in the chain; being whole-string matches, those branches cannot
            // capture the shorter name.
            return com.bravibex.zalrato.core.model.Project.class;
        } else if (className.equals("BIMElementEntitiesRelation")) {
            return com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class;
        } else if (className.equals("Layer")) {
            return com.bravibex.zalrato.core.model.Layer.class;
        } else if (className.equals("LayerCollection")) {
            return com.bravibex.zalrato.core.model.LayerCollection.class;
        } else if (className.equals("Team")) {
            return com.bravibex.zalrato.modules.swp.model.Team.class;
        } else if (className.equals("WorkElementType")) {
            return com.bravibex.zalrato.modules.swp.model.WorkElementType.class;
        } else if (className.equals("ScoringConsumption")) {
            return com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class;
        } else if (className.equals("WorkElement")) {
            return com.bravibex.zalrato.modules.swp.model.WorkElement.class;
        } else if (className.equals("ScoringElement")) {
            return com.bravibex.zalrato.modules.swp.model.ScoringElement.class;
        } else if (className.equals("Operation")) {
            return com.bravibex.zalrato.core.model.Operation.class;
        } else if (className.equals("UserProfile")) {
            return com.bravibex.zalrato.core.model.user.UserProfile.class;
        } else if (className.equals("BusinessOrganisationsUserProfile")) {
            return com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class;
        } else if (className.equals("SubscriptionUserProfile")) {
            return com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class;
        } else if (className.equals("SessionUserProfile")) {
            return com.bravibex.zalrato.core.model.user.SessionUserProfile.class;
        } else if (className.equals("RestrictedGroup")) {
            return com.bravibex.zalrato.core.model.RestrictedGroup.class;
        } else if (className.equals("Subscription")) {
            // "Subscription" is also the start of "SubscriptionUserProfile"; exact equality keeps
            // the two apart whichever one is tested first.
            return com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class;
        } else {
            // This is the overload of the base exception that takes the name String, because no
            // class was found to pass; every other chain in the class passes a Class instead.
            throw RealmProxyMediator.getMissingProxyClassException(className);
        }
    }

    /**
     * Collects each proxy's expected object schema into a map keyed by model class, one entry per
     * type in MODEL_CLASSES. A new map is built on every call and not kept, so a caller may change
     * the returned map without affecting the next call, and every call pays for all 59
     * getExpectedObjectSchemaInfo calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Initial capacity 59 gives 64 buckets and a resize threshold of 48, so the map grows
        // once, to 128 buckets, while the 59 puts run; the capacity only sizes the table and does
        // not cap the number of entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map =
                new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(59);
        // Keys are the model classes, not their proxy classes, so a lookup with a proxy's Class
        // object returns null; each value is the direct result of the proxy's static
        // getExpectedObjectSchemaInfo.
        map.put(com.bravibex.zalrato.core.model.FormSection.class, com_bravibex_zalrato_core_model_FormSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.LibraryItem.class, com_bravibex_zalrato_core_model_LibraryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Timesheet.class, com_bravibex_zalrato_core_model_TimesheetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.CacheEntity.class, com_bravibex_zalrato_core_model_CacheEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FileResource.class, com_bravibex_zalrato_core_model_FileResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskMetric.class, com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskFamily.class, com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.Task.class, com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.tasks.TaskCategory.class, com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Form.class, com_bravibex_zalrato_core_model_FormRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FormCategory.class, com_bravibex_zalrato_core_model_FormCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.BIMModel.class, com_bravibex_zalrato_core_model_BIMModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Group.class, com_bravibex_zalrato_core_model_GroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.UserFormInput.class, com_bravibex_zalrato_core_model_UserFormInputRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.UserFormPropertyValue.class, com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Right.class, com_bravibex_zalrato_core_model_RightRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FCActivity.class, com_bravibex_zalrato_core_model_FCActivityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.FormProperty.class, com_bravibex_zalrato_core_model_FormPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Localisation.class, com_bravibex_zalrato_core_model_LocalisationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.ImageResource.class, com_bravibex_zalrato_core_model_ImageResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Author.class, com_bravibex_zalrato_core_model_AuthorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.project.TasksSettings.class, com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.project.FormsSettings.class, com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.project.SwpSettings.class, com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class, com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.project.IssuesSettings.class, com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.ProjectGroup.class, com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.Vertex.class, com_bravibex_zalrato_core_model_common_VertexRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterialType.class, com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterial.class, com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class, com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.common.Shape.class, com_bravibex_zalrato_core_model_common_ShapeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.SyncEntry.class, com_bravibex_zalrato_core_model_SyncEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Issue.class, com_bravibex_zalrato_core_model_IssueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.MediaResource.class, com_bravibex_zalrato_core_model_MediaResourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class, com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class, com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class, com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class, com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class, com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class, com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class, com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.kpi.SyncInfo.class, com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.getExpectedObjectSchemaInfo());
        // Project's entry is put like every other; no entry depends on another, so the order of
        // these puts does not affect the resulting map.
        map.put(com.bravibex.zalrato.core.model.Project.class, com_bravibex_zalrato_core_model_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class, com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Layer.class, com_bravibex_zalrato_core_model_LayerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.LayerCollection.class, com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.Team.class, com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.WorkElementType.class, com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class, com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.WorkElement.class, com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.modules.swp.model.ScoringElement.class, com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.Operation.class, com_bravibex_zalrato_core_model_OperationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.user.UserProfile.class, com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class, com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class, com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.user.SessionUserProfile.class, com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.model.RestrictedGroup.class, com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class, com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.getExpectedObjectSchemaInfo());
        // Every put uses a different key, so no entry replaces another and the returned map always
        // holds exactly 59 entries.
        return map;
    }

    /**
     * Returns the shared MODEL_CLASSES instance itself, not a copy, so every call yields the same
     * object and any attempt by a caller to add or remove throws UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the simple name getClazzImpl accepts, dropping the package: the Issue
     * class returns "Issue". Only the model class matches; a proxy class fails every exact test
     * and reaches the exception. A null clazz throws either inside the base check or at the first
     * clazz.equals below.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.checkClass(clazz);

        // The returned names are string literals, not clazz.getSimpleName(), so if a model class
        // were renamed this chain would keep returning the old name until it is edited, and
        // getClazzImpl would have to change with it to keep the round trip working.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return "FormSection";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return "LibraryItem";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return "Timesheet";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            return "CacheEntity";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return "FileResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return "TaskMetric";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return "TaskFamily";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return "Task";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return "TaskCategory";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return "Form";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return "FormCategory";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return "BIMModel";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return "Group";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return "UserFormInput";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return "UserFormPropertyValue";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return "Right";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return "FCActivity";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return "FormProperty";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return "Localisation";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return "ImageResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return "Author";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return "TasksSettings";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return "FormsSettings";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return "SwpSettings";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return "ProjectConfiguration";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return "IssuesSettings";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return "ProjectGroup";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex returns "Vertex" with no package; getClazzImpl("Vertex") leads back to the
            // same class, so the round trip holds for this type as for the other 58.
            return "Vertex";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return "RawMaterialType";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return "RawMaterial";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return "RawMaterialFamily";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return "Shape";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return "SyncEntry";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return "Issue";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return "MediaResource";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return "VisitSection";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return "VisitEntity";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return "VisitRemark";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return "VisitAttendee";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return "Attendee";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return "AttendeeGroup";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return "ConvenedAttendee";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return "SyncInfo";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            return "Project";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return "BIMElementEntitiesRelation";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return "Layer";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return "LayerCollection";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            // The name returned for Team keeps no trace of its separate package;
            // getClazzImpl("Team") still finds it because no other model type has that simple
            // name.
            return "Team";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return "WorkElementType";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return "ScoringConsumption";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return "WorkElement";
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return "ScoringElement";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return "Operation";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return "UserProfile";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return "BusinessOrganisationsUserProfile";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return "SubscriptionUserProfile";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return "SessionUserProfile";
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return "RestrictedGroup";
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Subscription, tested last, returns "Subscription", which getClazzImpl in turn
            // matches only at its own 59th branch.
            return "Subscription";
        } else {
            // A class outside the 59, or a proxy class, is rejected here rather than given a
            // derived name, so callers never receive a name getClazzImpl cannot resolve.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers with one boolean expression of isAssignableFrom tests over 53 of the 59 types rather
     * than the exact equals used elsewhere, so the model class and any subclass of it, including
     * its proxy class, both return true. It runs no class check and never throws for an unknown
     * type: such a class simply gets false after all 53 tests miss. A null clazz throws
     * NullPointerException at the first isAssignableFrom. The || operator short-circuits, so
     * FormSection is answered after one test and Subscription after 53.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // CacheEntity, the project settings other than ProjectConfiguration, and Vertex have no primary key
        return com.bravibex.zalrato.core.model.FormSection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.LibraryItem.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Timesheet.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FileResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskMetric.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskFamily.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.Task.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.tasks.TaskCategory.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Form.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FormCategory.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.BIMModel.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Group.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.UserFormInput.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.UserFormPropertyValue.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Right.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FCActivity.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.FormProperty.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Localisation.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.ImageResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Author.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.project.ProjectConfiguration.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.ProjectGroup.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterialType.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterial.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.RawMaterialFamily.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.common.Shape.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.SyncEntry.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Issue.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.MediaResource.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.Attendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.kpi.SyncInfo.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Project.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Layer.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.LayerCollection.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.Team.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.WorkElementType.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.WorkElement.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.modules.swp.model.ScoringElement.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.Operation.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.user.UserProfile.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.user.SessionUserProfile.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.model.RestrictedGroup.class.isAssignableFrom(clazz)
                || com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class.isAssignableFrom(clazz);
    }

    /**
     * Reports that none of the 59 types is embedded: each known branch returns false and an
     * unknown class throws instead of answering. The tests are exact, so a proxy class is not
     * accepted here although hasPrimaryKeyImpl would accept one; callers must pass the model type.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // No base-class check precedes this chain, so a null clazz throws NullPointerException at
        // this first equals rather than inside the check.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            // ProjectConfiguration answers false like all its neighbours; having a primary key,
            // which it does according to hasPrimaryKeyImpl, makes no difference to this answer.
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return false;
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // With this last branch all 59 known types have answered false, which matches
            // updateEmbeddedObject below, where each of the same types throws the not-embedded
            // exception.
            return false;
        } else {
            // An unknown type throws rather than answering false, so a false result always means a
            // recognised, non-embedded type.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for one stored row. The realm, row, column info, default-value flag
     * and excluded field names are set on the shared objectContext before the chosen no-argument
     * proxy constructor runs, and cleared in finally whether construction returns or throws.
     * baseRealm is typed Object and cast to BaseRealm inside the try, so a wrong argument type
     * throws ClassCastException there and the clear still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is obtained before the try begins, so everything from setting it onward is
        // covered by the finally clause that empties it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting the context precedes the class check; because the clear sits in finally, a
            // class rejected by the check still leaves the context empty afterwards, and no values
            // from this call remain for the next one.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check here runs on clazz, the model type requested; the object that comes back
            // is a proxy subclass of it, not an instance of clazz's exact class.
            RealmProxyMediator.checkClass(clazz);

            // Nothing is passed to the proxy constructors, so the values set on objectContext just
            // above are the only data this method gives the new object.
            if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                // clazz.cast returns the new proxy typed as E and cannot fail, since the proxy for
                // FormSection is a subclass of FormSection, the same relation the getSuperclass
                // lookups in copyOrUpdate and createDetachedCopy depend on.
                return clazz.cast(new com_bravibex_zalrato_core_model_FormSectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LibraryItemRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_TimesheetRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_CacheEntityRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FileResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormCategoryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_BIMModelRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_GroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_UserFormInputRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_RightRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FCActivityRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_FormPropertyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LocalisationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_ImageResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_AuthorRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_ProjectGroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_VertexRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_common_ShapeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_SyncEntryRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_IssueRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_MediaResourceRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
                // Every branch constructs a new proxy; none is reused between calls, so two calls
                // for the same row return two distinct objects.
                return clazz.cast(new com_bravibex_zalrato_core_model_ProjectRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LayerRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_LayerCollectionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_TeamRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                return clazz.cast(new com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_OperationRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_user_UserProfileRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                return clazz.cast(new com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy());
            } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
                // Subscription's proxy is built only after 59 comparisons, the same cost this type
                // carries in each chain.
                return clazz.cast(new com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy());
            } else {
                // Unknown types throw from inside the try, so the finally below still clears the
                // context before the exception leaves the method.
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs after the return value has been computed, so the returned proxy is fully
            // constructed before the context is emptied, and a later newInstance starts with
            // nothing left from this one.
            objectContext.clear();
        }
    }

    /**
     * For each of the 59 types, all reported non-embedded by isEmbedded, the branch throws the
     * base mediator's not-embedded exception naming the type with its package, and a type outside
     * them throws the missing-proxy exception. No path returns normally, so any caller reaching
     * this method always gets an exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The type is taken from the managed proxy, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();

        // The type is read only from managedDest and only through getSuperclass, so managedDest
        // must be a proxy instance; a plain model object would be compared by its parent type and
        // fall through to the missing-proxy exception. A null managedDest throws
        // NullPointerException at getClass before any test.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // The message argument is the package-qualified name as a literal, unlike the simple
            // names getSimpleClassNameImpl returns for the same type, so the two must be edited
            // separately if a class moves.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormSection");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.LibraryItem");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Timesheet");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.CacheEntity");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FileResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskMetric");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskFamily");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.Task");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.tasks.TaskCategory");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Form");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormCategory");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.BIMModel");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Group");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.UserFormInput");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.UserFormPropertyValue");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Right");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FCActivity");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.FormProperty");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Localisation");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.ImageResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Author");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.project.TasksSettings");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.project.FormsSettings");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.project.SwpSettings");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.project.ProjectConfiguration");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.project.IssuesSettings");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.ProjectGroup");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            // Vertex is an ordinary object type here like the rest; lacking a primary key does not
            // make it embedded, and it is rejected in the same way.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.Vertex");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterialType");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterial");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.RawMaterialFamily");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.common.Shape");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.SyncEntry");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Issue");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.MediaResource");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitSection");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitEntity");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitRemark");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.Attendee");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.kpi.SyncInfo");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Project");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.BIMElementEntitiesRelation");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Layer");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.LayerCollection");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.Team");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.WorkElementType");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.ScoringConsumption");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.WorkElement");
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.modules.swp.model.ScoringElement");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.Operation");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.user.UserProfile");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.user.SubscriptionUserProfile");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.user.SessionUserProfile");
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.model.RestrictedGroup");
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Even Subscription, the last type, is rejected this way after 59 comparisons.
            throw RealmProxyMediator.getNotEmbeddedClassException("com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription");
        } else {
            // Only a proxy whose superclass is outside the 59 types gets this exception rather
            // than the not-embedded one.
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; no instance or type condition lies behind the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Writes an object into realm through its type's proxy and returns the long that proxy gives
     * back, unchanged. The cache map from model objects to longs is passed through, so a caller
     * inserting several objects can hand the same map to each call.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same type resolution as copyOrUpdate: the superclass for a proxy instance, the object's
        // own class otherwise, done in one expression with a single unchecked cast to
        // Class<RealmModel> that Java cannot verify at run time, hence the suppression.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A null object throws NullPointerException at getClass on the line above before any
        // branch runs; an object of a type outside the 59 reaches getMissingProxyClassException,
        // called here without the RealmProxyMediator prefix as an inherited static.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // Only realm, the downcast object and cache are passed; unlike copyOrUpdate there is
            // no update flag, ImportFlag set or column info at this level.
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            return com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.CacheEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.TasksSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.FormsSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.SwpSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.ProjectConfiguration) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.IssuesSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ProjectGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.kpi.SyncInfo) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            // For a stored Project the type comes from its proxy's superclass, so passing an
            // object that is already managed still reaches this branch; what the proxy then does
            // with it is decided there.
            return com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Project) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return com_bravibex_zalrato_core_model_OperationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Operation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.UserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.SessionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Subscription is the last branch, reached after 59 comparisons.
            return com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insert(realm, (com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription) object, cache);
        } else {
            // The exception is thrown, so the method never returns a made-up long for an unknown
            // type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one type's proxy: the first element decides the type and
     * is inserted by the single-object call, then the same iterator, now past that element, goes
     * to the proxy's iterator overload for the rest. One cache map, sized to the collection, is
     * shared by both calls. For three Forms, element one goes through the Form branch of the first
     * chain and elements two and three through the Form branch of the second.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both chains; passing this same iterator to
        // the second call is what keeps the first element from being handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is created before the empty check, so an empty collection still builds it and
        // then returns; its initial size hint is objects.size(), for example 3 for three elements.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here with nothing written and no exception, even though no
        // type could be determined.
        if (!iterator.hasNext()) {
            return;
        }
        // next() consumes the first element, so the iterator passed on later starts at the second.
        RealmModel object = iterator.next();
        // Only this first element's type is resolved; the remaining elements are not inspected in
        // this method, so the proxy chosen for element one receives all the others whatever their
        // classes.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // The single-object call returns a long, which is dropped here because this overload
            // returns void.
            com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.CacheEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.TasksSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.FormsSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.SwpSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.ProjectConfiguration) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.project.IssuesSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.ProjectGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.kpi.SyncInfo) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Project) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            com_bravibex_zalrato_core_model_OperationRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.Operation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.UserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.user.SessionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insert(realm, (com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription) object, cache);
        } else {
            // An unknown first element throws before the iterator is used again, so none of the
            // remaining elements is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
        // With a one-element collection hasNext is false here and the second chain is skipped.
        // Otherwise clazz, already resolved, is tested again from the top, so a type pays its
        // position twice: 2 × 59 = 118 comparisons for Subscription.
        if (iterator.hasNext()) {
            if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                // This overload receives the iterator itself, not a list, together with the same
                // cache the first element's insert used.
                com_bravibex_zalrato_core_model_FormSectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                com_bravibex_zalrato_core_model_TimesheetRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
                com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                com_bravibex_zalrato_core_model_FileResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                com_bravibex_zalrato_core_model_FormRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                com_bravibex_zalrato_core_model_BIMModelRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                com_bravibex_zalrato_core_model_GroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                com_bravibex_zalrato_core_model_RightRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                com_bravibex_zalrato_core_model_FCActivityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                com_bravibex_zalrato_core_model_LocalisationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                com_bravibex_zalrato_core_model_AuthorRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
                com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
                com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
                com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
                com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
                com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
                com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                com_bravibex_zalrato_core_model_common_VertexRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                com_bravibex_zalrato_core_model_IssueRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
                com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
                com_bravibex_zalrato_core_model_ProjectRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                com_bravibex_zalrato_core_model_LayerRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
                com_bravibex_zalrato_core_model_OperationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
                com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
                com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, except that each branch calls the proxy's
     * insertOrUpdate; realm, the downcast object and cache are passed and the proxy's long is
     * returned unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A null object throws NullPointerException at getClass; for a proxy instance the
        // superclass is taken, so managed and unmanaged objects of one type reach the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // As in the insert overload, no class check precedes this chain; a type outside the 59 is
        // caught only by the final else after all comparisons miss.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // The call shape matches insert exactly; only the proxy method name differs, so the
            // two methods can be kept in step branch for branch.
            return com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            // CacheEntity, which hasPrimaryKeyImpl reports without a primary key, still goes to
            // its proxy's insertOrUpdate; this mediator draws no distinction between types with
            // and without one.
            return com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.CacheEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.TasksSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.FormsSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.SwpSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.ProjectConfiguration) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.IssuesSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ProjectGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.kpi.SyncInfo) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            return com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Project) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return com_bravibex_zalrato_core_model_OperationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Operation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.UserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.SessionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            return com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription) object, cache);
        } else {
            // An unknown type throws here, so no long is ever returned for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element's type picks the proxy, that element goes
     * through the single-object insertOrUpdate, and the rest of the iterator goes to the proxy's
     * iterator overload with the same cache. An empty collection returns without effect; for a
     * collection of five Issues, one element passes the first chain and four are handed over by
     * the second.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both chains, so the element consumed by next() below is never passed
        // again to the iterator overload.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is created before the empty check, with objects.size() as its size hint; an
        // empty collection builds it and returns at once.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns here, before any type is resolved, so no exception is raised
        // for it.
        if (!iterator.hasNext()) {
            return;
        }
        // The first element is taken here and used only to pick the type and for the single-object
        // call below.
        RealmModel object = iterator.next();
        // As in the insert overload, only this first element's type is resolved; the proxy chosen
        // for it receives all later elements without their types being checked in this method.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // The single-object call's long result is discarded because this overload returns
            // void.
            com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LibraryItem) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Timesheet) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.CacheEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FileResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskMetric) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.Task) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.tasks.TaskCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Form) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormCategory) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMModel) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Group) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormInput) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.UserFormPropertyValue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Right) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FCActivity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.FormProperty) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Localisation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ImageResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Author) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.TasksSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.FormsSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.SwpSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.ProjectConfiguration) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.project.IssuesSettings) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.ProjectGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Vertex) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterial) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.RawMaterialFamily) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.common.Shape) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.SyncEntry) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Issue) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.MediaResource) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitSection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitEntity) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitRemark) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.Attendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.kpi.SyncInfo) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Project) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.BIMElementEntitiesRelation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Layer) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.LayerCollection) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.Team) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElementType) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringConsumption) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.WorkElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.modules.swp.model.ScoringElement) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            com_bravibex_zalrato_core_model_OperationRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.Operation) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.UserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.SubscriptionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.user.SessionUserProfile) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.model.RestrictedGroup) object, cache);
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insertOrUpdate(realm, (com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription) object, cache);
        } else {
            // An unknown first element throws before the iterator is touched again, so nothing
            // further is written.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection skips the second chain; otherwise the same clazz is tested
        // again from the top, so FormSection costs one comparison in each chain and Subscription
        // 59 in each, 118 in all.
        if (iterator.hasNext()) {
            if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
                // The iterator, now past the first element, and the shared cache are handed to the
                // proxy's iterator overload.
                com_bravibex_zalrato_core_model_FormSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
                com_bravibex_zalrato_core_model_LibraryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
                com_bravibex_zalrato_core_model_TimesheetRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
                com_bravibex_zalrato_core_model_CacheEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
                com_bravibex_zalrato_core_model_FileResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
                com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
                com_bravibex_zalrato_core_model_FormRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
                com_bravibex_zalrato_core_model_FormCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
                com_bravibex_zalrato_core_model_BIMModelRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
                com_bravibex_zalrato_core_model_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
                com_bravibex_zalrato_core_model_UserFormInputRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
                com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
                com_bravibex_zalrato_core_model_RightRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
                com_bravibex_zalrato_core_model_FCActivityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
                com_bravibex_zalrato_core_model_FormPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
                com_bravibex_zalrato_core_model_LocalisationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
                com_bravibex_zalrato_core_model_ImageResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
                com_bravibex_zalrato_core_model_AuthorRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
                com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
                com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
                com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
                com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
                com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
                com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
                com_bravibex_zalrato_core_model_common_VertexRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
                com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
                com_bravibex_zalrato_core_model_common_ShapeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
                com_bravibex_zalrato_core_model_SyncEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
                com_bravibex_zalrato_core_model_IssueRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
                com_bravibex_zalrato_core_model_MediaResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
                com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
                com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
                com_bravibex_zalrato_core_model_ProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
                com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
                com_bravibex_zalrato_core_model_LayerRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
                com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
                com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
                com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
                com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
                com_bravibex_zalrato_core_model_OperationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
                com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
                com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
                com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
                com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Creates or updates a stored object of clazz from an org.json JSONObject by calling that
     * type's proxy with realm, json and update; the caller chooses the type, since nothing in json
     * is read here. A JSONException from the proxy propagates unchanged, as the throws clause
     * allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // checkClass is the inherited base check, called here without the RealmProxyMediator
        // prefix used in the other methods; it runs before the chain, so a bad clazz is stopped
        // before any JSON is read.
        checkClass(clazz);

        // clazz must be the model class exactly; a proxy class matches no branch here and reaches
        // the exception.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // Unlike copyOrUpdate, no column info, cache or flag set is passed; the proxy receives
            // only realm, the JSON object and update, and its result is retyped to E by
            // clazz.cast.
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            // update goes to CacheEntity's proxy exactly as to a type with a primary key; this
            // mediator does not check whether the flag can apply to the type.
            return clazz.cast(com_bravibex_zalrato_core_model_CacheEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_OperationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Subscription, last in the chain, is reached after 59 comparisons.
            return clazz.cast(com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown clazz throws here before any proxy has seen the JSON object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm from an android.util.JsonReader by calling that type's
     * proxy with realm and reader; there is no update flag, unlike the JSONObject variant. An
     * IOException from the proxy propagates unchanged, and where the reader stands afterwards is
     * left to the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The inherited check runs before the chain, so a bad clazz is rejected before the reader
        // is touched.
        checkClass(clazz);

        // Exact class equality again: the model class must be passed, not a proxy class, or the
        // call ends at the exception.
        if (clazz.equals(com.bravibex.zalrato.core.model.FormSection.class)) {
            // Only realm and the reader are passed; the proxy's result is retyped to E by
            // clazz.cast, which returns it unchanged.
            return clazz.cast(com_bravibex_zalrato_core_model_FormSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LibraryItem.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LibraryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Timesheet.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_TimesheetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.CacheEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_CacheEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FileResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FileResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskMetric.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskMetricRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.Task.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.tasks.TaskCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_tasks_TaskCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Form.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormCategory.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMModel.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Group.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormInput.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormInputRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.UserFormPropertyValue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_UserFormPropertyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Right.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RightRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FCActivity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FCActivityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.FormProperty.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_FormPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Localisation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LocalisationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ImageResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Author.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_AuthorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.TasksSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_TasksSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.FormsSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_FormsSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.SwpSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_SwpSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.ProjectConfiguration.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_ProjectConfigurationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.project.IssuesSettings.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_project_IssuesSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.ProjectGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Vertex.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_VertexRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialType.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterial.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.RawMaterialFamily.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_RawMaterialFamilyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.common.Shape.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_common_ShapeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.SyncEntry.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_SyncEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Issue.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_IssueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.MediaResource.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_MediaResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitSection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitEntity.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitRemark.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitRemarkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_VisitAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.Attendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_AttendeeGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.fieldvisit.ConvenedAttendee.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_fieldvisit_ConvenedAttendeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.kpi.SyncInfo.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_kpi_SyncInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Project.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_ProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.BIMElementEntitiesRelation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_BIMElementEntitiesRelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Layer.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.LayerCollection.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_LayerCollectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.Team.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_TeamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElementType.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringConsumption.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringConsumptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.WorkElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_WorkElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.modules.swp.model.ScoringElement.class)) {
            return clazz.cast(com_bravibex_zalrato_modules_swp_model_ScoringElementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.Operation.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_OperationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.UserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.BusinessOrganisationsUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_BusinessOrganisationsUserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SubscriptionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SubscriptionUserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.user.SessionUserProfile.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_user_SessionUserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.model.RestrictedGroup.class)) {
            return clazz.cast(com_bravibex_zalrato_core_model_RestrictedGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription.class)) {
            // Subscription is the last branch, reached after 59 comparisons like in every other
            // chain.
            return clazz.cast(com_bravibex_zalrato_core_feature_userAccount_subscription_SubscriptionRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown clazz throws here without reading from the reader, so the stream position
            // is unchanged for the caller.
            throw getMissingProxyClassException(clazz);
        }
    }
}
