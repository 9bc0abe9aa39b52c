/*
 * Declares the Realm module that lists the model classes for sync entries, forms and their inputs,
 * issues, layers, BIM models, files and media, rights and groups, tasks, field-visit attendees and
 * sections, timesheets, shapes and vertices, raw materials, and the SWP team and scoring types. A
 * Realm opened with this module has tables only for these classes. That keeps its schema apart
 * from the AppModule and CacheModule Realms, except for ImageResource, which AppModule lists too.
 * Classes from other packages, such as modules.swp.model, can be listed the same way as core ones.
 */
package com.bravibex.zalrato.core.model.modules;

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
import com.bravibex.zalrato.core.model.ImageResource;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LayerCollection;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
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
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import io.realm.annotations.RealmModule;

/**
 * The position of a class in this list has no effect on the schema; what matters is that every
 * class stored in this Realm is listed. Linked classes must be listed too, or links to them cannot
 * be stored. Examples are Vertex under Shape and the four RawMaterial classes.
 */
@RealmModule(classes = {
    SyncEntry.class,

    Author.class,
    FCActivity.class,
    Form.class,
    FormProperty.class,
    FormSection.class,
    Group.class,
    ImageResource.class,
    Issue.class,
    Layer.class,
    LayerCollection.class,
    LibraryItem.class,
    Localisation.class,
    Right.class,
    UserFormInput.class,
    UserFormPropertyValue.class,
    BIMModel.class,
    FileResource.class,
    BIMElementEntitiesRelation.class,
  Task.class,
  TaskCategory.class,
  TaskMetric.class,
  TaskFamily.class,
  FormCategory.class,
  Attendee.class,
  AttendeeGroup.class,
  VisitAttendee.class,
  VisitEntity.class,
  VisitSection.class,
  VisitRemark.class,
  Timesheet.class,
  Shape.class,
  Vertex.class,
  RawMaterialFamily.class,
  RawMaterialType.class,
  RawMaterial.class,
  Team.class,
  ScoringElement.class,
  WorkElement.class,
  WorkElementType.class,
  ScoringConsumption.class,
  MediaResource.class,
  ConvenedAttendee.class,
  RestrictedGroup.class
})
public class ProjectModule {
}
