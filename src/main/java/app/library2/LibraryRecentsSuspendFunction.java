package app.library2;

import com.lorvarix.library.data.core.comic.library.LibraryPreference;

import kotlin.Unit;

/**
 * Flow error handler that falls back to the recents library preference.
 *
 * フローのエラー時に最近のライブラリー設定へフォールバックするコルーチン関数。
 */
public final class LibraryRecentsSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final LibraryViewModel libraryViewModel;

    public LibraryRecentsSuspendFunction(
            LibraryViewModel libraryViewModel,
            kotlin.coroutines.Continuation completion) {

        super(3, completion);
        this.libraryViewModel = libraryViewModel;
    }

    /**
     * The super call declares three parameters. Only the third is used, passed on as the
     * instance's kotlin.coroutines.Continuation; the first two are ignored. The body runs at once and the unit value is
     * returned.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {

        LibraryRecentsSuspendFunction instance =
                new LibraryRecentsSuspendFunction(libraryViewModel, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        // Whatever went wrong, the sync state falls back to the Recents authority. postValue lets
        // this run on any thread.
        libraryViewModel.syncState.postValue(
                new LibraryPreference(LibraryPreference.Authority.Recents));

        return Unit.INSTANCE;
    }
}
