// Stand-in for the Tapjoy SDK's placement (com.tapjoy.TJPlacement). A request succeeds with no content available,
// so no offerwall is shown and no currency is earned, unless a test sets testContentAvailable: then the content is
// ready at once, and showing it shows and dismisses it.
package com.tapjoy;

public class TJPlacement {
    /** Test hook: whether a requested placement has content. False unless a test sets it. */
    public static volatile boolean testContentAvailable;

    private final TJPlacementListener listener;
    private boolean contentAvailable;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        contentAvailable = testContentAvailable;
        if (listener == null) return;
        listener.onRequestSuccess(this);
        if (contentAvailable) listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentAvailable;
    }

    public void showContent() {
        if (!contentAvailable || listener == null) return;
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }

    public static void dismissContent() {}
}
