/*
 * A Jackson target with no fields: with ignoreUnknown set, every incoming JSON property is
 * skipped.
 */
package app.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class IgnoreUnknownModel {
}
