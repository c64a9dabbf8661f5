/*
 * Suspend lambda of two arguments whose body calls refresh on the held RefreshableViewModel and
 * completes with Unit. invoke builds a fresh copy through create, bound to the given continuation,
 * and runs its body at once; create drops the first argument.
 */
package app.account.viewmodel;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.push.Preconditions;

import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RefreshableViewModel viewModel;

	public RefreshCoroutine(RefreshableViewModel viewModel, Continuation continuation) {
		// Arity 2 matches Function2, and the continuation given here is the one this lambda
		// completes into.
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		RefreshCoroutine coroutine = new RefreshCoroutine(this.viewModel, continuation);
		return (Continuation) coroutine;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// The first argument must be a FlowCollector, or the cast throws ClassCastException before
		// refresh runs.
		return ((RefreshCoroutine) this.create((FlowCollector) value, (Continuation) continuation))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Preconditions.throwOnFailure(result);
		this.viewModel.refresh();
		return Unit.INSTANCE;
	}
}
