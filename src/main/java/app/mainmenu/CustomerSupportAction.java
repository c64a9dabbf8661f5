/*
 * Coroutine body for the sidebar customer-support item. It logs the tap, starts the support screen
 * built by CustomerSupportActivity's companion, then closes the hosting MainActivity's drawer.
 * invoke creates a fresh instance bound to the same fragment and runs invokeSuspend immediately
 * with Unit, so nothing suspends. The start is skipped when the fragment has no context, and the
 * drawer closes only when that context is a MainActivity.
 */
package app.mainmenu;

import android.content.Context;

import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CustomerSupportAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public CustomerSupportAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CustomerSupportAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CustomerSupportAction customerSupportAction = (CustomerSupportAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        customerSupportAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("고객지원");
        Context context = mainNavigationFragment.getContext();
        if (context != null) {
            // A plain startActivity is used, not a launcher, so no result callback fires when the
            // support screen returns.
            mainNavigationFragment.startActivity(CustomerSupportActivity.Companion.createIntent(context));
        }
        // The drawer close is separate from the start above and runs whenever the host is a
        // MainActivity.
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
