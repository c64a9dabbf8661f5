/*
 * Coroutine body that opens a single-choice dialog for the bookmark time setting. invoke builds a
 * fresh instance through create and calls invokeSuspend directly; the body never suspends, so the
 * dialog is shown synchronously and Unit is returned. The dialog preselects the time stored in the
 * fragment's settings view model, and the choice goes to a listener built from that view model
 * with code 7.
 */
package app.settings.application;

import android.content.Context;

import app.bookmark.BookmarkViewModel;

import com.facebook.login.DialogClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.a_2;
import kotlin.jvm.functions.Function2;

public final class BookmarkTimeDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsApplicationFragment fragment;

    public BookmarkTimeDialogAction(SettingsApplicationFragment settingsApplicationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsApplicationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookmarkTimeDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to Unit, so any other type fails here with
        // ClassCastException.
        BookmarkTimeDialogAction bookmarkTimeDialogAction = (BookmarkTimeDialogAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bookmarkTimeDialogAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        SettingsApplicationFragment settingsApplicationFragment = this.fragment;
        Context context = settingsApplicationFragment.getContext();
        // getContext is null while the fragment is not attached; in that case no dialog is shown
        // and the call still ends with Unit.
        if (context != null) {
            BookmarkViewModel settingsViewModel = settingsApplicationFragment.getSettingsViewModel();
            BookmarkSettings bookmarkSettings = (BookmarkSettings) settingsViewModel.getMutableTime().getValue();
            BookmarkSettings.Time time;
            // Falls back to five minutes when no time is stored
            if (bookmarkSettings == null || (time = bookmarkSettings.getTime()) == null) {
                time = BookmarkSettings.Time.FiveMinutes;
            }
            // The checked row is the constant's ordinal, so Time constants must be declared in the
            // same order as the settings_application_bookmark_times entries; ordinal 2, for
            // example, checks the third row.
            int i = time.ordinal();
            new MaterialAlertDialogBuilder(context).setTitle(R.string.settings_application_bookmark_time_title).setSingleChoiceItems(R.array.settings_application_bookmark_times, i, new DialogClickListener(settingsViewModel, 7)).show();
        }
        return Unit.INSTANCE;
    }
}
