/*
 * Maps model entity classes to the serializer and deserializer classes that convert them for
 * synchronization, and builds a fresh instance of the mapped class by reflection on each request.
 * Both registries are filled once in the static initializer and only read afterwards; the JVM
 * finishes class initialization before any thread can call the getters, so the plain HashMaps are
 * fully populated when read. getDeserializer hands a RealmContextWrapper, RealmStore and
 * EntityDeserializerContext to the new deserializer, while getSerializer hands over only a
 * ProjectContext. An unregistered entity class yields null after an error log, and any reflection
 * failure is logged with both class names and rethrown unchecked.
 */
package com.bravibex.zalrato.core.synchronization.api;

import com.bravibex.zalrato.core.feature.userAccount.subscription.Subscription;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.FileResource;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.FormProperty;
import com.bravibex.zalrato.core.model.FormSection;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Operation;
import com.bravibex.zalrato.core.model.Project;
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
import com.bravibex.zalrato.core.model.fieldvisit.VisitAttendee;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.fieldvisit.VisitRemark;
import com.bravibex.zalrato.core.model.fieldvisit.VisitSection;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.core.model.user.UserProfile;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntitySerializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.AttendeeDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.AttendeeGroupDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.AuthorDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.BIMElementEntitiesRelationDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.BIMModelDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.DepartmentDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FileResourceDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormCategoryDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormDataDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormDataValueDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormFieldDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.FormSectionDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.GroupDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.IssueCommentDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.IssueDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.LocalisationDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.MediaResourceDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.OperationDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.ProjectDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.RawMaterialDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.RawMaterialFamilyDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.RawMaterialTypeDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.ShapeDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.SubscriptionDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.TaskCategoryDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.TaskDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.TaskFamilyDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.TaskMetricDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.TimesheetDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.UserProfileDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.VertexDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.VisitAttendeeDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.VisitEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.VisitRemarkDeserializer;
import com.bravibex.zalrato.core.synchronization.api.deserializers.VisitSectionDeserializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.AttendeeGroupSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.AttendeeSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.AuthorSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.BIMElementEntitiesRelationSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.FormDataSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.GroupSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.IssueCommentSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.IssuesSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.LibraryItemSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.LocalisationSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.MediaResourceSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.ProjectSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.RawMaterialSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.RawMaterialTypeSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.ShapeSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.TaskCategorySerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.TaskSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.TimesheetSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.VertexSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.VisitAttendeeSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.VisitEntitySerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.VisitRemarkSerializer;
import com.bravibex.zalrato.core.synchronization.api.serializers.VisitSectionSerializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.deserializers.ScoringConsumptionDeserializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.deserializers.ScoringElementDeserializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.deserializers.TeamDeserializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.deserializers.WorkElementDeserializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.deserializers.WorkElementTypeDeserializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.serializers.ConsumptionSerializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.serializers.ScoringElementSerializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.serializers.TeamSerializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.serializers.WorkElementSerializer;
import com.bravibex.zalrato.modules.swp.core.synchronization.serializers.WorkElementTypeSerializer;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import app.core.LogUtil;
import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.ProjectContext;
import app.core.RealmStore;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides useful methods to represents entity serialization maps to deserializers and serializers code.
 *
 */
public abstract class SerializersFactory {

    /**
     * Entity class to serializer class, looked up by the exact Class object, so an object whose
     * runtime class is a subclass of a registered entity finds no entry. A second put for the same
     * key replaces the first, so each entity has at most one serializer. Every key here also has a
     * deserializer, but not the reverse.
     */
    private static final Map<Class<?>, Class<? extends EntitySerializer>>   serializers   = new HashMap<>();
    /**
     * Entity class to deserializer class, with the same exact-class lookup. It holds 41 entries
     * against 28 serializers; the 13 extra keys, such as BIMModel, Form, FileResource, Operation,
     * Subscription and UserProfile, can be read in but not written out, so getSerializer returns
     * null for them.
     */
    private static final Map<Class<?>, Class<? extends EntityDeserializer>> deserializers = new HashMap<>();

