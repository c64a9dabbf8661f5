/*
 * Coroutine body for the sidebar logout item. It logs the tap, calls launchSync on the hosting
 * MainActivity, then closes that activity's drawer. invoke creates a fresh instance on the same
 * fragment and runs invokeSuspend at once with Unit. Both calls depend on getContext returning a
 * MainActivity; any other context, or none, leaves only the log entry.
 */
package app.mainmenu;

import android.content.Context;

import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogoutAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public LogoutAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogoutAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        LogoutAction logoutAction = (LogoutAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logoutAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        // A failed incoming result is rethrown before the sidebar log is written.
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("로그아웃");
        Context context = mainNavigationFragment.getContext();
        // This cast and the one below test the same context, so launchSync and the drawer close
        // either both run or are both skipped.
        MainActivity mainActivity2 = context instanceof MainActivity ? (MainActivity) context : null;
        if (mainActivity2 != null) {
            mainActivity2.launchSync();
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
