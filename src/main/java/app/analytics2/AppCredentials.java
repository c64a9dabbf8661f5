/*
 * Carries the app id, user id and security token used to build requests, with EMPTY as a shared
 * blank instance.
 */
package app.analytics2;

import app.tuple.Triple;

public final class AppCredentials {

    /**
     * EventRequest.prepare compares against this exact instance and skips all its action steps
     * when it matches.
     */
    public static final AppCredentials EMPTY = new AppCredentials();

    public final String appId;
    public String userId;
    public final String securityToken;

    public AppCredentials() {
        this.appId = "";
        this.userId = "";
        this.securityToken = null;
    }

    public AppCredentials(Triple triple) {
        this.appId = (String) triple.first;
        this.userId = (String) triple.second;
        this.securityToken = (String) triple.third;
    }

    @Override
    public final String toString() {
        // A blank user id or token prints as N/A, while the app id prints as is.
        return String.format("AppId - %s\nUserId - %s\nSecurityToken - %s",
                appId,
                AppHelpers.isNotBlank(userId) ? userId : "N/A",
                AppHelpers.isNotBlank(securityToken) ? securityToken : "N/A");
    }
}