    static {

        // Serializers
        {
            // Each value class must declare a constructor taking exactly one ProjectContext.
            // Nothing checks that here: a class without one is only found out on its first
            // getSerializer call, as a RuntimeException.
            serializers.put(Author.class,                       AuthorSerializer.class);
            serializers.put(Timesheet.class,                    TimesheetSerializer.class);
            serializers.put(Group.class,                        GroupSerializer.class);
            // The serializer for Issue is named IssuesSerializer, plural, and is used as it
            // stands.
            serializers.put(Issue.class,                        IssuesSerializer.class);
            // Key and value names differ here, so a search for the entity name alone will not find
            // its serializer; FCActivity is written by IssueCommentSerializer.
            serializers.put(FCActivity.class,                   IssueCommentSerializer.class);
            serializers.put(LibraryItem.class,                  LibraryItemSerializer.class);
            serializers.put(Localisation.class,                 LocalisationSerializer.class);
            serializers.put(Project.class,                      ProjectSerializer.class);
            // UserFormInput is written by a class named FormDataSerializer; its per-value entity
            // UserFormPropertyValue has no serializer entry, only a deserializer.
            serializers.put(UserFormInput.class,                FormDataSerializer.class);
            serializers.put(TaskCategory.class,                 TaskCategorySerializer.class);
            serializers.put(Task.class,                         TaskSerializer.class);
            serializers.put(AttendeeGroup.class,                AttendeeGroupSerializer.class);
            serializers.put(Attendee.class,                     AttendeeSerializer.class);
            serializers.put(VisitEntity.class,                  VisitEntitySerializer.class);
            serializers.put(VisitAttendee.class,                VisitAttendeeSerializer.class);
            serializers.put(VisitSection.class,                 VisitSectionSerializer.class);
            serializers.put(VisitRemark.class,                  VisitRemarkSerializer.class);
            serializers.put(BIMElementEntitiesRelation.class,   BIMElementEntitiesRelationSerializer.class);
            // Entities and serializers from the swp module share this map with the core ones, so
            // one lookup serves both.
            serializers.put(Team.class,                         TeamSerializer.class );
            serializers.put(Vertex.class,                       VertexSerializer.class );
            serializers.put(Shape.class,                        ShapeSerializer.class );
            serializers.put(RawMaterial.class,                  RawMaterialSerializer.class );
            serializers.put(RawMaterialType.class,              RawMaterialTypeSerializer.class );
            serializers.put(WorkElement.class,                  WorkElementSerializer.class );
            serializers.put(ScoringElement.class,               ScoringElementSerializer.class );
            // ScoringConsumption pairs with ConsumptionSerializer here but with
            // ScoringConsumptionDeserializer below; the two classes are named differently.
            serializers.put(ScoringConsumption.class,           ConsumptionSerializer.class );
            serializers.put(WorkElementType.class,              WorkElementTypeSerializer.class );
            serializers.put(MediaResource.class,                MediaResourceSerializer.class );
        }

        // Deserializers
        {

            // Each value class must declare a constructor whose parameters are exactly
            // RealmContextWrapper, RealmStore and EntityDeserializerContext, in that order, or
            // getDeserializer will throw on first use.
            deserializers.put(Author.class,                     AuthorDeserializer.class);
            deserializers.put(Timesheet.class,                  TimesheetDeserializer.class);
            // LibraryItem is read by DepartmentDeserializer but written by LibraryItemSerializer,
            // so its two directions carry unrelated names.
            deserializers.put(LibraryItem.class,                DepartmentDeserializer.class);
            deserializers.put(Group.class,                      GroupDeserializer.class);
            deserializers.put(Issue.class,                      IssueDeserializer.class);
            deserializers.put(FCActivity.class,                 IssueCommentDeserializer.class);
            deserializers.put(Localisation.class,               LocalisationDeserializer.class);
            deserializers.put(Project.class,                    ProjectDeserializer.class);
            // UserFormInput and its values UserFormPropertyValue are read by two separate classes,
            // FormDataDeserializer and FormDataValueDeserializer.
            deserializers.put(UserFormInput.class,              FormDataDeserializer.class);
            deserializers.put(UserFormPropertyValue.class,      FormDataValueDeserializer.class);
            deserializers.put(BIMModel.class,                   BIMModelDeserializer.class);
            deserializers.put(Form.class,                       FormDeserializer.class);
            deserializers.put(FormSection.class,                FormSectionDeserializer.class);
            // FormProperty is read by a class named FormFieldDeserializer.
            deserializers.put(FormProperty.class,               FormFieldDeserializer.class);
            deserializers.put(TaskMetric.class,                 TaskMetricDeserializer.class);
            deserializers.put(TaskFamily.class,                 TaskFamilyDeserializer.class);
            deserializers.put(TaskCategory.class,               TaskCategoryDeserializer.class);
            deserializers.put(Task.class,                       TaskDeserializer.class);
            deserializers.put(RawMaterialType.class,            RawMaterialTypeDeserializer.class);
            deserializers.put(RawMaterialFamily.class,          RawMaterialFamilyDeserializer.class);
            deserializers.put(FormCategory.class,               FormCategoryDeserializer.class);
            deserializers.put(AttendeeGroup.class,              AttendeeGroupDeserializer.class);
            deserializers.put(Attendee.class,                   AttendeeDeserializer.class);
            deserializers.put(VisitEntity.class,                VisitEntityDeserializer.class);
            deserializers.put(VisitAttendee.class,              VisitAttendeeDeserializer.class);
            deserializers.put(VisitSection.class,               VisitSectionDeserializer.class);
            deserializers.put(VisitRemark.class,                VisitRemarkDeserializer.class);
            deserializers.put(BIMElementEntitiesRelation.class, BIMElementEntitiesRelationDeserializer.class);
            deserializers.put(Team.class,                       TeamDeserializer.class );
            deserializers.put(Vertex.class,                     VertexDeserializer.class );
            deserializers.put(Shape.class,                      ShapeDeserializer.class );
            deserializers.put(WorkElementType.class,            WorkElementTypeDeserializer.class );
            deserializers.put(WorkElement.class,                WorkElementDeserializer.class );
            deserializers.put(RawMaterial.class,                RawMaterialDeserializer.class );
            deserializers.put(ScoringElement.class,             ScoringElementDeserializer.class );
            deserializers.put(ScoringConsumption.class,         ScoringConsumptionDeserializer.class );
            // FileResource and MediaResource are both readable, but only MediaResource has a
            // serializer.
            deserializers.put(FileResource.class,               FileResourceDeserializer.class );
            deserializers.put(MediaResource.class,              MediaResourceDeserializer.class );
            deserializers.put(Operation.class,                  OperationDeserializer.class );
            deserializers.put(Subscription.class,               SubscriptionDeserializer.class );
            deserializers.put(UserProfile.class,                UserProfileDeserializer.class);
        }
    }

