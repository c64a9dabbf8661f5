/*
 * Checked Throwable carrying a fixed message about failed authorization.
 */
package auth;

public final class AuthorizationFailedException extends Throwable {
    public AuthorizationFailedException() {
        super("Authorization was not successful.");
    }
}
