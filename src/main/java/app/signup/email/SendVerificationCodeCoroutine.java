/*
 * Runs, as a coroutine body, the request that sends a verification code to the address on the
 * sign-up screen, then reports the click to analytics. The request goes through the presenter's
 * API service, a response operator and the shared schedulers. The presenter shows progress on
 * subscribe, hides it when the chain ends, handles success or error through callbacks and keeps
 * the subscription through addDisposable. The analytics label depends on whether SignUpRequest
 * already holds an email.
 */
package app.signup.email;

import android.content.Context;

import app.di7.KotlinChecks;
import app.factory2.ResponseOperatorSecond;
import app.listitem.ButtonNameItem;
import app.push.RuntimeChecks;
import io.reactivex.Single;
import app.screen.SignUpStep;
import app.signup.SignUpRequest;
import app.tracking.events.SubmitKind;
import account.settings.ConsumerAdapter;
import analytics.AnalyticsEvents;
import kotlin.Unit;
import com.lorvarix.api.common.model.signup.SendVerificationRequest;
import com.lorvarix.api.common.service.IVerificationApi;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.api.CommerceApiHolder;

public final class SendVerificationCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SignUpEmailFragment fragment;

	public SendVerificationCodeCoroutine(SignUpEmailFragment signUpEmail, Continuation continuation) {
		super(2, continuation);
		this.fragment = signUpEmail;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new SendVerificationCodeCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		SendVerificationCodeCoroutine coroutine = (SendVerificationCodeCoroutine) create((Unit) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		SignUpEmailFragment signUpEmailFragment = this.fragment;
		SignUpEmailPresenter presenter = signUpEmailFragment.getPresenter();
		Context context = signUpEmailFragment.getContext();
		// A detached fragment has no context, so the success callback then receives null in place
		// of the application context.
		Context applicationContext = context != null ? context.getApplicationContext() : null;
		String email = signUpEmailFragment.getEmail();
		CommerceApiHolder apiHolder = presenter.scheduler;
		// The other request fields are fixed constants here; only the email changes.
		Single request = ((IVerificationApi) apiHolder.service).sendVerificationCode(new SendVerificationRequest(email, null, 2, null))
				.lift(new ResponseOperatorSecond());
		Single scheduled = KotlinChecks.withSchedulers(request);
		PresenterCallback onSubscribe = new PresenterCallback(presenter, 2);
		// doFinally runs after success, after error and on disposal, so the progress shown on
		// subscribe is removed in each of those cases.
		Single withProgress = scheduled.doOnSubscribe(new ConsumerAdapter(24, onSubscribe)).doFinally(new SignUpEmailDismissTask(presenter, 0));
		VerificationSentCallback onSent = new VerificationSentCallback(presenter, email, applicationContext);
		ConsumerAdapter onSuccess = new ConsumerAdapter(25, onSent);
		PresenterCallback onError = new PresenterCallback(presenter, 3);
		presenter.addDisposable(withProgress.subscribe(onSuccess, new ConsumerAdapter(26, onError)));
		// A stored email means the verification mail is being sent again.
		int resend;
		// Analytics is sent right after subscribing, whatever the request's outcome; a stored
		// email of length 5 gives resend 1 and the first label, and an empty one gives 0 and the
		// second.
		if (SignUpRequest.getEmail().length() > 0) {
			resend = 1;
		} else {
			resend = 0;
		}
		if (resend == 1) {
			Context trackingContext = signUpEmailFragment.getContext();
			AnalyticsEvents.send(trackingContext, SignUpStep.SignUpEmail, SubmitKind.Click, new ButtonNameItem("\uc7ac\ubc1c\uc1a1", 0));
		} else if (resend == 0) {
			Context trackingContext = signUpEmailFragment.getContext();
			AnalyticsEvents.send(trackingContext, SignUpStep.SignUpEmail, SubmitKind.Click, new ButtonNameItem("\uc778\uc99d\uba54\uc77c_\ubc1c\uc1a1", 0));
		}
		return Unit.INSTANCE;
	}
}
