package app.library2;


import kotlin.Unit;

/**
 * Coroutine function that posts flow errors to the state of the view model.
 *
 * フローのエラーをビューモデルの状態に通知するコルーチン関数。
 */
public final class LibraryErrorSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Throwable error;

    public final LibraryViewModel libraryViewModel;

    public LibraryErrorSuspendFunction(
            LibraryViewModel libraryViewModel, kotlin.coroutines.Continuation completion) {

        super(3, completion);
        this.libraryViewModel = libraryViewModel;
    }

    /**
     * Only the second argument, the error, is kept; the first is ignored. An error that is not a
     * Throwable throws ClassCastException.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {

        LibraryErrorSuspendFunction instance = new LibraryErrorSuspendFunction(
                libraryViewModel, (kotlin.coroutines.Continuation) continuation);
        instance.error = (Throwable) error;
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        Throwable it = error;

        // This posts to the raw state LiveData. Observers reach it through stateData, which is
        // derived from state.
        // No retry is offered (postErrorState takes a non-null retry, so the error is posted here).
        libraryViewModel.state.postValue(new com.lorvarix.library.core.coroutines.CoroutineState.Error(it, null));

        return Unit.INSTANCE;
    }
}
