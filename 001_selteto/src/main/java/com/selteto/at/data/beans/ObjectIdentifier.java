/*
 * Identifies an object by an id and an object type string; two identifiers are equal when both
 * strings match.
 */
package com.selteto.at.data.beans;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

public class ObjectIdentifier implements Serializable, TypedObject {

	@JsonProperty(value = "id")
	private String id_;

	@JsonProperty(value = "object_type")
	private String objectType_;

	public void setId(String id_) {
		this.id_ = id_;
	}

	public String getId() {
		return this.id_;
	}

	public void setObjectType(String objectType) {
		this.objectType_ = objectType;
	}

	public String getObjectType() {
		return this.objectType_;
	}

	@Override
	public String toString() {
		return getObjectType() + " (" + getId() + ")";
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ObjectIdentifier) {
			ObjectIdentifier compObj = (ObjectIdentifier) obj;
			return Objects.equals(compObj.id_, this.id_) && Objects.equals(compObj.objectType_, this.objectType_);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes the concatenation of id and type, which agrees with equals because equal pairs
		// give equal strings. For id 7 and type Node, the hashed string is 7Node.
		return ((this.id_ + this.objectType_).hashCode());
	}
}
