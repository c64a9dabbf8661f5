/*
 * Hides the sign-up email screen's progress when an Rx chain ends, serving as the doFinally action
 * of the presenter's requests.
 */
package app.signup.email;

import app.di7.KotlinChecks;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import app.base.ViewModelBase;

public final class SignUpEmailDismissTask implements io.reactivex.functions.Action {

    /**
     * The send-code flow passes 0 and email validation passes 1; every value reaches the same
     * call.
     */
    public final int index;

    public final SignUpEmailPresenter presenter;


    public SignUpEmailDismissTask(SignUpEmailPresenter presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int index = this.index;
        ViewModelBase presenter = this.presenter;
        // Both request flows hide the progress indicator when they finish.
        switch (index) {
            case 0:
                // The view is taken from the presenter and cast to the fragment, so any other view
                // type fails at the cast.
                KotlinChecks.checkNotNullParameter(presenter, "this$0");
                ((SignUpEmailFragment) (SignUpEmailView) presenter.getView()).stop();
                return;
            default:
                KotlinChecks.checkNotNullParameter(presenter, "this$0");
                ((SignUpEmailFragment) (SignUpEmailView) presenter.getView()).stop();
                return;
        }
    }
}
