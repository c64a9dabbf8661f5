/*
 * Wraps a token as the standard Authorization header and passes it through unchanged as the value,
 * so any scheme prefix must already be part of the token.
 */
package api.header;

import app.runtime.RuntimeSupport;

public final class AuthorizationHeader extends Header {

    public final String token;

    public AuthorizationHeader(final String token) {
        super("Authorization", token);
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthorizationHeader)) return false;
        AuthorizationHeader authorization = (AuthorizationHeader) other;
        if (!RuntimeSupport.areEqual(this.token, authorization.token)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls token.hashCode() directly, so a header used as a key in a hash set or map
        // must hold a non-null token.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthorizationForWebView(token=" + this.token + ")";
    }

}
