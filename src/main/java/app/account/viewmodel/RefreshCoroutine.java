package app.account.viewmodel;

import fn.Unit;

import iq.FlowCollector;

import jn.Continuation2;

import ln.SuspendLambda;

import app.push.Preconditions;

import qn.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
	public final AccountViewModel viewModel;

	public RefreshCoroutine(AccountViewModel viewModel, Continuation2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 continuation) {
		RefreshCoroutine coroutine = new RefreshCoroutine(this.viewModel, continuation);
		return (Continuation2) coroutine;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// The first argument must be a FlowCollector or the cast throws; create ignores it and
		// carries over only the view model.
		return ((RefreshCoroutine) this.create((FlowCollector) value, (Continuation2) continuation))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed result is rethrown here, so refresh runs only on a successful resume.
		Preconditions.throwOnFailure(result);
		this.viewModel.refresh();
		return Unit.INSTANCE;
	}
}
