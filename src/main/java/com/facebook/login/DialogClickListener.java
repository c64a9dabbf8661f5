package com.facebook.login;

import android.content.DialogInterface;

import app.bookmark.BookmarkViewModel;
import app.settings.debug.DebugSettingsFragment;
import app.settings.debug.DebugSettingsObserver;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings;

/**
 * One dialog click listener shared by several dialogs of the app; kind selects what a click on the
 * given target does. Every click closes the dialog.
 * Kind 5: the cancel button of the collections remove dialog. Kind 7: the bookmark time choice of
 * the application settings (target: BookmarkViewModel). Kind 8: the server choice of the debug
 * settings (target: DebugSettingsFragment).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 7:
                // The rows of settings_application_bookmark_times follow the declaration order of
                // BookmarkSettings.Time.
                ((BookmarkViewModel) this.target).setTime(BookmarkSettings.Time.values()[which]);
                break;
            case 8:
                DebugSettingsFragment fragment = (DebugSettingsFragment) this.target;
                // The rows are those of settings_debug_container_servers; the changed server takes
                // effect through the app restart of kind 4.
                String server = fragment.getResources().getStringArray(R.array.settings_debug_container_servers)[which];
                fragment.getViewModel().changeServer(server, new DebugSettingsObserver(fragment, 4));
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
