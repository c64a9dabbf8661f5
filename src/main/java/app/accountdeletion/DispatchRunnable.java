package app.accountdeletion;

import androidx.lifecycle.MutableLiveData;

import app.emailverification.EmailVerificationPresenter;
import app.emailverification.EmailVerificationView;
import app.error.BaseView;
import app.error.BaseViewModel;
import app.passwordchange.PasswordChangePresenter;
import app.passwordchange.PasswordChangeView;
import app.passwordregistration.PasswordRegistrationPresenter;
import app.passwordregistration.PasswordRegistrationView;
import app.presenter.BasePresenter;
import app.progress.ProgressViewModel;
import app.signup.SignUpGenderPresenter;
import gender.SignUpGenderView;
import app.ui.components.ProgressDialog;
import app.update.UpdateChecker;
import app.update.UpdateCheckerView;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;
import com.lorvarix.ui.update.UpdateCheckerActivity;

/**
 * One class serves several screens. kind picks the case, and target must be the exact type that
 * case casts to, or a ClassCastException follows.
 */
public final class DispatchRunnable implements km.a_2 {
	public final Object target;
	public final int kind;

	public DispatchRunnable(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		int i = this.kind;
		Object obj = this.target;
		// Kinds 1 and 4 use requireView(). Kinds 2, 3 and the default read view and do nothing
		// when it is null, so they are safe to run after the view is detached.
		switch (i) {
			case 0:
				BaseViewModel viewModel = (AccountDeletionViewModel) obj;
				li.d_2.z(viewModel, "this$0");
				viewModel.setLoading(false);
				return;
			case 1:
				BasePresenter emailPresenter = (EmailVerificationPresenter) obj;
				li.d_2.z(emailPresenter, "this$0");
				((AccountEmailVerificationSettingsActivity) ((EmailVerificationView) emailPresenter.requireView())).hideProgress();
				return;
			case 2:
				BasePresenter passwordChangePresenter = (PasswordChangePresenter) obj;
				li.d_2.z(passwordChangePresenter, "this$0");
				PasswordChangeView passwordChangeView = (PasswordChangeView) ((BaseView) passwordChangePresenter.view);
				if (passwordChangeView != null) {
					((ProgressDialog) ((AccountPasswordChangeSettingsActivity) passwordChangeView).presenterFactoryLazy.getValue()).dismiss();
					return;
				}
				return;
			case 3:
				BasePresenter registrationPresenter = (PasswordRegistrationPresenter) obj;
				li.d_2.z(registrationPresenter, "this$0");
				PasswordRegistrationView registrationView = (PasswordRegistrationView) ((BaseView) registrationPresenter.view);
				if (registrationView != null) {
					((ProgressDialog) ((AccountPasswordRegistrationSettingsActivity) registrationView).presenterLazy.getValue()).dismiss();
					return;
				}
				return;
			case 4:
				BasePresenter genderPresenter = (SignUpGenderPresenter) obj;
				li.d_2.z(genderPresenter, "this$0");
				((SignUpGenderFragment) ((SignUpGenderView) genderPresenter.requireView())).hideProgress();
				return;
			case 5:
				ProgressViewModel progressViewModel = (ProgressViewModel) obj;
				li.d_2.z(progressViewModel, "this$0");
				MutableLiveData mutableLiveData = progressViewModel.progress;
				// Kind 5 sets progress to 100 instead of clearing it. setValue must run on the
				// main thread.
				Integer valueOf = 100;
				Long l = 0L;
				mutableLiveData.setValue(new fn.i_2(valueOf, l));
				return;
			// Every kind other than 0 to 5 is treated as an UpdateChecker.
			default:
				BasePresenter updatePresenter = (UpdateChecker) obj;
				li.d_2.z(updatePresenter, "this$0");
				UpdateCheckerView updateView = (UpdateCheckerView) ((BaseView) updatePresenter.view);
				if (updateView != null) {
					((UpdateCheckerActivity) updateView).hideProgress();
					return;
				}
				return;
		}
	}
}
