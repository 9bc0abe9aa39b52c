/*
 * Assigns each listed Realm model class a numeric type code and combines a local ID with that code
 * into one int. encodeId looks up the code in CLASS_CODES, multiplies the local ID by 1000 and
 * adds the code. localIdOf takes the remainder of an encoded value divided by 1000, and typeCodeOf
 * takes the integer quotient. CLASS_CODES is a public mutable static map that is filled once when
 * the class loads.
 */
package app.core;

import io.realm.RealmObject;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.BIMElementEntitiesRelation;
import com.bravibex.zalrato.core.model.BIMModel;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Form;
import com.bravibex.zalrato.core.model.FormCategory;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.ISyncedObject;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.Project;
import com.bravibex.zalrato.core.model.Timesheet;
import com.bravibex.zalrato.core.model.UserFormInput;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.core.model.common.RawMaterialFamily;
import com.bravibex.zalrato.core.model.common.RawMaterialType;
import com.bravibex.zalrato.core.model.common.Shape;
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
import com.bravibex.zalrato.modules.swp.model.ScoringConsumption;
import com.bravibex.zalrato.modules.swp.model.ScoringElement;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElement;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.util.HashMap;
import java.util.Map;

public final class ModelTypeCodes {
    /**
     * Keys are exact Class objects, so a subclass of a listed model is not found and encodeId
     * rejects it. Every code here is below 1000, which keeps it within the part that the
     * multiplication by 1000 leaves free. Values are not checked for uniqueness, so two classes
     * given the same code could not be told apart.
     */
    public static final Map<Class<?>, Integer> CLASS_CODES = new HashMap<>();

    static {
        CLASS_CODES.put(Project.class, 10);
        CLASS_CODES.put(Localisation.class, 20);
        CLASS_CODES.put(Group.class, 30);
        CLASS_CODES.put(Author.class, 31);
        CLASS_CODES.put(Team.class, 32);
        CLASS_CODES.put(Form.class, 40);
        CLASS_CODES.put(UserFormInput.class, 41);
        CLASS_CODES.put(FormCategory.class, 42);
        CLASS_CODES.put(LibraryItem.class, 50);
        CLASS_CODES.put(Issue.class, 60);
        CLASS_CODES.put(FCActivity.class, 61);
        CLASS_CODES.put(BIMModel.class, 70);
        CLASS_CODES.put(BIMElementEntitiesRelation.class, 71);
        CLASS_CODES.put(TaskCategory.class, 80);
        CLASS_CODES.put(TaskMetric.class, 81);
        CLASS_CODES.put(Task.class, 82);
        CLASS_CODES.put(TaskFamily.class, 83);
        CLASS_CODES.put(AttendeeGroup.class, 91);
        CLASS_CODES.put(Attendee.class, 92);
        CLASS_CODES.put(VisitEntity.class, 100);
        CLASS_CODES.put(VisitSection.class, 101);
        CLASS_CODES.put(VisitRemark.class, 102);
        CLASS_CODES.put(VisitAttendee.class, 103);
        CLASS_CODES.put(Timesheet.class, 110);
        CLASS_CODES.put(RawMaterialFamily.class, 120);
        CLASS_CODES.put(RawMaterialType.class, 121);
        CLASS_CODES.put(RawMaterial.class, 122);
        CLASS_CODES.put(WorkElementType.class, 130);
        CLASS_CODES.put(WorkElement.class, 131);
        CLASS_CODES.put(Shape.class, 132);
        CLASS_CODES.put(ScoringElement.class, 141);
        CLASS_CODES.put(ScoringConsumption.class, 142);
        CLASS_CODES.put(MediaResource.class, 143);
    }

    public static int localIdOf(int encodedId) {
        return encodedId % 1000;
    }

    /**
     * Works only for classes registered in CLASS_CODES; any other class throws
     * UnsupportedOperationException before any arithmetic happens.
     */
    public static <Entity extends RealmObject & ISyncedObject> int encodeId(Class<Entity> entityClass, final int localId) {
        Integer typeCode = CLASS_CODES.get(entityClass);
        if (typeCode == null) {
            throw new UnsupportedOperationException("Unknown mapping for class " + entityClass.getSimpleName());
        }
        // Worked example: Task has code 82, so local ID 7 encodes to 7 * 1000 + 82 = 7082. The
        // multiplication is plain int arithmetic, so local IDs above 2,147,483 wrap past
        // Integer.MAX_VALUE without any error.
        return localId * 1000 + typeCode;
    }

    public static int typeCodeOf(int encodedId) {
        return encodedId / 1000;
    }
}
