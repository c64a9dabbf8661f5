// Stand-in for the Fyber offerwall SDK's request base (not served by any registry): the request
// parameters and the main-thread handler that delivers the outcome to the callback.
package app.request;

import android.os.Handler;
import android.os.Looper;

public abstract class Requester {
    public final Params params = new Params();
    public final CallbackHandler handler;

    protected Requester(Object callback, Class<?>... callbackTypes) {
        handler = new CallbackHandler(callback, callbackTypes);
    }

    public static final class Params {
        public String purchaseName;
    }

    public static final class CallbackHandler extends Handler {
        public final Object callback;
        public final Class<?>[] callbackTypes;

        CallbackHandler(Object callback, Class<?>[] callbackTypes) {
            super(Looper.getMainLooper());
            this.callback = callback;
            this.callbackTypes = callbackTypes;
        }
    }
}
