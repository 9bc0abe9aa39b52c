/*
 * Turns server JSON for groups into stored Group objects. deserializeList walks a JSON array,
 * deserializing each element and advancing the progress counter, while updateEntityObject fills
 * the group being built (mResult) from one JSON object. Rights are looked up or created by action
 * name, and restricted groups are deleted and rebuilt on every update. Authors go through a nested
 * Author deserializer that does not manage its own transactions; authors already on the group
 * whose syncDate is 0 are carried over ahead of the server's list.
 */
package com.bravibex.zalrato.core.synchronization.api.deserializers;

import io.realm.RealmList;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.bravibex.zalrato.core.model.Author;
import com.bravibex.zalrato.core.model.Group;
import com.bravibex.zalrato.core.model.RestrictedGroup;
import com.bravibex.zalrato.core.model.Right;
import com.bravibex.zalrato.core.synchronization.api.SerializersFactory;
import com.bravibex.zalrato.core.synchronization.api.base.AEntityDeserializer;
import com.bravibex.zalrato.core.synchronization.api.base.EntityDeserializer;

import app.core.EntityDeserializerContext;
import app.core.RealmContextWrapper;
import app.core.RealmStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupDeserializer extends AEntityDeserializer<Group> {

	private final EntityDeserializer<Author> mAuthorDeserializer;

	public GroupDeserializer(RealmContextWrapper realmContext, RealmStore realmStore, EntityDeserializerContext operationProgress) {
		super(realmContext, realmStore, operationProgress);
		// Nested author deserializer, created with null where this class receives its progress
		// context, so authors read inside a group are not counted in deserializeList's progress.
		this.mAuthorDeserializer = SerializersFactory.<Author>getDeserializer(Author.class, realmContext, realmStore, null);
		this.mAuthorDeserializer.setHandleTransactions(false);
	}

	@Override
	public List<Group> deserializeList(JsonNode rootNode, DeserializationContext ctxt) {
		List<Group> result = new ArrayList<Group>();
		for(JsonNode node : rootNode) {
			result.add(this.deserialize(node, ctxt, null, null));
			// Progress advances once per array element, after that element is deserialized; with
			// no progress context nothing is reported.
			if(this.mOperationProgress != null) {
				this.mOperationProgress.increment();
			}
		}
		return result;
	}

	@Override
	public Class<Group> getEntityClass() {
		return Group.class;
	}

	@Override
	public String jsonEntityIdentifierField() {
		return "id";
	}

	@Override
	public void updateEntityObject(JsonNode jsonEntity, String entityId, Map<String, Map<String, String>> imagesPostData) {
		this.mResult.setName(this.readField(jsonEntity, "name").required().stringValue());
		// The rights list is rebuilt from "roles" on each update, so a missing or null "roles"
		// field leaves the group with an empty list rather than its previous rights.
		RealmList<Right> rightList = new RealmList<Right> ();
		JsonNode rightNode = this.readField(jsonEntity, "roles").valueNode();
		if (rightNode!=null && !rightNode.isNull()){
			for(JsonNode node : rightNode) {
				// Each role text is an actionName; findOrCreateByProperty reuses an existing Right
				// with that name, so groups listing the same role share one Right object.
				Right right = this.mRealmWrapper.findOrCreateByProperty(Right.class, "actionName", node.asText());
				right.setSyncDate(System.currentTimeMillis());
				rightList.add(right);
			}
		}
		mResult.setRights(rightList);
		// New RestrictedGroup objects are created below with createUniqueObject rather than looked
		// up, so the old ones are removed from the store here instead of only being unlinked,
		// which would leave them behind on every sync.
		mResult.getRestrictedGroups().deleteAllFromRealm();//Purge old related restricted group.
		JsonNode restrictedGroupNode = this.readField(jsonEntity, "restricted_groups").valueNode();
		RealmList<RestrictedGroup> restrictedGroups = new RealmList<>();
		if (restrictedGroupNode!=null && !restrictedGroupNode.isNull()){
			for(JsonNode node : restrictedGroupNode) {
				long id = this.readField(node, "id").required().longValue();
				RestrictedGroup group = this.mRealmWrapper.createUniqueObject(RestrictedGroup.class);
				RealmList<Integer> phases = new RealmList<Integer>();
				group.setId(id);
				JsonNode phasesNode = this.readField(node, "phases").valueNode();
				if (phasesNode!=null && !phasesNode.isNull()){
					for(JsonNode phaseNode : phasesNode) {
						// asInt yields 0 for a phase entry that is not numeric.
						phases.add(phaseNode.asInt());
					}
				}
					group.setPhases(phases);
					restrictedGroups.add(group);
			}
		}
		this.mResult.setRestrictedGroups(restrictedGroups);

		RealmList<Author> authors = new RealmList<Author>();

		// The authors list starts with the group's current authors whose syncDate is 0; the
		// server's authors are appended after them.
		authors.addAll(mResult.getAuthors().where().
				equalTo("syncDate", 0).findAll());

		JsonNode authorNode = this.readField(jsonEntity, "authors").valueNode();
		// The group's authors keep their local edits (a password set on the device) as the group does.
		this.mAuthorDeserializer.setForceKeepUpdated(this.mForceKeepUpdated);
		if (authorNode!=null && !authorNode.isNull()){
			for(JsonNode node : authorNode) {
				// A null result from the author deserializer is skipped, so it adds nothing to the
				// list or the count.
				Author author = this.mAuthorDeserializer.deserialize(node, null);
				if (author != null){
					authors.add(author);
				}
			}
		}
		mResult.setAuthors(authors);
		// The count includes both the carried-over authors and those read from JSON.
		mResult.authorsCount = authors.size();
	}

}
