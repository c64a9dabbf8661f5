// Stand-in for the Fyber offerwall SDK's offerwall request (not served by any registry); it takes
// a FragmentCallback.
package app.request;

import callback.FragmentCallback;

public final class ZoneRequester extends Requester {
    public ZoneRequester(Object callback) {
        super(callback, FragmentCallback.class);
    }
}
