/*
 * Covers Timesheet with start and end Dates, creation and update Dates, long sync fields, a
 * deleted flag and three Author links.
 */
package io.realm;

import com.bravibex.zalrato.core.model.Author;
import java.util.Date;

/**
 * Generated accessor pairs of the Timesheet model: the model and its managed proxy both implement them.
 */
public interface com_bravibex_zalrato_core_model_TimesheetRealmProxyInterface {
    long realmGet$syncDate();
    void realmSet$syncDate(long syncDate);
    long realmGet$updateDate();
    void realmSet$updateDate(long updateDate);
    Date realmGet$createdAt();
    void realmSet$createdAt(Date createdAt);
    /**
     * Nothing here checks that endDate falls after startDate.
     */
    Date realmGet$endDate();
    void realmSet$endDate(Date endDate);
    Date realmGet$startDate();
    void realmSet$startDate(Date startDate);
    Date realmGet$updatedAt();
    void realmSet$updatedAt(Date updatedAt);
    String realmGet$uniqueId();
    void realmSet$uniqueId(String uniqueId);
    boolean realmGet$deleted();
    void realmSet$deleted(boolean deleted);
    /**
     * reportedFor, updatedBy and createdBy are separate links that may name the same Author or be
     * null.
     */
    Author realmGet$reportedFor();
    void realmSet$reportedFor(Author reportedFor);
    Author realmGet$updatedBy();
    void realmSet$updatedBy(Author updatedBy);
    Author realmGet$createdBy();
    void realmSet$createdBy(Author createdBy);
}
