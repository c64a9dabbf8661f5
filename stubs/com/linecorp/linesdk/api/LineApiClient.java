// Stand-in for the LINE SDK's API client (com.linecorp.linesdk.api.LineApiClient). No LINE session is ever held
// here, so logging out has nothing to clear.
package com.linecorp.linesdk.api;

public final class LineApiClient {
    LineApiClient() {}

    public void logout() {}
}
