/*
 * Checked Throwable whose fixed message reports authorization was unsuccessful.
 */
package auth;

public final class AuthorizationRejectedException extends Throwable {
    public AuthorizationRejectedException() {
        super("Authorization was not successful.");
    }
}
