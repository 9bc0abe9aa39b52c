/*
 * A JSON-bound organisation node, where child_organisations nests further nodes of the same type
 * to form a tree, and unknown keys are ignored. getId and getName throw
 * UninitializedPropertyAccessException while their field is null, for example on an instance
 * created with the no-arg constructor and never filled. Their setters reject null, but the fields
 * are public, so a direct assignment can bypass that check. domainName and childOrganisations have
 * no guard and are null when absent.
 */
package com.bravibex.zalrato.core.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public final class OrganisationRepresentation {

	@JsonProperty(value = "id", required = true)
	public String id;

	@JsonProperty(value = "name", required = true)
	public String name;

	@JsonProperty("domain_name")
	private String domainName;

	@JsonProperty("is_client")
	private boolean isClient;

	/**
	 * Null when the key is missing, so code walking the tree must check each level before
	 * iterating.
	 */
	@JsonProperty("child_organisations")
	private List<OrganisationRepresentation> childOrganisations;

	public final List<OrganisationRepresentation> getChildOrganisations() {
		return this.childOrganisations;
	}

	public final String getDomainName() {
		return this.domainName;
	}

	public final String getId() {
		String id = this.id;
		if (id == null) {
			Intrinsics.throwUninitializedPropertyAccessException("id");
		}

		return id;
	}

	public final String getName() {
		String name = this.name;
		if (name == null) {
			Intrinsics.throwUninitializedPropertyAccessException("name");
		}

		return name;
	}

	public final boolean isClient() {
		return this.isClient;
	}

	public final void setChildOrganisations(List<OrganisationRepresentation> childOrganisations) {
		this.childOrganisations = childOrganisations;
	}

	public final void setClient(boolean isClient) {
		this.isClient = isClient;
	}

	public final void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public final void setId(String id) {
		Intrinsics.checkNotNullParameter(id, "<set-?>");
		this.id = id;
	}

	public final void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}
}
