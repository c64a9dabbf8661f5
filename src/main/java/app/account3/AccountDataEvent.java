/*
 * Immutable pair of an AuthToken and an optional Bundle of user data, with equals, hashCode and
 * toString built from both fields; the bundle is null for client-token events.
 */
package app.account3;

import android.os.Bundle;

import com.lorvarix.library.data.core.AuthToken;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDataEvent {
  public final AuthToken authToken;
  public final Bundle userData;
  public AccountDataEvent(AuthToken authToken, Bundle userData) {
    this.authToken = authToken;
    this.userData = userData;
  }
  /**
   * Returns whether this object is equal to another object.
   * @param other The other object to compare.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof AccountDataEvent)) return false;
    else {
      AccountDataEvent otherEvent = (AccountDataEvent) other;
      // Bundle does not override equals, so the userData check compares bundle identity, not
      // contents.
      return Intrinsics.areEqual(this.authToken, otherEvent.authToken) && Intrinsics.areEqual(this.userData, otherEvent.userData);
    }
  }

  @Override
  public final int hashCode() {
    // authToken is dereferenced directly, so hashing needs a non-null token; a null userData
    // contributes 0 to tokenHash * 31 + userDataHash.
    int tokenHash = this.authToken.hashCode();
    int userDataHash;
    if(this.userData == null) {
      userDataHash=0;
    } else {
      userDataHash = this.userData.hashCode();
    }
    return tokenHash * 31 + userDataHash;
  }
  /**
   * Returns a string representing this object.
   */
  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    String prefix = "AccountDataEvent(authToken=";
    builder.append(prefix).append(this.authToken).append(", userData=").append(this.userData).append(")");
    return builder.toString();
  }
}
