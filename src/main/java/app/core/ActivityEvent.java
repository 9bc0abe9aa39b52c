/*
 * Immutable value holding a conversation id, activity data, user id, role and last-read date. All
 * five fields take part in equals, hashCode and toString, so two events with the same field values
 * are interchangeable as map keys or set members.
 */
package app.core;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEvent {
    public final String conversationId;
    public final ActivityData activityData;
    public final String userId;
    public final UserRole role;
    public final Date lastRead;

    public ActivityEvent(String conversationId, ActivityData activityData, String userId, UserRole role, Date lastRead) {
        this.conversationId = conversationId;
        this.activityData = activityData;
        this.userId = userId;
        this.role = role;
        this.lastRead = lastRead;
    }

    public final ActivityData getActivityData() {
        return this.activityData;
    }

    public final String getConversationId() {
        return this.conversationId;
    }

    public final Date getLastRead() {
        return this.lastRead;
    }

    public final UserRole getRole() {
        return this.role;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object object1) {
        if (this != object1) {
            if (object1 instanceof ActivityEvent) {
                ActivityEvent that = (ActivityEvent) object1;
                // Intrinsics.areEqual compares null-safely, so two events with nulls in the same
                // fields still count as equal.
                if (Intrinsics.areEqual(this.conversationId, that.conversationId) && Intrinsics.areEqual(this.activityData, that.activityData) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.role, that.role) && Intrinsics.areEqual(this.lastRead, that.lastRead)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int lastReadHash = 0;
        String text = this.conversationId;
        // Each field hash is added and the running total multiplied by 31, with null counting as
        // 0. Example: conversationId hashing to 1 and all other fields null gives 31, then 961,
        // 29791, 923521, plus 0 for lastRead, so 923521. Int overflow simply wraps, which hashCode
        // allows.
        int result = ((text != null ? text.hashCode() : 0) * 31);
        ActivityData data = this.activityData;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        text = this.userId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        UserRole userRole = this.role;
        result = (result + (userRole != null ? userRole.hashCode() : 0)) * 31;
        Date date = this.lastRead;
        if (date != null) {
            lastReadHash = date.hashCode();
        }

        // The last field is added without a final multiply by 31.
        return result + lastReadHash;
    }

    @Override
    public String toString() {
        return "ActivityEvent(conversationId=" + this.conversationId + ", activityData=" + this.activityData + ", userId=" + this.userId + ", role=" + this.role + ", lastRead=" + this.lastRead + ")";
    }
}
