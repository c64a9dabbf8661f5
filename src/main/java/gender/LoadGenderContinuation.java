/*
 * Coroutine body that submits the gender selected in the sign-up fragment. It wraps a
 * BillingConnectSource for that gender in a scheduled stream, subscribes with GenderResultHandler
 * 0 for values and 1 for failures, and hands the Disposable to the fragment's genderViewModel. It
 * then calls retryPolicy.send at once, without waiting for the stream. invoke builds a fresh
 * instance and runs invokeSuspend directly.
 */
package gender;

import android.content.Context;

import app.billing2.BillingConnectSource;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import reactive.Stream;
import result.Done;
import util.Rx;

import com.lorvarix.ui.signup.gender.SignUpGenderFragment;

public final class LoadGenderContinuation extends CoroutineLambda implements Function2 {
    public final SignUpGenderFragment fragment;

    public LoadGenderContinuation(SignUpGenderFragment signUpGenderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = signUpGenderFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadGenderContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((LoadGenderContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Done.INSTANCE);
        return Done.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SignUpGenderFragment signUpGenderFragment = this.fragment;
        SignUpGenderSheet signUpGenderSheet = signUpGenderFragment.genderViewModel;
        Gender genderType = signUpGenderFragment.getSelectedGender();
        Stream stream = Rx.applySchedulers(Rx.toStream(new BillingConnectSource(genderType)));
        GenderResultHandler onResult = new GenderResultHandler(signUpGenderSheet, 0);
        ForwardingCallback lambda = new ForwardingCallback(0, onResult);

        GenderResultHandler onFailure = new GenderResultHandler(signUpGenderSheet, 1);
        // Both ForwardingCallback instances act as Consumers, whose accept ignores which, so the 0
        // and 1 values change nothing here.
        signUpGenderSheet.addDisposable(stream.subscribe(lambda, new ForwardingCallback(1, onFailure)));
        Context context = signUpGenderFragment.getContext();
        signUpGenderFragment.retryPolicy.send(context);
        return Done.INSTANCE;
    }
}
