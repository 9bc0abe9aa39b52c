/*
 * Jackson binding for one element's metadata JSON: the id, optional family, type and category
 * fields, and a nested attributes map of string-to-string maps keyed by a string. Unknown JSON
 * properties are ignored.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BIMMeta {

    @JsonProperty(required = true, value = "id")
    public String elementId = null;

    @JsonProperty(required = false, value = "family")
    public String family = null;

    @JsonProperty(required = false, value = "type")
    public String type = null;

    /**
     * Stays -1 when category_type is absent from the JSON.
     */
    @JsonProperty(required = false, value = "category_type")
    public int categoryType = -1;

    @JsonProperty(required = false, value = "category_name")
    public String categoryName = null;

    @JsonProperty(required = true, value = "attributes")
    public Map<String, Map<String, String>> attributes = null;

}