    /**
     * Returns a new deserializer for entityClass on every call, with no caching, so callers that
     * need reuse must keep the instance. For example, Form.class resolves to FormDeserializer and
     * its three-argument constructor is called with realmContext, store and context. entityClass
     * must not be null, since both log messages call getSimpleName on it.
     */
    public static <T> EntityDeserializer<T> getDeserializer(
        Class<T> entityClass,
        RealmContextWrapper realmContext,
        RealmStore store,
        EntityDeserializerContext context
    ) {
        // Stays null when the entity is unregistered, and that null is what the method returns.
        EntityDeserializer<T> deserializer = null;

        // HashMap.get returns null both for an unregistered class and for a key mapped to null,
        // and both cases take the else branch below.
        Class<? extends EntityDeserializer> deserializerClass = deserializers.get(entityClass);

        if (deserializerClass != null) {
            try {
                // getDeclaredConstructor matches parameter types exactly and looks only at
                // constructors declared on the deserializer class itself, not inherited ones,
                // whatever their access level.
                Constructor<? extends EntityDeserializer> constructor
                    = deserializerClass.getDeclaredConstructor(RealmContextWrapper.class, RealmStore.class, EntityDeserializerContext.class);
                // Allows the call to go through even if that constructor is private or
                // package-private.
                constructor.setAccessible(true);
                // The map holds raw class types, so nothing checks that the created deserializer
                // really produces T; a mismatched entry only shows up when the caller uses the
                // result.
                deserializer = constructor.newInstance(realmContext, store, context);
            } catch (Exception e) {
                // The log names the entity and the class it was mapped to, for example Form =>
                // FormDeserializer, which helps pin down the exact registry entry.
                LogUtil.error2(
                    SerializersFactory.class.getSimpleName(),
                    "Error with class [" + entityClass.getSimpleName() + " => " + deserializerClass.getSimpleName() + "]"
                );
                // Rethrows unchecked with the original exception as cause, so a misregistered
                // class stops the caller rather than yielding null.
                throw new RuntimeException(e);
            }
        } else {
            // A missing entry is only logged, not thrown. Callers must treat a null result as a
            // normal outcome and check for it.
            LogUtil.error2(
                SerializersFactory.class.getSimpleName(),
                "Entity " + entityClass.getSimpleName() + " not bound to a deserializer!"
            );
        }

        // Either a newly built deserializer or null; failed construction never gets here because
        // it throws.
        return deserializer;
    }

