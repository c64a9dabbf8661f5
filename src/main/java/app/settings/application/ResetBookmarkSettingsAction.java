/*
 * Coroutine body that calls release on the fragment's settings view model each time it is invoked.
 * It never suspends, so invoke creates a fresh instance, runs the body immediately and returns
 * Unit.
 */
package app.settings.application;

import app.bookmark.BookmarkViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.a_2;
import kotlin.jvm.functions.Function2;

public final class ResetBookmarkSettingsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsApplicationFragment fragment;

    public ResetBookmarkSettingsAction(SettingsApplicationFragment settingsApplicationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsApplicationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetBookmarkSettingsAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ResetBookmarkSettingsAction resetBookmarkSettingsAction = (ResetBookmarkSettingsAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetBookmarkSettingsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        // Unlike the dialog actions, this body makes no getContext check and shows no UI, and the
        // view model is looked up fresh on every run.
        BookmarkViewModel settingsViewModel = this.fragment.getSettingsViewModel();
        settingsViewModel.release();
        return Unit.INSTANCE;
    }
}
