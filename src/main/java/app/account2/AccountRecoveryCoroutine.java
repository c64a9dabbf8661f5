/*
 * Starts a password-recovery request once the dialog's email input passes validation. invoke makes
 * a fresh copy through create and runs invokeSuspend at once. invokeSuspend reads the shared
 * fragment for its context, server and compositeDisposable, and builds a chain rooted at a
 * TokenSubscriber. It attaches three PasswordRecoveryCallback instances and a success handler that
 * carries onResult, then gives the subscription to the fragment.
 */
package app.account2;

import android.accounts.AccountManager;

import app.adapters.FunctionAdapter;
import app.analytics2.AppHelpers;
import app.databinding.InputFormBinding2;
import app.actions.DispatchLambda;
import app.account3.TokenSubscriber;
import app.comic4.ServerEnvironment;

import account.settings.ConsumerAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountRecoveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InputFormBinding2 params;
    public final PasswordRecoveryDialog fragment;
    public final Function1 onResult;

    public AccountRecoveryCoroutine(InputFormBinding2 params,
                                     PasswordRecoveryDialog fragment,
                                     Function1 onResult,
                                     Continuation $completion) {
        // Arity 2 matches the Function2 interface this class implements.
        super(2, $completion);
        this.params = params;
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public final Object invokeSuspend(Object value){
        mi.a_2.throwOnFailure(value);
        InputFormBinding2 params = this.params;
        // If validation fails, nothing is built or subscribed, and the method still returns Unit.
        if (AppHelpers.validateEmailField(params.inputLayout)){
            PasswordRecoveryDialog fragment = this.fragment;
            AccountManager accountManager = AccountManager.get(fragment.getContext());
            ServerEnvironment server = fragment.server;
            // The server property must be set on the fragment before this runs; otherwise the
            // method stops here and no request starts.
            if (server == null){
                li.d_2.throwUninitializedPropertyAccessException("comicsServer");
                throw null;
            }
            gm.n_2 tokenSource = gm.n_2.g(new TokenSubscriber(accountManager, server));
            DispatchLambda onToken = new DispatchLambda(28, fragment, params);
            gm.n_2 request = tokenSource.s(new FunctionAdapter(13, onToken)).A(hm.c_2.a());
            // The three callbacks differ only by their index argument, 0, 1 and 2; index 2 becomes
            // the error consumer in the final call.
            PasswordRecoveryCallback firstCallback = new PasswordRecoveryCallback(fragment, 0);
            gm.n_2 withFirst = request.j(new ConsumerAdapter(15, firstCallback));
            PasswordRecoveryCallback secondCallback = new PasswordRecoveryCallback(fragment, 1);
            gm.n_2 withSecond = withFirst.h(new ConsumerAdapter(16, secondCallback));
            Function1 result = this.onResult;
            DispatchLambda onSuccess = new DispatchLambda(29, result, fragment);
            ConsumerAdapter successConsumer = new ConsumerAdapter(17, onSuccess);
            PasswordRecoveryCallback errorCallback = new PasswordRecoveryCallback(fragment, 2);
            im.c_2 subscription = withSecond.F(successConsumer, new ConsumerAdapter(18, errorCallback));
            im.b compositeDisposable = fragment.compositeDisposable;
            // This code keeps the subscription handle only in the fragment's compositeDisposable.
            compositeDisposable.d(subscription);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PasswordRecoveryDialog fragment = this.fragment;
        Function1 result = this.onResult;
        Continuation $completion = continuation;
        return (AccountRecoveryCoroutine)(new AccountRecoveryCoroutine(this.params, fragment, result, $completion));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A non-null first argument that is not Unit fails the cast, and the result of
        // invokeSuspend is discarded.
        AccountRecoveryCoroutine coroutine = (AccountRecoveryCoroutine) this.create((Unit) object, (Continuation) object2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

}
