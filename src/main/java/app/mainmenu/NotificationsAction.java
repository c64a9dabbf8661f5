/*
 * Coroutine body for the sidebar notifications item. It logs the tap, launches
 * NotificationsActivity through the fragment's norbeZoLauncher, then closes the hosting
 * MainActivity's drawer. invoke creates a fresh instance on the same fragment and runs
 * invokeSuspend directly with Unit, so the body never suspends. With no context the launch is
 * skipped; a context that is not a MainActivity leaves the drawer open.
 */
package app.mainmenu;

import android.content.Context;
import android.content.Intent;

import com.lorvarix.comics.view.notifications.NotificationsActivity;
import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public NotificationsAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationsAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        NotificationsAction notificationsAction = (NotificationsAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        // A failed incoming result is rethrown here, so neither the log nor the launch happens.
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("알림함");
        Context context = mainNavigationFragment.getContext();
        if (context != null) {
            // Started through norbeZoLauncher, so the result is delivered to that launcher's
            // callback.
            mainNavigationFragment.norbeZoLauncher.launch(new Intent(context, NotificationsActivity.class));
        }
        // Closing the drawer runs apart from the launch and needs only a MainActivity host.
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
