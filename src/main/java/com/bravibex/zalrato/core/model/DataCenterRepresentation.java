/*
 * Jackson binding for one data center entry: snake_case JSON keys map to camelCase fields, and
 * unknown keys are ignored rather than failing deserialisation.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterRepresentation {
    @JsonProperty("id")
    public String id = null;

    @JsonProperty("city")
    public String city = null;

    @JsonProperty("continent_code")
    public String continentCode = null;

    @JsonProperty("continent_name")
    public String continentName;

    @JsonProperty("url")
    public String url = null;

    /**
     * Stays false when the "closest" key is absent.
     */
    @JsonProperty("closest")
    public boolean isClosest;

    @JsonProperty("datacenter_name")
    public String datacenterName = null;
}
