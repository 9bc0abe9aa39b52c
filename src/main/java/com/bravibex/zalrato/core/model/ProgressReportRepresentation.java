/*
 * A JSON-bound report description with an int id, a name, a type and a list of folder strings;
 * unknown keys are ignored. Fields start as 0, "" and an empty ArrayList, and the setters reject
 * null, so values set through them stay non-null.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public final class ProgressReportRepresentation {

	@JsonProperty(value = "id", required = true)
	private int id;
	@JsonProperty(value = "name", required = true)
	private String name = "";
	@JsonProperty(value = "type", required = true)
	private String type = "";
	@JsonProperty(value = "folders", required = true)
	private List<String> folders = new ArrayList<>();

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from it changes this
	 * object.
	 */
	public final List<String> getFolders() {
		return this.folders;
	}

	public final int getId() {
		return this.id;
	}

	public final String getName() {
		return this.name;
	}

	public final String getType() {
		return this.type;
	}

	public final void setFolders(List<String> folders) {
		Intrinsics.checkNotNullParameter(folders, "<set-?>");
		this.folders = folders;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}

	public final void setType(String type) {
		Intrinsics.checkNotNullParameter(type, "<set-?>");
		this.type = type;
	}
}
