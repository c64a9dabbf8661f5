/*
 * A ProductError whose message and cause fields are always null, with equals, hashCode and
 * toString built from those two fields. As a result, any two instances are equal and all of them
 * hash to 0.
 */
package app.coins;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidProduct extends ProductError {
  public final String message;
  public final Throwable cause;

  public InvalidProduct() {
    // ProductError turns a null message and code 0 into "null (0)", since 0 - 0 * 100000 = 0.
    // getMessage below returns this class's own null field instead of that text.
    super((String)null, 0);
    this.message = null;
    this.cause = null;
  }

  /**
   * Returns whether this object is equal to another object.
   * @param other The other object to compare. 
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof InvalidProduct)) return false;
    else {
      InvalidProduct otherProduct = (InvalidProduct) other;
      return Intrinsics.areEqual(this.message, otherProduct.message) && Intrinsics.areEqual(this.cause, otherProduct.cause);
    }
  }

  @Override
  public final Throwable getCause() {
    return this.cause;
  }

  @Override
  public final String getMessage() {
    return this.message;
  }

  /**
   * Returns a hash code for this object.
   */
  public int hashCode() {
    String message = this.message;
    int messageHash ;
    if (message == null) {
      messageHash = 0;
    } else {
      messageHash = message.hashCode();
    }

    // The result is messageHash * 31 + causeHash; with both fields null, this is 0.
    int hash = messageHash * 31;
    Throwable cause = this.cause;
    int causeHash;
    if (cause == null) {
      causeHash = 0;
    } else {
      causeHash = cause.hashCode();
    }

    return hash + causeHash;
  }

  /**
   * Returns a string representing this object.
   */
  public String toString() {
    StringBuilder builder = new StringBuilder();
    String prefix = "InvalidProduct(message=";
    // Overriding toString replaces Throwable's format, so every instance prints
    // "InvalidProduct(message=null, cause=null)".
    builder.append(prefix).append(this.message).append(", cause=").append(this.cause).append(")");
    return builder.toString();
  }
}
