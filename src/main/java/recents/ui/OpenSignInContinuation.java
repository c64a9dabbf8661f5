/*
 * A suspend block on the recents fragment that logs a login event and then starts the sign-in
 * flow. It uses the adult verification sign-in intent from account settings, passing null as the
 * second argument.
 */
package recents.ui;

import android.content.Context;

import kotlin.ResultKt;

import com.lorvarix.ui.signin.SignInActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import settings2.AccountSettingsIntents;

public final class OpenSignInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentsFragment this$0;

    public OpenSignInContinuation(RecentsFragment recentsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = recentsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenSignInContinuation(this.this$0, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object completion) {
        return ((OpenSignInContinuation) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RecentsFragment recentsFragment = this.this$0;
        Context context = recentsFragment.getContext();
        // The event is logged unconditionally; only the activity start depends on the context.
        recentsFragment.itemDecorator.trackLogin();
        Context context2 = recentsFragment.getContext();
        // A null context, as when the fragment is not attached, leaves the screen unchanged after
        // the event.
        if (context2 != null) {
            recentsFragment.startActivity(AccountSettingsIntents.createAdultVerificationSignInIntent(context2, null));
        }
        return Unit.INSTANCE;
    }
}
