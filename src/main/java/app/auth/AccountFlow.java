/*
 * Builds, on each invocation, a flow that starts from a block flow fed by FalseEmitLambda and is
 * wrapped in a SwitchingFlow with the account manager held by the shared LoginStateSource. The
 * Boolean argument is unboxed and then dropped by create, so true and false yield the same chain.
 */
package app.auth;

import android.accounts.AccountManager;
import app.account.sync.FalseEmitLambda;
import app.loader.SwitchingFlow;
import app.push.Preconditions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AccountFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginStateSource source;

    public AccountFlow(LoginStateSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountFlow(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument fails here on unboxing, and a non-Boolean fails the cast, before any
        // flow is built.
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((AccountFlow) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        LoginStateSource source = this.source;
        AccountManager accountManager = source.accountManagerHolder.manager;
        FalseEmitLambda emitLambda = new FalseEmitLambda(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        // Returns the flow itself without suspending; the account type string and the trailing 1
        // are passed through unchanged.
        return new SwitchingFlow(flow, accountManager, "com.lorvarix", 1);
    }
}
