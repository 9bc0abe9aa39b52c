/*
 * Maps a JSON object with Jackson: "Xrefs" fills references, "attributes" fills a map of string
 * maps, unknown keys are ignored and absent keys leave null.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZoneInfo {
    @JsonProperty("Xrefs")
    public String[] references = null;
    @JsonProperty("attributes")
    public Map<String, Map<String, String>> attributes = null;
}
