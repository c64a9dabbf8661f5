package app.settings.application;

import app.bookmark.BookmarkViewModel;

import fn.q;
import jn.e_2;
import ln.h_2;
import app.push.a_2;
import qn.c_2;

/**
 * Coroutine body that calls release on the fragment's settings view model. It never suspends and
 * always yields unit.
 */
public final class ResetBookmarkSettingsAction extends h_2 implements c_2 {
    public final SettingsApplicationFragment fragment;

    public ResetBookmarkSettingsAction(SettingsApplicationFragment settingsApplicationFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = settingsApplicationFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ResetBookmarkSettingsAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance bound to the same fragment and runs it straight away.
        ResetBookmarkSettingsAction resetBookmarkSettingsAction = (ResetBookmarkSettingsAction) create((q) obj, (e_2) obj2);
        q unit = q.a;
        resetBookmarkSettingsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.m0(obj);
        BookmarkViewModel settingsViewModel = this.fragment.getSettingsViewModel();
        settingsViewModel.release();
        return q.a;
    }
}
