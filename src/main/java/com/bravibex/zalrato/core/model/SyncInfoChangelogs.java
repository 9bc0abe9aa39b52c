/*
 * Maps model classes to endpoint name strings through a static table that is filled once when the
 * class is initialised and only read afterwards. endpointNameForClass is the only way to read the
 * table. Instances carry nothing but the public endpoints list.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.fieldvisit.AttendeeGroup;
import com.bravibex.zalrato.core.model.fieldvisit.VisitEntity;
import com.bravibex.zalrato.core.model.tasks.Task;
import com.bravibex.zalrato.core.model.tasks.TaskCategory;
import com.bravibex.zalrato.core.model.tasks.TaskFamily;
import com.bravibex.zalrato.core.model.tasks.TaskMetric;
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncInfoChangelogs {
    /**
     * Static, so it is never part of an instance's serialised form; the annotation states that to
     * Jackson as well.
     */
    @JsonIgnore
    private static final Map<Class<?>, String> sClassToValue = new HashMap<>();

    static {
        // Names need not follow the class name: LibraryItem maps to "department" and Localisation
        // to "level".
        sClassToValue.put(AttendeeGroup.class, "attendee_group");
        sClassToValue.put(BIMElementEntitiesRelation.class, "bim_element");
        sClassToValue.put(BIMModel.class, "bim_model");
        sClassToValue.put(LibraryItem.class, "department");
        sClassToValue.put(FormCategory.class, "form_category");
        sClassToValue.put(UserFormInput.class, "form_data");
        sClassToValue.put(Form.class, "form_template");
        sClassToValue.put(Group.class, "group");
        sClassToValue.put(Issue.class, "issue");
        sClassToValue.put(Localisation.class, "level");
        sClassToValue.put(Project.class, "project");
        sClassToValue.put(RawMaterialFamily.class, "raw_material_family");
        sClassToValue.put(ScoringElement.class, "scoring_element");
        sClassToValue.put(com.bravibex.zalrato.core.model.tasks.Task.class, "task");
        sClassToValue.put(TaskCategory.class, "task_category");
        sClassToValue.put(TaskFamily.class, "task_family");
        sClassToValue.put(TaskMetric.class, "task_metric");
        sClassToValue.put(Team.class, "team");
        sClassToValue.put(Timesheet.class, "timesheet");
        sClassToValue.put(VisitEntity.class, "visit");
        sClassToValue.put(WorkElement.class, "work_element");
        sClassToValue.put(WorkElementType.class, "work_element_type");
        sClassToValue.put(ScoringConsumption.class, "consumption");
        sClassToValue.put(RawMaterialType.class, "raw_material_type");
        sClassToValue.put(MediaResource.class, "media_resource");
    }

    /**
     * Looks up by exact Class key, so only the 25 registered classes give a name; any other class,
     * including a subclass of a registered one, gets null.
     */
    public static String endpointNameForClass(Class<?> klass) {
        return sClassToValue.get(klass);
    }

    /**
     * The only instance field; it is public, so Jackson reads and writes it directly without
     * accessors.
     */
    public List<String> endpoints;
}
