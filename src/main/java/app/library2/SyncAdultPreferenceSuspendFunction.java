package app.library2;

import com.lorvarix.library.domain.user.SyncUserAdultPreference;

import kotlin.Unit;

/**
 * Coroutine function that passes the adult preference value to the
 * adult preference synchronization of the view model.
 *
 * アダルト設定の値をビューモデルのアダルト設定同期に渡すコルーチン関数。
 */
public final class SyncAdultPreferenceSuspendFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean adultPreference;

    public final LibraryViewModel libraryViewModel;

    public SyncAdultPreferenceSuspendFunction(
            LibraryViewModel libraryViewModel, kotlin.coroutines.Continuation completion) {

        super(2, completion);
        this.libraryViewModel = libraryViewModel;
    }

    /**
     * Each value gets a fresh instance, so concurrent runs keep separate flags. A non-Boolean
     * value throws ClassCastException, and a null one throws on unboxing.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {

        SyncAdultPreferenceSuspendFunction instance = new SyncAdultPreferenceSuspendFunction(
                libraryViewModel, completion);
        instance.adultPreference = (Boolean) value;

        return instance;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value is unboxed and boxed again, so a null value throws NullPointerException before any sync
        // runs.
        return ((SyncAdultPreferenceSuspendFunction) create(
                Boolean.valueOf(((Boolean) value).booleanValue()), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        boolean it = adultPreference;

        SyncUserAdultPreference syncUserAdultPreference = libraryViewModel.syncUserAdultPreference;

        // This returns the use case's result, not the unit value, so the caller receives whatever
        // the sync gives back.
        return syncUserAdultPreference.syncUserAdultPreference(it);
    }
}
