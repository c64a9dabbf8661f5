/*
 * Coroutine body run for a click on the account-deletion entry: it records a settings-click
 * analytics event with a fixed button label and opens the account deletion settings screen from
 * the held fragment. Each run goes through invoke, which builds a fresh copy bound to the new
 * continuation via create and then runs invokeSuspend on it.
 */
package app.account.delete;

import android.content.Context;

import analytics.AnalyticsEvents;
import app.listitem.ButtonLabelItem;
import app.push.Preconditions;
import app.screen.AccountDeleteKey;
import app.tracking.events.PushAction;
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeleteAccountClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountWithdrawalContainerFragment fragment;

    public DeleteAccountClickAction(AccountWithdrawalContainerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeleteAccountClickAction action = new DeleteAccountClickAction(fragment, continuation);
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteAccountClickAction)create((Unit)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // A fragment not attached to a context gets null here; then the event is not tracked, the
        // screen is not opened, and the body still returns Unit.
        Context context = this.fragment.getContext();
        if (context != null) {
            AnalyticsEvents.trackSettingsAction(AccountDeleteKey.Delete, PushAction.Click, new ButtonLabelItem("\ud0c8\ud1f4\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"));
            this.fragment.startActivity(AccountDeletionSettingsActivity.Companion.createIntent(context));
        }

        return Unit.INSTANCE;
    }
}
