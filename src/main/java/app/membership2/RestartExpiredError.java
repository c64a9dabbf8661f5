/*
 * Error with no message: the message field is fixed to null and the superclass also gets null, so
 * getMessage returns null and hashCode always returns 0.
 */
package app.membership2;

import app.library.Concat;

public final class RestartExpiredError extends Error {
   public final String message = null;

   public RestartExpiredError() {
      super((String) null);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // equals accepts only other RestartExpiredError instances before comparing the message
      // fields.
      if (!(o instanceof RestartExpiredError)) {
         return false;
      }
      RestartExpiredError other = (RestartExpiredError) o;
      if (!li.d_2.areEqual(message, other.message)) {
         return false;
      }
      return true;
   }

   @Override
   public final String getMessage() {
      return message;
   }

   @Override
   public final int hashCode() {
      String message = this.message;
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public final String toString() {
      return Concat.appendAll(new StringBuilder("RestartExpired(message="), message, ")");
   }
}
