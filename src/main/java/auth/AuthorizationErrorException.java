/*
 * Checked Throwable with a fixed message reporting unsuccessful authorization.
 */
package auth;

public final class AuthorizationErrorException extends Throwable {
    public AuthorizationErrorException() {
        super("Authorization was not successful.");
    }
}
