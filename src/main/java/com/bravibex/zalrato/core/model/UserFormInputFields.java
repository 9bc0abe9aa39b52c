/*
 * Names the fields of the user form input model as string constants, so code that looks fields up
 * by name can use a checked constant instead of a typed literal. The top-level constants name the
 * record's own fields. Each nested class covers one linked record: $ names the link itself and
 * every other constant is a dotted path of the form link.field. Every path here reaches exactly
 * one link deep, so a path through two links has to be built from these pieces. Values are matched
 * by exact text, so a renamed model field needs its constant changed in step.
 */
package com.bravibex.zalrato.core.model;

/**
 * The same simple names recur at each level, so the qualifier decides the value:
 * UserFormInputFields.DELETED is "deleted" while UserFormInputFields.TASK.DELETED is
 * "task.deleted". Plain constants are in ascending name order and the nested classes in descending
 * order, which shows where a new entry belongs.
 */
public final class UserFormInputFields {
			/**
			 * Fields of the input record itself, with no prefix.
			 */
			public static final String COMPLIANCY_DATE = "compliancyDate";
			public static final String CREATED_AT = "createdAt";
			public static final String DELETED = "deleted";
			public static final String ID = "id";
			public static final String INDEX = "index";
			public static final String LOCKED = "locked";
			public static final String PHASE = "phase";
			public static final String POINT_X = "pointX";
			public static final String POINT_Y = "pointY";
			public static final String STATE = "state";
			public static final String SYNC_DATE = "syncDate";
			public static final String TYPE = "type";
			public static final String UNIQUE_ID = "uniqueId";
			/**
			 * UPDATED_AT ("updatedAt") and UPDATE_DATE ("updateDate") name two separate fields and
			 * differ by only a few letters in both name and value.
			 */
			public static final String UPDATED_AT = "updatedAt";
			public static final String UPDATE_DATE = "updateDate";
    		
    /**
     * Paths into the record linked as updatedBy. Its seventeen suffixes match AUTHOR's one for
     * one, so a lookup can move from one link to the other by swapping the nested class. The top
     * level has no plain UPDATED_BY string; the link name itself is UPDATED_BY.$.
     */
    public static final class UPDATED_BY {
			/**
			 * $ is a legal Java identifier and stands for the link with no sub-field, here
			 * "updatedBy".
			 */
			public static final String $ = "updatedBy";
				public static final String ACTIVE = "updatedBy.active";
				public static final String AUTHORIZED_ITEMS = "updatedBy.authorizedItems";
				public static final String COMPANY = "updatedBy.company";
				public static final String DELETED = "updatedBy.deleted";
				public static final String EMAIL = "updatedBy.email";
				public static final String GROUPS = "updatedBy.groups";
				public static final String ID = "updatedBy.id";
				public static final String ISSUES = "updatedBy.issues";
				public static final String NAME = "updatedBy.name";
				public static final String PASSWORD = "updatedBy.password";
				public static final String PHOTO = "updatedBy.photo";
				public static final String RIGHTS = "updatedBy.rights";
				public static final String SYNC_DATE = "updatedBy.syncDate";
				public static final String TASKS = "updatedBy.tasks";
				public static final String UNIQUE_ID = "updatedBy.uniqueId";
				public static final String UPDATE_DATE = "updatedBy.updateDate";
				public static final String USER_FORM_INPUTS = "updatedBy.userFormInputs";
    }
			
    /**
     * Paths into the linked task. The task's own links, such as layer, layerCollection,
     * localisation, team and updatedBy, each appear as a single string like "task.layer", with no
     * deeper constants. TASK.LAYER ("task.layer") is a different path from LAYER.$ ("layer"),
     * which starts from the input's own layer link.
     */
    public static final class TASK {
			public static final String $ = "task";
				public static final String ACHIEVED_END_DATE = "task.achievedEndDate";
				public static final String ACHIEVED_END_POSITION = "task.achievedEndPosition";
				public static final String ACHIEVED_QUANTITY = "task.achievedQuantity";
				public static final String ACHIEVED_START_DATE = "task.achievedStartDate";
				public static final String ACHIEVED_START_POSITION = "task.achievedStartPosition";
				public static final String CATEGORY = "task.category";
				public static final String COMMENT = "task.comment";
				public static final String COMMENT_TAKEN_AT = "task.commentTakenAt";
				public static final String COMMENT_TAKEN_BY_ID = "task.commentTakenById";
				public static final String COMMENT_TAKEN_BY_NAME = "task.commentTakenByName";
				public static final String COMPANY = "task.company";
				public static final String COMPLIANT = "task.compliant";
				public static final String CREATED_AT = "task.createdAt";
				public static final String CREATED_BY = "task.createdBy";
				public static final String CRITICAL = "task.critical";
				public static final String DELETED = "task.deleted";
				public static final String ID = "task.id";
				public static final String IMAGE = "task.image";
				public static final String IMAGE_TAKEN_AT = "task.imageTakenAt";
				public static final String IMAGE_TAKEN_BY_ID = "task.imageTakenById";
				public static final String IMAGE_TAKEN_BY_NAME = "task.imageTakenByName";
				public static final String INDEX = "task.index";
				public static final String LAYER = "task.layer";
				public static final String LAYER_COLLECTION = "task.layerCollection";
				public static final String LOCALISATION = "task.localisation";
				public static final String PHASE = "task.phase";
				public static final String PLANNED_END_DATE = "task.plannedEndDate";
				public static final String PLANNED_END_POSITION = "task.plannedEndPosition";
				public static final String PLANNED_QUANTITY = "task.plannedQuantity";
				public static final String PLANNED_START_DATE = "task.plannedStartDate";
				public static final String PLANNED_START_POSITION = "task.plannedStartPosition";
				public static final String POINT_X = "task.pointX";
				public static final String POINT_Y = "task.pointY";
				public static final String STATE = "task.state";
				public static final String STUCK = "task.stuck";
				public static final String SYNC_DATE = "task.syncDate";
				public static final String TEAM = "task.team";
				public static final String UNIQUE_ID = "task.uniqueId";
				public static final String UPDATED_AT = "task.updatedAt";
				public static final String UPDATED_BY = "task.updatedBy";
				public static final String UPDATE_DATE = "task.updateDate";
    }
			
