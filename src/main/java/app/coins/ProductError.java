package app.coins;

/**
 * The code is appended as a negated multiple of 100000. For example, code 3 gives "msg (-300000)"
 * and code 0 gives "msg (0)".
 */
public abstract class ProductError extends Error {
  public ProductError(String message, int code) {
    super(message + " (" + (0 - code * 100000) + ")");
  }

  // Errors without a code keep the message as it is.
  public ProductError(String message) {
    super(message);
  }
}
