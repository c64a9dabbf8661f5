/*
 * A two-argument suspend lambda that, on each invocation, copies the current flag from the view
 * model's appStateHolder into its adultState. The Boolean it receives is cast but never stored, so
 * the value written always comes from appStateHolder and never from the argument.
 */
package app.main2;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class UserSessionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel2 session;

    public UserSessionCollector(MainViewModel2 viewModel, Continuation completion) {
        super(2, completion);
        session = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UserSessionCollector(session, continuation);
    }

    @Override
    public Object invoke(Object value, Object cont) {
        boolean b = (Boolean) value;
        Continuation continuation = (Continuation) cont;
        // create builds a fresh instance bound to the caller's continuation, so each invocation
        // runs invokeSuspend on its own object rather than on this one.
        return ((UserSessionCollector) create(b, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        Preconditions.checkResult(resultObj);
        MainViewModel2 viewModel = this.session;
        boolean state = viewModel.appStateHolder.getState();
        return viewModel.adultState.set(state);
    }
}
