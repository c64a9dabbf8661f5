package signuppassword;

import adapters.ConsumerAdapter;

import common.RxExtensions;

import reactive.DeferredResult;

import tasks.StringTask;

import viewmodel.BaseViewModel;

public final class SignUpPasswordValidator extends BaseViewModel {
    public SignUpPasswordValidator() {
        super(1);
    }

    /**
     * Handler 0 receives a successful validation and handler 1 a failure. The subscription is
     * registered with addDisposable instead of being held here.
     */
    public final void validatePassword(String password) {
        DeferredResult validation = RxExtensions.applySchedulers(RxExtensions.toSingle(new StringTask(password, 1)));
        SignUpPasswordResultHandler onValid = new SignUpPasswordResultHandler(this, 0);
        ConsumerAdapter validConsumer = new ConsumerAdapter(2, onValid);
        SignUpPasswordResultHandler onInvalid = new SignUpPasswordResultHandler(this, 1);
        addDisposable(validation.subscribe(validConsumer, new ConsumerAdapter(3, onInvalid)));
    }
}
