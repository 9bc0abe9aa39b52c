/*
 * Immutable pair of a label and a response string with value-based equals, hashCode and toString.
 * The constructor rejects null for either field through Kotlin's parameter checks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FieldResponse {
  public final String label;
  public final String response;

  public final String getLabel() {
    return this.label;
  }

  public final String getResponse() {
    return this.response;
  }

  public FieldResponse(String label, String response) {
    super();
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(response, "response");
    this.label = label;
    this.response = response;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FieldResponse) {
        FieldResponse other = (FieldResponse)o;
        // Both fields must match; areEqual also accepts two nulls, a case the constructor never
        // lets arise.
        if (Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(response, other.response)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String value = this.label;
    // Result is label hash times 31 plus response hash; label "a" (97) and response "b" (98) give
    // 97*31+98 = 3105.
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.response;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "FieldResponse(label=" + this.label + ", response=" + this.response + ")";
  }

}
