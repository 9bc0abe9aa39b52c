/*
 * Holds string constants naming the persisted fields of a BIM model record and, through nested
 * classes, of the records it links to. The top-level constants are bare field names. Each nested
 * class builds dotted paths from one private PREFIX, so MODEL_FILE.URL is "modelFile.url" and
 * LAYER.INDEX is "layer.index". Each $ constant is the bare prefix itself. All values are
 * compile-time constants, so renaming a persisted field means changing its string here by hand,
 * and a misspelt path only shows up where the string is used.
 */
package com.bravibex.zalrato.core.model;

public final class BIMModelFields {

    /**
     * Bare names for fields held directly on the record, with no link prefix.
     */
    public static final String ID = "id";
    public static final String UNIQUE_ID = "uniqueId";
    public static final String SYNC_DATE = "syncDate";
    public static final String UPDATE_DATE = "updateDate";
    public static final String DELETED = "deleted";
    public static final String USER_CAMERA = "userCamera";

    /**
     * MODEL_FILE and META_FILE list the same ten field names and differ only in prefix, so a path
     * added to one does not appear in the other unless it is written there too.
     */
    public static final class MODEL_FILE {
        private static final String PREFIX = "modelFile";
        /**
         * $ equals PREFIX, for code that needs the link name itself rather than one of its fields.
         */
        public static final String $ = PREFIX;
        public static final String ID = PREFIX + ".id";
        public static final String UNIQUE_ID = PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED = PREFIX + ".deleted";
        public static final String URL = PREFIX + ".url";
        public static final String MD5 = PREFIX + ".md5";
        public static final String BYTE_SIZE = PREFIX + ".byteSize";
        public static final String MIME_TYPE = PREFIX + ".mimeType";
        public static final String FILENAME = PREFIX + ".filename";
    }

    public static final class META_FILE {
        private static final String PREFIX = "metaFile";
        public static final String $ = PREFIX;
        public static final String ID = PREFIX + ".id";
        public static final String UNIQUE_ID = PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED = PREFIX + ".deleted";
        public static final String URL = PREFIX + ".url";
        public static final String MD5 = PREFIX + ".md5";
        public static final String BYTE_SIZE = PREFIX + ".byteSize";
        public static final String MIME_TYPE = PREFIX + ".mimeType";
        public static final String FILENAME = PREFIX + ".filename";
    }

    /**
     * Paths into the linked localisation; some of them, such as CHILDREN, PARENT, ISSUES and
     * TASKS, name further links, and nothing here builds paths below this one level.
     */
    public static final class LOCALISATION {
        private static final String PREFIX = "localisation";
        public static final String $ = PREFIX;
        public static final String ID = PREFIX + ".id";
        public static final String UNIQUE_ID = PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED = PREFIX + ".deleted";
        public static final String NAME = PREFIX + ".name";
        public static final String HEIGHT_METERS = PREFIX + ".heightMeters";
        public static final String INDEX = PREFIX + ".index";
        public static final String START_POSITION_X = PREFIX + ".startPositionX";
        public static final String END_POSITION_X = PREFIX + ".endPositionX";
        public static final String LAYER_COLLECTIONS = PREFIX + ".layerCollections";
        public static final String CHILDREN = PREFIX + ".children";
        public static final String PARENT = PREFIX + ".parent";
        public static final String EDITABLE = PREFIX + ".editable";
        public static final String WEIGHTING = PREFIX + ".weighting";
        public static final String ISSUES = PREFIX + ".issues";
        public static final String TASKS = PREFIX + ".tasks";
        public static final String USER_FORM_INPUTS = PREFIX + ".userFormInputs";
    }

    /**
     * Inside this class the simple name LOCALISATION is the string "layerCollection.localisation",
     * which obscures the top-level LOCALISATION class in expressions within this scope; elsewhere,
     * BIMModelFields.LOCALISATION still refers to the class.
     */
    public static final class LAYER_COLLECTION {
        private static final String PREFIX = "layerCollection";
        public static final String $ = PREFIX;
        public static final String ID = PREFIX + ".id";
        public static final String UNIQUE_ID = PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED = PREFIX + ".deleted";
        public static final String NAME = PREFIX + ".name";
        public static final String INDEX = PREFIX + ".index";
        public static final String LAYERS = PREFIX + ".layers";
        public static final String LOCALISATION = PREFIX + ".localisation";
    }

    public static final class LAYER {
        private static final String PREFIX = "layer";
        public static final String $ = PREFIX;
        public static final String ID = PREFIX + ".id";
        public static final String UNIQUE_ID = PREFIX + ".uniqueId";
        public static final String SYNC_DATE = PREFIX + ".syncDate";
        public static final String UPDATE_DATE = PREFIX + ".updateDate";
        public static final String DELETED = PREFIX + ".deleted";
        public static final String NAME = PREFIX + ".name";
        public static final String BLUEPRINT = PREFIX + ".blueprint";
        public static final String LENGTH_METERS = PREFIX + ".lengthMeters";
        public static final String WIDTH_METERS = PREFIX + ".widthMeters";
        /**
         * "QRCodeId" breaks the lower camel case used by the other names and must be kept exactly
         * as written, because string comparison of field names is case-sensitive.
         */
        public static final String QR_CODE_ID = PREFIX + ".QRCodeId";
        public static final String INDEX = PREFIX + ".index";
        public static final String LAYER_COLLECTION = PREFIX + ".layerCollection";
    }
}
