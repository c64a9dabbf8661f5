/*
 * A suspendable action that makes the home fragment's view model reload the home contents. create
 * binds the captured fragment to a fresh continuation, and invoke runs that copy once with Unit.
 */
package app.home.banner;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.home2.HomeViewModel2;

public final class HomeRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTopBannerFragment $holder;

    public HomeRefreshAction(HomeTopBannerFragment homeTopBannerFragment, Continuation continuation) {
        super(2, continuation);
        this.$holder = homeTopBannerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HomeRefreshAction(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeRefreshAction) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, so the reload runs only when the action resumes
        // successfully.
        ResultKt.throwOnFailure(obj);
        HomeTopBannerFragment homeTopBannerFragment = this.$holder;
        int initMarker = HomeTopBannerFragment.classInitMarker;
        // The view model is fetched when the action runs, not when it is built, so the reload
        // reaches whatever getViewModel returns at that moment.
        homeTopBannerFragment.getViewModel().loadHomeContents();
        return Unit.INSTANCE;
    }
}
