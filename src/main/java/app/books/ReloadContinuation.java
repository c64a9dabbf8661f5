/*
 * Coroutine body that refreshes the view model of a BooksFragment. invoke builds a fresh copy
 * through create and runs it at once, so each call triggers one refresh and returns Unit.
 */
package app.books;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BooksFragment host;

    @Override
    public final Object invokeSuspend(Object $result) {
        mi.a_2.throwOnFailure($result);
        // The view model is looked up from the host when the body runs, not when the lambda is
        // built, so it reaches whatever getViewModel returns at that moment.
        this.host.getViewModel().refresh();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The incoming value is ignored, and only the host and the new completion are carried into
        // the copy.
        kotlin.coroutines.Continuation continuation = new ReloadContinuation(this.host, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be an kotlin.Unit or null, otherwise this cast throws ClassCastException.
        ReloadContinuation continuation = (ReloadContinuation)this.create((kotlin.Unit) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Runs the body synchronously on a fresh copy and returns kotlin.Unit.INSTANCE.
        continuation.invokeSuspend(unit);
        return unit;
    }

    public ReloadContinuation(BooksFragment host, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
    }
}
