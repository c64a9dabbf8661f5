/*
 * Single RxJava Action that performs one of several end-of-loading steps, chosen by kind. Kind 0
 * resets loading on an AccountDeletionViewModel. Kind 1 hides progress on the email verification
 * settings activity behind a PasswordRegistrationViewModel. Any other kind hides loading on an
 * UpdateChecker's host. The target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.accountdeletion;

import androidx.lifecycle.MutableLiveData;

import account.settings.PasswordRegistrationViewModel;
import app.error.BaseView;
import app.error.BaseViewModel;
import base.BaseChecker;
import gender.SignUpGenderView;
import app.ui.components.ProgressDialog;
import app.update.UpdateChecker;
import app.update.UpdateCheckerView;

import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.change.AccountPasswordChangeSettingsActivity;
import com.lorvarix.ui.setting.accounts.password.registration.AccountPasswordRegistrationSettingsActivity;
import com.lorvarix.ui.signup.gender.SignUpGenderFragment;
import com.lorvarix.ui.update.UpdateCheckerActivity;

public final class DispatchRunnable implements io.reactivex.functions.Action {
	public final Object target;
	public final int kind;

	public DispatchRunnable(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0:
				BaseViewModel viewModel = (AccountDeletionViewModel) target;
				li.d_2.checkNotNullParameter(viewModel, "this$0");
				viewModel.setLoading(false);
				return;
			case 1:
				// The presenter's view must be an AccountEmailVerificationSettingsActivity, since
				// the next line casts it to that type.
				PasswordRegistrationViewModel emailPresenter = (PasswordRegistrationViewModel) target;
				li.d_2.checkNotNullParameter(emailPresenter, "this$0");
				((AccountEmailVerificationSettingsActivity) emailPresenter.getView()).hideProgress();
				return;
			default:
				BaseChecker updatePresenter = (UpdateChecker) target;
				li.d_2.checkNotNullParameter(updatePresenter, "this$0");
				UpdateCheckerView updateView = (UpdateCheckerView) updatePresenter.host;
				// A checker with no host attached does nothing.
				if (updateView != null) {
					((UpdateCheckerActivity) updateView).hideLoading();
					return;
				}
				return;
		}
	}
}
