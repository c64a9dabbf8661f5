// Stand-in for the LINE SDK's sign-in parameters (com.linecorp.linesdk.auth.LineAuthenticationParams): the scopes
// and bot prompt the app asks for.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

public final class LineAuthenticationParams {
    private LineAuthenticationParams() {}

    public enum BotPrompt {
        normal,
        aggressive,
    }

    public static final class Builder {
        public Builder scopes(List<Scope> scopes) {
            return this;
        }

        public Builder botPrompt(BotPrompt botPrompt) {
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams();
        }
    }
}