    /**
     * The link name is plural, "propertyValues". Its eleven suffixes match the fields of
     * UserFormPropertyValue one for one. "propertyValues.userFormInputs" leads from the values
     * back to input records, so a path can go out through this link and come back.
     */
    public static final class PROPERTY_VALUES {
			public static final String $ = "propertyValues";
				public static final String CREATED_AT = "propertyValues.createdAt";
				public static final String CREATED_BY = "propertyValues.createdBy";
				public static final String DELETED = "propertyValues.deleted";
				public static final String FORM_PROPERTY = "propertyValues.formProperty";
				public static final String ID = "propertyValues.id";
				public static final String IMAGE_VALUE = "propertyValues.imageValue";
				public static final String SYNC_DATE = "propertyValues.syncDate";
				public static final String UNIQUE_ID = "propertyValues.uniqueId";
				public static final String UPDATE_DATE = "propertyValues.updateDate";
				public static final String USER_FORM_INPUTS = "propertyValues.userFormInputs";
				public static final String VALUE = "propertyValues.value";
    }
			
    /**
     * Besides scalar fields, this names the parent and children links and the links to tasks,
     * issues, layer collections and inputs. Each of these is one path with no deeper constants.
     */
    public static final class LOCALISATION {
			public static final String $ = "localisation";
				public static final String CHILDREN = "localisation.children";
				public static final String DELETED = "localisation.deleted";
				public static final String EDITABLE = "localisation.editable";
				public static final String END_POSITION_X = "localisation.endPositionX";
				public static final String HEIGHT_METERS = "localisation.heightMeters";
				public static final String ID = "localisation.id";
				public static final String INDEX = "localisation.index";
				public static final String ISSUES = "localisation.issues";
				public static final String LAYER_COLLECTIONS = "localisation.layerCollections";
				public static final String NAME = "localisation.name";
				public static final String PARENT = "localisation.parent";
				public static final String START_POSITION_X = "localisation.startPositionX";
				public static final String SYNC_DATE = "localisation.syncDate";
				public static final String TASKS = "localisation.tasks";
				public static final String UNIQUE_ID = "localisation.uniqueId";
				public static final String UPDATE_DATE = "localisation.updateDate";
				public static final String USER_FORM_INPUTS = "localisation.userFormInputs";
				public static final String WEIGHTING = "localisation.weighting";
    }
			
    /**
     * LAYER_COLLECTION.LAYERS and LAYER.LAYER_COLLECTION name the link between these two records
     * from both sides.
     */
    public static final class LAYER_COLLECTION {
			public static final String $ = "layerCollection";
				public static final String DELETED = "layerCollection.deleted";
				public static final String ID = "layerCollection.id";
				public static final String INDEX = "layerCollection.index";
				public static final String LAYERS = "layerCollection.layers";
				public static final String LOCALISATION = "layerCollection.localisation";
				public static final String NAME = "layerCollection.name";
				public static final String SYNC_DATE = "layerCollection.syncDate";
				public static final String UNIQUE_ID = "layerCollection.uniqueId";
				public static final String UPDATE_DATE = "layerCollection.updateDate";
    }
			
    public static final class LAYER {
			public static final String $ = "layer";
				public static final String BLUEPRINT = "layer.blueprint";
				public static final String DELETED = "layer.deleted";
				public static final String ID = "layer.id";
				public static final String INDEX = "layer.index";
				public static final String LAYER_COLLECTION = "layer.layerCollection";
				public static final String LENGTH_METERS = "layer.lengthMeters";
				public static final String NAME = "layer.name";
				/**
				 * The value keeps the capitals of "QRCodeId", so the constant's name is no guide
				 * to its text; lookups match the value exactly.
				 */
				public static final String QR_CODE_ID = "layer.QRCodeId";
				public static final String SYNC_DATE = "layer.syncDate";
				public static final String UNIQUE_ID = "layer.uniqueId";
				public static final String UPDATE_DATE = "layer.updateDate";
				public static final String WIDTH_METERS = "layer.widthMeters";
    }
			
