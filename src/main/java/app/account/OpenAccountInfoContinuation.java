/*
 * Coroutine body that, when run, opens the added-account-information settings screen from the
 * FrontBannerView it was built with. create makes a fresh instance bound to the same view. invoke
 * calls create and then runs invokeSuspend at once, with no suspension point. invokeSuspend passes
 * its incoming result to Preconditions.throwOnFailure, then launches the screen's intent through
 * the view's activityLauncher.
 */
package app.account;

import android.content.Context;

import com.lorvarix.comics.view.settings.account.information.added.information.SettingsAccountAddedInformationActivity;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class OpenAccountInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FrontBannerView this$0;

    public OpenAccountInfoContinuation(FrontBannerView frontBannerView, Continuation continuation) {
        // Arity 2 matches the Function2 contract of invoke(Unit, Continuation).
        super(2, continuation);
        this.this$0 = frontBannerView;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenAccountInfoContinuation(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((OpenAccountInfoContinuation) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        FrontBannerView frontBannerView = this.this$0;
        Context context2 = frontBannerView.getContext();
        // With no context there is nothing to build the intent from, so the launch is skipped and
        // the body still returns Unit.
        if (context2 != null) {
            frontBannerView.activityLauncher.launch(SettingsAccountAddedInformationActivity.INSTANCE.createIntent(context2));
        }
        return Unit.INSTANCE;
    }
}
