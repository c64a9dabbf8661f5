package app.social2;

import app.continuation.Continuation2;
import app.coroutine.SuspendLambda;
import app.coroutines.LineLoginStarter;
import app.function.Function2;
import app.lang.Unit;
import app.push.Preconditions;

public final class NaverLoginSuspend extends SuspendLambda implements Function2 {

    public final SocialFragment fragment;

    public NaverLoginSuspend(SocialFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new NaverLoginSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance through create. A first argument that is not a Unit
        // fails the cast.
        return ((NaverLoginSuspend) create((Unit) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        // The account state is reset before the Naver login starts, never after it.
        this.fragment.getAccountViewModel().reset();
        SocialViewModel socialViewModel = this.fragment.getSocialViewModel();
        SocialFragment socialFragment = this.fragment;
        // The Naver login is handed lineHolder's value, which must be a LineLoginStarter, or the
        // cast throws.
        socialViewModel.loginWithNaver(socialFragment, (LineLoginStarter) socialFragment.lineHolder.getValue());
        return Unit.INSTANCE;
    }
}
