/*
 * Coroutine body for UserBalanceFragment. When the fragment has a context, it records a presents
 * click event for a ButtonItem with a fixed label and starts the coin expiration schedules
 * settings screen. Unlike the navigation-drawer actions, it logs no sidebar event and does not
 * close a drawer. invoke creates a new instance on the same fragment and runs invokeSuspend
 * straight away with Unit.
 */
package app.mainmenu;

import android.content.Context;

import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity;

import analytics.AnalyticsEvents;
import app.listitem.ButtonItem;
import app.screen.PresentsKey;
import app.tracking.events.PresentsEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoinExpirationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserBalanceFragment owner;

    public CoinExpirationAction(UserBalanceFragment userBalanceFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = userBalanceFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinExpirationAction(owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoinExpirationAction coinExpirationAction = (CoinExpirationAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coinExpirationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any analytics or navigation run.
        ResultKt.throwOnFailure(result);
        UserBalanceFragment userBalanceFragment = this.owner;
        Context context = userBalanceFragment.getContext();
        // The analytics event is tied to having a context, so a detached fragment records nothing
        // at all.
        if (context != null) {
            AnalyticsEvents.trackPresentEventDefault(PresentsKey.Default, PresentsEvent.Click, new ButtonItem("보너스코인"));
            // Started with plain startActivity, so the fragment gets no result callback from this
            // screen.
            userBalanceFragment.startActivity(CoinExpirationSchedulesSettingsActivity.Companion.createIntent(context));
        }
        return Unit.INSTANCE;
    }
}
