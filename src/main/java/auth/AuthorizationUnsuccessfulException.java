/*
 * Checked Throwable with one fixed unsuccessful-authorization detail message.
 */
package auth;

public final class AuthorizationUnsuccessfulException extends Throwable {
    public AuthorizationUnsuccessfulException() {
        super("Authorization was not successful.");
    }
}