    /**
     * IS_DATA_GROUP_RESTRICTED keeps its "is" prefix in the value, "form.isDataGroupRestricted",
     * while the flag HIDDEN maps to plain "form.hidden".
     */
    public static final class FORM {
			public static final String $ = "form";
				public static final String CATEGORY = "form.category";
				public static final String DELETED = "form.deleted";
				public static final String HIDDEN = "form.hidden";
				public static final String ID = "form.id";
				public static final String IS_DATA_GROUP_RESTRICTED = "form.isDataGroupRestricted";
				public static final String SECTIONS = "form.sections";
				public static final String SYNC_DATE = "form.syncDate";
				public static final String TITLE = "form.title";
				public static final String TYPE = "form.type";
				public static final String UNIQUE_ID = "form.uniqueId";
				public static final String UPDATE_DATE = "form.updateDate";
				public static final String USER_INPUTS = "form.userInputs";
    }
			
    /**
     * Constant names split words with underscores while values run them together in lower camel
     * case. For example, BIM_ELEMENT_RELATION becomes "bimElementRelation" and CATEGORY_NAME
     * becomes "categoryName".
     */
    public static final class BIM_ELEMENT_RELATION {
			public static final String $ = "bimElementRelation";
				public static final String CATEGORY_NAME = "bimElementRelation.categoryName";
				public static final String CATEGORY_TYPE = "bimElementRelation.categoryType";
				public static final String CREATED_AT = "bimElementRelation.createdAt";
				public static final String DELETED = "bimElementRelation.deleted";
				public static final String FAMILY_NAME = "bimElementRelation.familyName";
				public static final String FORMS = "bimElementRelation.forms";
				public static final String SYNC_DATE = "bimElementRelation.syncDate";
				public static final String TYPE_NAME = "bimElementRelation.typeName";
				public static final String UNIQUE_ID = "bimElementRelation.uniqueId";
				public static final String UPDATED_AT = "bimElementRelation.updatedAt";
				public static final String UPDATE_DATE = "bimElementRelation.updateDate";
    }
			
    /**
     * Paths into the record linked as author, with the same suffixes as UPDATED_BY.
     */
    public static final class AUTHOR {
			public static final String $ = "author";
				public static final String ACTIVE = "author.active";
				public static final String AUTHORIZED_ITEMS = "author.authorizedItems";
				public static final String COMPANY = "author.company";
				public static final String DELETED = "author.deleted";
				public static final String EMAIL = "author.email";
				public static final String GROUPS = "author.groups";
				public static final String ID = "author.id";
				public static final String ISSUES = "author.issues";
				public static final String NAME = "author.name";
				public static final String PASSWORD = "author.password";
				public static final String PHOTO = "author.photo";
				public static final String RIGHTS = "author.rights";
				public static final String SYNC_DATE = "author.syncDate";
				public static final String TASKS = "author.tasks";
				public static final String UNIQUE_ID = "author.uniqueId";
				public static final String UPDATE_DATE = "author.updateDate";
				public static final String USER_FORM_INPUTS = "author.userFormInputs";
    }
			
    /**
     * Paths into the linked activity. ATTR_TO_CHANGE_NAME and ATTR_TO_CHANGE_VALUE form one pair
     * of fields, as do FROM_STATE and TO_STATE. The issue and libraryItem links are named only at
     * this one level.
     */
    public static final class ACTIVITY {
			public static final String $ = "activity";
				public static final String ATTR_TO_CHANGE_NAME = "activity.attrToChangeName";
				public static final String ATTR_TO_CHANGE_VALUE = "activity.attrToChangeValue";
				public static final String COMMENT = "activity.comment";
				public static final String CREATED_AT = "activity.createdAt";
				public static final String CREATED_BY = "activity.createdBy";
				public static final String DELETED = "activity.deleted";
				public static final String DURATION = "activity.duration";
				public static final String FROM_STATE = "activity.fromState";
				public static final String IMAGE = "activity.image";
				public static final String ISSUE = "activity.issue";
				public static final String LIBRARY_ITEM = "activity.libraryItem";
				public static final String LIMIT_DATE = "activity.limitDate";
				public static final String STATE = "activity.state";
				public static final String SYNC_DATE = "activity.syncDate";
				public static final String TAG = "activity.tag";
				public static final String TO_STATE = "activity.toState";
				public static final String TYPE = "activity.type";
				public static final String UNIQUE_ID = "activity.uniqueId";
				public static final String UPDATE_DATE = "activity.updateDate";
    }
			
}
