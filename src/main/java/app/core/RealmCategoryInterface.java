/*
 * Defines Realm-style accessor pairs for a category record, one getter and one setter for each of
 * eleven fields. The fields are an id, family, type and category names, two long timestamps, a
 * deleted flag, created and updated dates, an int category type and a list of form inputs.
 */
package app.core;

import io.realm.RealmList;
import com.bravibex.zalrato.core.model.UserFormInput;

import java.util.Date;

public interface RealmCategoryInterface {
     String realmGet$uniqueId();
     void realmSet$uniqueId(String uniqueId);
     String realmGet$familyName();
     void realmSet$familyName(String familyName);
     String realmGet$typeName();
     void realmSet$typeName(String typeName);
     /**
      * Held as primitive long values, separate from the Date fields below.
      */
     long realmGet$syncDate();
     void realmSet$syncDate(long syncDate);
     long realmGet$updateDate();
     void realmSet$updateDate(long updateDate);
     boolean realmGet$deleted();
     void realmSet$deleted(boolean deleted);
     Date realmGet$createdAt();
     void realmSet$createdAt(Date createdAt);
     Date realmGet$updatedAt();
     void realmSet$updatedAt(Date updatedAt);
     String realmGet$categoryName();
     void realmSet$categoryName(String categoryName);
     int realmGet$categoryType();
     void realmSet$categoryType(int categoryType);
     RealmList<UserFormInput> realmGet$forms();
     void realmSet$forms(RealmList<UserFormInput> forms);
}
