/*
 * Declares Realm-style accessor pairs for a work element record, one getter and one setter for
 * each of twenty fields. The fields cover the creator and updater, a level, dates and long
 * timestamps, consumed materials, media resources, a team, a comment, duration and workforce,
 * three feedback values, a type and a deleted flag.
 */
package app.core;

import io.realm.RealmList;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Localisation;
import com.bravibex.zalrato.core.model.MediaResource;
import com.bravibex.zalrato.core.model.common.RawMaterial;
import com.bravibex.zalrato.modules.swp.model.Team;
import com.bravibex.zalrato.modules.swp.model.WorkElementType;

import java.util.Date;

public interface RealmWorkElementInterface {
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
    Author realmGet$updatedBy();
    void realmSet$updatedBy(Author updatedBy);
    Localisation realmGet$level();
    void realmSet$level(Localisation level);
    Date realmGet$date();
    void realmSet$date(Date date);
    RealmList<RawMaterial> realmGet$consumedMaterials();
    void realmSet$consumedMaterials(RealmList<RawMaterial> consumedMaterials);
    RealmList<MediaResource> realmGet$resources();
    void realmSet$resources(RealmList<MediaResource> resources);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Team realmGet$team();
    void realmSet$team(Team team);
    String realmGet$comment();
    void realmSet$comment(String comment);
    /**
     * Duration, workforce and the three feedback values use boxed types, so unlike the primitive
     * fields they can hold null.
     */
    Float realmGet$duration();
    void realmSet$duration(Float duration);
    Float realmGet$workforce();
    void realmSet$workforce(Float workforce);
    Integer realmGet$materialAndDeliveryFeedback();
    void realmSet$materialAndDeliveryFeedback(Integer materialAndDeliveryFeedback);
    Integer realmGet$teamFeedback();
    void realmSet$teamFeedback(Integer teamFeedback);
    Integer realmGet$equipmentFeedback();
    void realmSet$equipmentFeedback(Integer equipmentFeedback);
    WorkElementType realmGet$type();
    void realmSet$type(WorkElementType type);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
}
