/*
 * Suspend lambda that opens the user guide. It reads the target URL from the fragment's top view
 * model, reports a click for it under free.guide, then starts an intent for that URL. invoke gets
 * a fresh instance from create and runs the body synchronously with Unit.
 */
package app.free.ui;

import android.content.Context;
import android.net.Uri;

import com.lorvarix.ui.webview.FreeUserGuideActivity;

import core.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import webview.IntentFactory;

public final class OpenUserGuideAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeTopFragment fragment;

    public OpenUserGuideAction(FreeTopFragment freeTopFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = freeTopFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenUserGuideAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        OpenUserGuideAction action = (OpenUserGuideAction) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Checks.throwOnFailure($result);
        String uri = this.fragment.getTopViewModel().getTargetUrl();
        // The click is tracked before the context check, so it is sent even when the fragment is
        // detached and nothing opens.
        this.fragment.tracker.trackClick(uri, "free.guide");
        Context context = this.fragment.getContext();
        if (context != null) {
            FreeTopFragment freeTopFragment = this.fragment;
            int defaultType = FreeTopFragment.DEFAULT_TYPE;
            IntentFactory intentFactory = FreeUserGuideActivity.DEFAULT_OPTIONS2;
            // The intent comes from FreeUserGuideActivity's shared IntentFactory, with null as the
            // second argument and the URL parsed into a Uri.
            freeTopFragment.startActivity(intentFactory.createIntent(context, null, Uri.parse(uri)));
        }
        return Unit.INSTANCE;
    }
}
