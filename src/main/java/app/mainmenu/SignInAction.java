/*
 * Coroutine body for the sidebar sign-in item. It logs the tap, starts the screen built by
 * AccountSettingsIntents.createAdultVerificationSignInIntent, then closes the hosting
 * MainActivity's drawer. invoke creates a fresh instance on the same fragment and runs
 * invokeSuspend immediately with Unit. With no context the start is skipped; a context that is not
 * a MainActivity leaves the drawer open.
 */
package app.mainmenu;

import android.content.Context;

import settings2.AccountSettingsIntents;

import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignInAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public SignInAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignInAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SignInAction signInAction = (SignInAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        signInAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("로그인/회원가입");
        Context context = mainNavigationFragment.getContext();
        if (context != null) {
            // The second argument is passed as null, and the screen is started without a launcher,
            // so no result callback fires on return.
            mainNavigationFragment.startActivity(AccountSettingsIntents.createAdultVerificationSignInIntent(context, null));
        }
        // The drawer close needs the host to be a MainActivity, not just a non-null context.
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
