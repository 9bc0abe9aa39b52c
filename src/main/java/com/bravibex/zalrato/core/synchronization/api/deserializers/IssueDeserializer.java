/*
 * Turns server JSON for issues into Issue objects and rebuilds their state history.
 * updateEntityWithReadOnlyProperties reads the issue number and replaces the activity list with
 * the "comments" array, using a nested FCActivity deserializer that runs inside the same
 * transaction. updateEntityObject reads the location, creator, position and library item, then
 * searches that activity list for state changes matching the closed, treated and removed
 * timestamps, creating any that are missing. It chooses the current state from these, falling back
 * to the creation state. Deadlines, type, phase, criticality and dispute state follow, with
 * defaults when absent.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.RealmList;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.exceptions.DataValidationException;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.DisputeState;
import com.bravibex.zalrato.core.model.FCActivity;
import com.bravibex.zalrato.core.model.Issue;
import com.bravibex.zalrato.core.model.Layer;
import com.bravibex.zalrato.core.model.LibraryItem;
import com.bravibex.zalrato.core.model.RealmUtils;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.FieldReaderBuilder;

import app.core.EntityDeserializerContext;
import app.core.IssueFilterDelegate.IssueState;
import app.core.LogUtil;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class IssueDeserializer extends AEntityDeserializer<Issue> {

	private final EntityDeserializer<FCActivity> mIssueCommentDeserializer;

	public IssueDeserializer(RealmContextWrapper realmContext, RealmStore realmStore, EntityDeserializerContext operationProgress) {
		super(realmContext, realmStore, operationProgress);

		// Nested comment deserializer, created with null in place of the progress context, so
		// comments are not counted in the issue progress.
		this.mIssueCommentDeserializer = SerializersFactory.<FCActivity>getDeserializer(FCActivity.class, realmContext, realmStore, null);
		this.mIssueCommentDeserializer.setHandleTransactions(false);
	}

	/**
	 * Creates a new state change activity for the issue.
	 */
	private FCActivity createNewState(Issue issue, Date at, Author by, int state) {
		// The new state activity gets the current time as its sync date.
		FCActivity activity = FCActivity.Factory.buildStateActivity(this.mRealmWrapper.createUniqueObject(FCActivity.class), at, by, issue, state);
		activity.setSyncDate(System.currentTimeMillis());

		return activity;
	}

	/**
	 * Find the latest state change activity of the given state, made by the given user (or no user), not after the given date.
	 */
	private FCActivity findActivityState(RealmList<FCActivity> activities, Date at, int state, long by) {
		// filter only the state change ones
		RealmResults<FCActivity> activityResults = activities.where()
			.equalTo("type", 1)
			.equalTo("state", state)
			.beginGroup()
			.isNull("createdBy")
			.or()
			.equalTo("createdBy.id", by)
			.endGroup()
			.lessThanOrEqualTo("createdAt", at)
			.sort("createdAt", Sort.DESCENDING)
			.findAll();
		// The query already keeps only activities of type 1 with the wanted state, created by the
		// given user or by no one, at or before "at", newest first. The result is therefore the
		// newest match, or null when none exists. Example: CLOSED activities at 10:00 and 12:00
		// with "at" 11:00 return the 10:00 one.
		if(activityResults.size() == 1) {
			return activityResults.first();
		}else {
			for (FCActivity fcActivity : activityResults) {
				if (fcActivity.getCreatedAt().compareTo(at)<=0){
					return fcActivity;
				}
			}
			return null;
		}
	}

	@Override
	public Class<Issue> getEntityClass() {
		return Issue.class;
	}

	@Override
	public String getEntityIdentifier(Issue entity) {
		// The numeric id as a string, matching the JSON "id" field.
		return String.valueOf(entity.getId());
	}

	@Override
	public String jsonEntityIdentifierField() {
		return "id";
	}

	@Override
	public void setUpdateOnlyReadOnlyProperties(boolean value) {
		super.setUpdateOnlyReadOnlyProperties(value);
		// Passes the mode down so the issue and its comments are always read in the same mode.
		this.mIssueCommentDeserializer.setUpdateOnlyReadOnlyProperties(value);
	}

	@Override
	public void updateEntityObject(JsonNode jsonEntity, String entityId, Map<String, Map<String, String>> imagesPostData) throws DataValidationException {
		// Kept only for the warning messages below.
		long issueIndex = this.mResult.getIndex();
		Layer localisation = this.readField(jsonEntity, "localisation_id").required().entityValue(Layer.class);
		this.mResult.setLayer(localisation);
		// The layer collection and localisation are both taken from the layer, so the three links
		// always agree.
		this.mResult.setLayerCollection(localisation.getLayerCollection());
		this.mResult.setLocalisation(localisation.getLayerCollection().getLocalisation());
		this.mResult.setCreatedBy(this.readField(jsonEntity, "posing_user_id").required().entityValue(Author.class));
		this.mResult.setCreatedAt(this.readField(jsonEntity, "created_at").required().dateValue());
		this.mResult.setPositionX(this.readField(jsonEntity, "position_x").required().doubleValue());
		this.mResult.setPositionY(this.readField(jsonEntity, "position_y").required().doubleValue());

		String trade = this.readField(jsonEntity, "trade_name").required().stringValue();
		String company = this.readField(jsonEntity, "company_name").required().stringValue();
		String item = this.readField(jsonEntity, "example_name").required().stringValue();

		LibraryItem example = RealmUtils.findLibraryItem(this.mRealmWrapper, trade, company, item, "I", true, true, false);
		// Replaces the whole list with the single item found.
		this.mResult.setLibraryItems(new RealmList<LibraryItem>(example));

		RealmList<FCActivity> activities = this.mResult.getActivities();
		Date lastFixActivityDate = null;
		Date lastClosedActivityDate = null;
		FCActivity lastStateActivity = null;  //can be SOLVED, FIXED or CLOSED

		// Timestamps are handled in the order closed, treated, removed. Each one that is present
		// needs its user id and gets a matching state activity, found or created, so the history
		// has an entry for every server timestamp.
		FieldReaderBuilder solvedAt = this.readField(jsonEntity, "closed_at");
		if(solvedAt.isNonNull()) {
			Date closedAt = solvedAt.dateValue();
			lastClosedActivityDate = closedAt;
			FieldReaderBuilder solvedIdBuilder = this.readField(jsonEntity, "closing_user_id").required();
			FCActivity stateActivity = this.findActivityState(activities, closedAt, IssueState.CLOSED.getValue(), solvedIdBuilder.longValue());
			if(stateActivity == null) {
				LogUtil.warn2(this.mTag, "Unable to find activity state CLOSED for issue[" + issueIndex + "]");
				stateActivity = this.createNewState(this.mResult, closedAt, solvedIdBuilder.entityValue(Author.class), IssueState.CLOSED.getValue());
				activities.add(stateActivity);
			}
			lastStateActivity = stateActivity;
		}

		FieldReaderBuilder fixedAt = this.readField(jsonEntity, "treated_at");
		if(fixedAt.isNonNull()) {
			Date fixedDate = fixedAt.dateValue();
			lastFixActivityDate = fixedDate;
			FieldReaderBuilder fixerIdBuilder = this.readField(jsonEntity, "treating_user_id").required();
			FCActivity stateActivity = this.findActivityState(activities, fixedDate, IssueState.FIXED.getValue(), fixerIdBuilder.longValue());
			if(stateActivity == null) {
				LogUtil.warn2(this.mTag, "Unable to find activity state FIXED for issue[" + issueIndex + "]");
				stateActivity = this.createNewState(this.mResult, fixedDate, fixerIdBuilder.entityValue(Author.class), IssueState.FIXED.getValue());
				activities.add(stateActivity);
			}

			// FIXED becomes current if no CLOSED was found or if treatment is later than closing.
			// Example: closed at 10:00 and treated at 11:00 gives FIXED. lastStateActivity is null
			// exactly when closed_at was absent, so the comparison with a null closing date is
			// never reached.
			if(lastStateActivity == null || fixedDate.compareTo(lastClosedActivityDate) > 0) {
				lastStateActivity = stateActivity;
			}
		}

		FieldReaderBuilder solvedAt2 = this.readField(jsonEntity, "removed_at");
		if(solvedAt2.isNonNull()) {
			Date solvedDate = solvedAt2.dateValue();
			FieldReaderBuilder solverIdBuilder = this.readField(jsonEntity, "removing_user_id").required();
			FCActivity stateActivity = this.findActivityState(activities, solvedDate, IssueState.SOLVED.getValue(), solverIdBuilder.longValue());
			if(stateActivity == null) {
				LogUtil.warn2(this.mTag, "Unable to find activity state SOLVED for issue[" + issueIndex + "]");
				stateActivity = this.createNewState(this.mResult, solvedDate, solverIdBuilder.entityValue(Author.class), IssueState.SOLVED.getValue());
				activities.add(stateActivity);
			}

			// SOLVED becomes current if nothing was chosen yet, if current is FIXED and removal is
			// after treatment, or if current is CLOSED and removal is after closing. Example:
			// closed 10:00, treated 11:00, removed 12:00 gives FIXED and then SOLVED.
			if(lastStateActivity == null || (lastFixActivityDate != null && IssueState.FIXED.getValue() == lastStateActivity.getState() && solvedDate.compareTo(lastFixActivityDate) > 0)
				|| (lastClosedActivityDate != null && IssueState.CLOSED.getValue() == lastStateActivity.getState() && solvedDate.compareTo(lastClosedActivityDate) > 0)) {
				lastStateActivity = stateActivity;
			}
		}
		//Fall back to the CREATED state
		if(lastStateActivity == null) {
			// posed_at falls back to the issue's creation date and the creator id to the issue's
			// creator. No activity is created in this case, so the current state stays null when
			// no CREATED activity matches.
			Date createdAt = this.readField(jsonEntity, "posed_at").dateValue(this.mResult.getCreatedAt());
			FieldReaderBuilder creatorIdBuilder = this.readField(jsonEntity, "posing_user_id");
			long creatorId = creatorIdBuilder.longValue(this.mResult.getCreatedBy().getId());
			
			FCActivity stateActivity = this.findActivityState(activities, createdAt, IssueState.CREATED.getValue(), creatorId);
			
			lastStateActivity = stateActivity;
		}
		this.mResult.setCurrentState(lastStateActivity);
		//Deadlines
		this.mResult.setFixDeadline(this.readField(jsonEntity, "limit_fixed_date").dateValue());
		this.mResult.setSolveDeadline(this.readField(jsonEntity, "limit_solved_date").dateValue());
		//Issue information
		if (jsonEntity.has("kind")){
			this.mResult.setType(this.readField(jsonEntity, "kind").intValue());
		} else {
			this.mResult.setType(0);
		}
		
		if (jsonEntity.has("phase")){
			this.mResult.setPhase(this.readField(jsonEntity, "phase").intValue());
		} else {
			this.mResult.setPhase(0);
		}
		
		this.mResult.setCritical(this.readField(jsonEntity, "critical").booleanValue(false));
		
		if (jsonEntity.has("dispute_state")){
			this.mResult.setDisputeState(this.readField(jsonEntity, "dispute_state").intValue());
		} else {
			this.mResult.setDisputeState(DisputeState.NOT_CONTESTED_NOR_REFUSED.getDisputeState());
		}
	}
	
	@Override
	public void updateEntityWithReadOnlyProperties(JsonNode jsonEntity, String entityId, Map<String, Map<String, String>> imagesPostData) {
	    // The issue number is required and is used in the warnings of updateEntityObject.
	    this.mResult.setIndex(this.readField(jsonEntity, "num").required().longValue());
	    // Previous activities that are no longer sent by the server are left in this list
		List<FCActivity> comments = new ArrayList<FCActivity>(this.mResult.getActivities());
		// The new list follows the order of the server's comments array.
		RealmList<FCActivity> activitiesList = new RealmList<FCActivity>();
	    FieldReaderBuilder commentsFieldBuilder = this.readField(jsonEntity, "comments");
        if(commentsFieldBuilder.isNonNull()) {
            JsonNode commentsNode = commentsFieldBuilder.valueNode();
            FCActivity activityComment;
            for(JsonNode commentNode : commentsNode) {
            	// Passing imagesPostData lets each comment add its image upload parameters to the
            	// shared map.
            	activityComment = this.mIssueCommentDeserializer.deserialize(commentNode, null, null, imagesPostData);
                if(activityComment != null) {
                	activityComment.setIssue(this.mResult);
                	activitiesList.add(activityComment);
                	// Removing the returned activity from the leftovers keeps it from being
                	// deleted below.
                	comments.remove(activityComment);
                }
            }
        }
        this.mResult.setActivities(activitiesList);
        // Leftovers are activities the current list held that the server did not return. Synced
        // ones are deleted from the store, and the rest are appended after the server's
        // activities.
        for (FCActivity comment : comments) {
			if (comment.isSynced()){
				comment.delete(this.mContext);
			}else{
				// New comments (not synchronized) should not be deleted
				this.mResult.getActivities().add(comment);
			}
		}
	}

}
