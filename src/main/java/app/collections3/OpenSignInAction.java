/*
 * Opens sign-in from the collections screen. It records the login tap first. When the fragment has
 * a Context, it then starts the adult-verification sign-in intent built by AccountSettingsIntents.
 * No result is awaited, and the action returns Unit at once.
 */
package app.collections3;

import android.content.Context;

import com.lorvarix.ui.signin.SignInActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import settings2.AccountSettingsIntents;
import kotlin.Unit;

public final class OpenSignInAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public OpenSignInAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenSignInAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call creates a copy with the same fragment and runs it once.
        return ((OpenSignInAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        fragment.getContext();
        // The login tap is tracked before the context check, so it happens even when no screen
        // can be launched.
        fragment.spacingDecoration.trackLogin();
        Context context = fragment.getContext();
        if (context != null) {
            // The second argument is null, so the intent is built from the Context alone.
            fragment.startActivity(AccountSettingsIntents.createAdultVerificationSignInIntent(context, null));
        }

        return Unit.INSTANCE;
    }
}
