/*
 * RxJava Action that clears the loading flag on the social account view model when run.
 */
package app.signin;

import app.error.BaseViewModel;

public final class DismissRunnable implements io.reactivex.functions.Action {
    public final int type;
    public final SocialAccountViewModel viewModel;

    public DismissRunnable(SocialAccountViewModel socialAccountViewModel, int i) {
        this.type = i;
        this.viewModel = socialAccountViewModel;
    }

    @Override
    public final void run() {
        int type = this.type;
        BaseViewModel viewModel = this.viewModel;
        // Type 0 and every other value take the same path, so setLoading(false) runs regardless of
        // type.
        switch (type) {
            case 0:
                viewModel.setLoading(false);
                return;
            default:
                viewModel.setLoading(false);
                return;
        }
    }
}
