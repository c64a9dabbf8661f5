// Stand-in for the Fyber offerwall SDK's request parameters (not served by any registry): the app id
// and the user id requests would carry.
package app.request;

public final class RequestParameters {
    public final String appId;
    public String userId;

    public RequestParameters(String appId) {
        this.appId = appId;
    }
}
