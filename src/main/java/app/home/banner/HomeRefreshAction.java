package app.home.banner;

import app.continuations.Continuation2;
import app.core.VoidResult;
import app.functions.BinaryFunction;
import app.results.ResultSupport;
import app.suspend.SuspendBlock;
import app.viewmodel.HomeViewModel;

/**
 * When run, reloads the home screen contents through the fragment's view model.
 */
public final class HomeRefreshAction extends SuspendBlock implements BinaryFunction {
    public final HomeTopBannerFragment $holder;

    public HomeRefreshAction(HomeTopBannerFragment homeTopBannerFragment, Continuation2 continuation) {
        this.$holder = homeTopBannerFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new HomeRefreshAction(this.$holder, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs a fresh copy with the unit result as its resume value.
        return ((HomeRefreshAction) create(value, (Continuation2) continuation)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before triggering the reload.
        ResultSupport.throwOnFailure(obj);
        HomeTopBannerFragment homeTopBannerFragment = this.$holder;
        int initMarker = HomeTopBannerFragment.classInitMarker;
        ((HomeViewModel) homeTopBannerFragment.viewModel.getValue()).loadHomeContents();
        return VoidResult.INSTANCE;
    }
}
