/*
 * Runs, as a coroutine body, the step that moves the sign-up email screen on to email
 * verification: it records the entered address, navigates, then reports the click to the screen's
 * tracker. invoke makes a fresh copy through create and runs its body at once.
 */
package app.signup.email;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import app.push.RuntimeChecks;
import app.signup.SignUpRequest;
import kotlin.Unit;
import com.lorvarix.comics.R;
import com.lorvarix.ui.signup.email.SignUpEmailFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateToVerificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final SignUpEmailFragment fragment;

	public NavigateToVerificationCoroutine(SignUpEmailFragment signUpEmail, Continuation continuation) {
		// Arity 2 matches the two-argument invoke.
		super(2, continuation);
		this.fragment = signUpEmail;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new NavigateToVerificationCoroutine(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// The body never suspends, so invokeSuspend finishes inside this call and Unit is returned
		// directly.
		NavigateToVerificationCoroutine coroutine = (NavigateToVerificationCoroutine) create((Unit) obj, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		RuntimeChecks.throwOnFailure(obj);
		SignUpEmailFragment signUpEmailFragment = this.fragment;
		String email = signUpEmailFragment.getEmail();
		// The address is written to the shared SignUpRequest before navigation and tracking run.
		SignUpRequest.signUpRequest.putString("email", email);
		NavHostFragment.Companion.findNavController(signUpEmailFragment)
				.navigate(R.id.action_sign_up_email_dest_to_sign_up_email_verification_dest);
		// getContext returns null once the fragment is detached, and that null is passed to the
		// tracker unchanged.
		Context context = signUpEmailFragment.getContext();
		signUpEmailFragment.getTracker().trackNextClick(context);
		return Unit.INSTANCE;
	}
}
