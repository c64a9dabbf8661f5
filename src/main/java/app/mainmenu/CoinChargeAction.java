/*
 * Coroutine body for the sidebar coin-charge item. It logs the tap, launches the coin-charge
 * intent built by ArtistNavigator through the fragment's loginLauncher, then closes the hosting
 * MainActivity's drawer. invoke creates a fresh instance on the same fragment and runs
 * invokeSuspend at once with Unit, so the body never suspends. With no context the launch is
 * skipped, and a context that is not a MainActivity leaves the drawer open.
 */
package app.mainmenu;

import android.content.Context;

import auth.ArtistNavigator;

import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CoinChargeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public CoinChargeAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinChargeAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoinChargeAction coinChargeAction = (CoinChargeAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coinChargeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        // A failed incoming result is rethrown here, before logging or navigation.
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("코인충전");
        Context context = mainNavigationFragment.getContext();
        if (context != null) {
            // Launched through loginLauncher, so the result reaches the callback that launcher was
            // registered with; the second argument is passed as null.
            mainNavigationFragment.loginLauncher.launch(ArtistNavigator.chargeCoinIntent(context, null));
        }
        Context hostContext = mainNavigationFragment.getContext();
        if (hostContext instanceof MainActivity) {
            mainActivity = (MainActivity) hostContext;
        }
        if (mainActivity != null) {
            mainActivity.closeDrawer();
        }
        return Unit.INSTANCE;
    }
}