    /**
     * Same contract as getDeserializer, but the serializer class must declare a constructor taking
     * exactly one ProjectContext. Returns a fresh instance each call, or null after logging when the
     * entity class has no serializer registered.
     */
    public static <T> EntitySerializer<T> getSerializer(
        Class<T> entityClass,
        ProjectContext projectCache
    ) {
        // Returned as null when the entity has no serializer entry, for example for Form.class,
        // which only has a deserializer.
        EntitySerializer<T> serializer = null;

        // Same exact-class lookup as for deserializers; FCActivity.class, for instance, resolves
        // to IssueCommentSerializer.class.
        Class<? extends EntitySerializer> serializerClass = serializers.get(entityClass);

        if (serializerClass != null) {
            try {
                // Only a constructor whose single parameter type is ProjectContext itself matches;
                // one declared with a subtype or supertype of it is not found.
                Constructor<? extends EntitySerializer> constructor
                    = serializerClass.getDeclaredConstructor(ProjectContext.class);
                // Needed when the serializer's constructor is not public, since it is called from
                // another package.
                constructor.setAccessible(true);
                // The ProjectContext is handed to the new serializer as is; whatever the serializer
                // does with it happens in its own constructor.
                serializer = constructor.newInstance(projectCache);
            } catch (Exception e) {
                // Logs the entity and serializer names before rethrowing, which identifies the
                // exact registry line at fault.
                LogUtil.error2(
                    SerializersFactory.class.getSimpleName(),
                    "Error with class [" + entityClass.getSimpleName() + " => " + serializerClass.getSimpleName() + "]"
                );
                // The reflection failure becomes an unchecked exception whose cause carries the
                // real reason, for example NoSuchMethodException for a missing ProjectContext
                // constructor.
                throw new RuntimeException(e);
            }
        } else {
            // An unregistered entity is logged as an error, but the method still returns normally
            // with null.
            LogUtil.error2(
                SerializersFactory.class.getSimpleName(),
                "Entity " + entityClass.getSimpleName() + " not bound to a serializer!"
            );
        }

        // A fresh serializer per call, or null when none is registered; callers must check for
        // null before using it.
        return serializer;
    }
}
