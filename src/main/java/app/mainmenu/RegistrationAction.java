/*
 * Coroutine body for the sidebar coupon-registration item. It logs the tap and, when the
 * fragment's context is a MainActivity, shows a CouponDialog on that activity and closes its
 * drawer. invoke creates a fresh instance on the same fragment and runs invokeSuspend immediately
 * with Unit. With any other context, or none, only the log entry is written.
 */
package app.mainmenu;

import android.content.Context;

import app.coupon.CouponDialog;
import app.comic2.CaseLambda;

import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RegistrationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public RegistrationAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegistrationAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RegistrationAction registrationAction = (RegistrationAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        registrationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        // A failed incoming result is rethrown before the sidebar log.
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("쿠폰등록");
        Context context = mainNavigationFragment.getContext();
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        if (mainActivity != null) {
            // The dialog is attached to the activity rather than the fragment, and it receives a
            // CaseLambda with case 10 that holds both the fragment and the activity.
            new CouponDialog(mainActivity, new CaseLambda(10, mainNavigationFragment, mainActivity)).show();
            mainActivity.closeDrawer();
        }
        return Unit.INSTANCE;
    }
}
