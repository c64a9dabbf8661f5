// Stand-in for the Fyber offerwall SDK's request base (not served by any registry): the request
// parameters and the main-thread handler that delivers the outcome to the callback. The stand-in SDK
// never starts, so sending a request only reports that to the callback.
package app.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.analytics2.ActionTask;
import app.analytics2.EventRequest;
import app.callbacks.ActionContext;

public abstract class Requester extends ActionContext {
    public final Params params = new Params();
    public final CallbackHandler handler;

    protected Requester(Object callback, Class<?>... callbackTypes) {
        handler = new CallbackHandler(callback, callbackTypes);
    }

    @Override
    public void apply(Context context, EventRequest request) {
        handler.post(new ActionTask(0, handler, RequestFailure.SDK_NOT_STARTED));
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
