/*
 * Suspend lambda that logs a login event and, when the fragment has a context, starts the
 * adult-verification sign-in screen built by AccountSettingsIntents. Each invoke runs a fresh copy
 * made through create.
 */
package subscriptions;

import android.content.Context;
import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import settings2.AccountSettingsIntents;

public final class OpenSignInAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionsFragment fragment;

    public OpenSignInAction(final SubscriptionsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new OpenSignInAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((OpenSignInAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // The returned context is unused, so trackLogin runs whether or not the fragment is
        // attached; only starting the activity needs a context.
        fragment.getContext();
        fragment.eventHandler.trackLogin();
        final Context context = fragment.getContext();
        if (context != null) {
            // The second argument is passed as null and is interpreted by
            // createAdultVerificationSignInIntent.
            final Intent intent = AccountSettingsIntents.createAdultVerificationSignInIntent(context, null);
            fragment.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
