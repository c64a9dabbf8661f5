/*
 * Suspend lambda that logs a go-to-work event and, if the fragment has a context, opens the
 * ranking home through a deep-link intent from MainIntents. Each invoke runs a fresh copy made by
 * create.
 */
package subscriptions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import ui.main.MainIntents;

public final class OpenRankingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public OpenRankingAction(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new OpenRankingAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((OpenRankingAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // This result is discarded. The event is therefore tracked even while the fragment is
        // detached; only the navigation below depends on a context.
        fragment.getContext();
        fragment.eventHandler.trackGoToWork();
        final Context context = fragment.getContext();

        if (context != null) {
            // The target is a fixed deep-link URI, not an explicit component, so MainIntents
            // decides how it is routed.
            final Intent intent = MainIntents.newDeepLinkIntent(context, Uri.parse("lorvarix://ranking/home"));
            fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
