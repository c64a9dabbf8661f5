/*
 * Runs one of three deferred actions picked by mode, with first and second as that action's
 * arguments. Mode 0 handles a failed request by resetting the waiting provider fragment. Mode 1
 * hands an intent to a fragment on its activity's UI thread. Any other mode prepares an event
 * request and applies it with a context. Each mode must get the argument types it casts to, or
 * execute throws ClassCastException.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.callbacks.ActionContext;
import callback.FragmentCallback;
import kotlin.jvm.internal.Intrinsics;
import app.mapping.FyberUsQuadaRoFragment;
import app.mapping.ProviderHolder;
import app.request.RequestFailure;
import app.request.Requester;
import app.tuple.Triple;

public final class ActionTask extends BaseTask {

    public final int mode;

    public final Object first;
    public final Object second;

    public ActionTask(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                Requester.CallbackHandler handler = (Requester.CallbackHandler) first;
                RequestFailure error = (RequestFailure) second;

                ProviderHolder holder = (ProviderHolder) handler.callback;
                holder.getClass();
                Intrinsics.checkNotNull(error, "requestError");

                FyberUsQuadaRoFragment provider = holder.provider;
                // After the failure the provider has no pending request and no stored result
                // intent.
                provider.pending = false;
                provider.resultIntent = null;
                break;

            case 1:
                Triple triple = (Triple) first;
                triple.getClass();
                Intent intent = (Intent) second;

                Fragment fragment = ((ProviderHolder) ((FragmentCallback) triple.second)).provider;
                Activity activity = fragment.getActivity();

                // A fragment with no attached activity returns null here, and the intent is then
                // dropped without being delivered.
                if (activity != null) {
                    activity.runOnUiThread(new com.facebook.appevents.codeless.a_2(15, fragment, intent));
                }

                break;

            default:
                ActionContext actionContext = (ActionContext) first;
                ((Triple) actionContext.triple).getClass();
                ((EventRequest) actionContext.request).prepare();
                // prepare runs first, so the request already holds its built result in
                // request.first when apply receives it.
                actionContext.apply((Context) second, (EventRequest) actionContext.request);
        }
    }
}
