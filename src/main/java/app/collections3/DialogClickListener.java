/*
 * Handles clicks for several unrelated dialogs, choosing the behaviour by the type given at
 * construction. target is the receiver (content, fragment, view model or activity). object carries
 * the matching extra: a context, activity, locale list or bookmark. If type and the held objects'
 * classes don't match, a ClassCastException is thrown when the dialog is clicked.
 */
package app.collections3;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsEvents;

import app.bookmark.BookmarkViewModel;

import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.novel.Novel;
import com.lorvarix.library.data.core.user.User;
import com.lorvarix.ui.main.MainActivity;

import app.tracking.events.DialogAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.listitem.ButtonTitleValue;

import app.screen.LibraryCollectionsKey;

import app.settings.application.SettingsApplicationFragment;

import app.user.info.UserInfoViewModel;

import app.comic.ComicHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object object;
    public final Object target;
    public final int type;

    public DialogClickListener(int type, Object target, Object object) {
        this.type = type;
        this.target = target;
        this.object = object;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        Object object = this.object;
        Object target = this.target;
        switch (type) {
            case 0: {
                Content content = (Content) target;
                // Case 0 needs the Content to be a Novel, because of the cast on the next line.
                Context context = (Context) object;
                Uri uri = ((Novel) content).getTargetUrl();
                // When there is no target URL nothing opens, but the dialog is still dismissed.
                if (uri != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                CollectionsFragment collectionsFragment = (CollectionsFragment) target;
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Submit, new ButtonTitleValue("\uc18c\uc7a5\uc791\ud488\uc0ad\uc81c"));
                // The new handler is registered before setReadingMode(false), so it is already set
                // when that call runs. This case ignores which and does not dismiss the dialog.
                collectionsFragment.getViewModel().setListener(new CollectionsEventHandler(collectionsFragment, 3));
                collectionsFragment.getViewModel().setReadingMode(false);
                return;
            }
            case 2: {
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) target;
                User.Gender gender;
                // which is the chosen row: 0 maps to Male, 1 to Female, and any other index, such
                // as 2, to Unknown.
                if (which != 0) {
                    if (which != 1) {
                        gender = User.Gender.Unknown;
                    } else {
                        gender = User.Gender.Female;
                    }
                } else {
                    gender = User.Gender.Male;
                }
                userInfoViewModel.setGender(gender);
                ((FragmentActivity) object).setResult(Activity.RESULT_OK);
                dialog.dismiss();
                return;
            }
            case 3: {
                SettingsApplicationFragment settingsApplicationFragment = (SettingsApplicationFragment) target;
                Context context = (Context) object;
                // Glide.get returns the app-wide Glide instance, and the settings view model
                // clears its image cache. The dialog is not dismissed here.
                settingsApplicationFragment.getSettingsViewModel().clearImageCache(com.bumptech.glide.Glide.get(context));
                return;
            }
            case 4: {
                BookmarkViewModel bookmarkViewModel = (BookmarkViewModel) target;
                List list = (List) object;
                // which indexes the locale list, so row 1 selects list.get(1). An out-of-range
                // index or a non-String entry is caught, and the dialog still closes.
                try {
                    bookmarkViewModel.selectLocale((String) list.get(which));
                } catch (Throwable unused) {
                }
                dialog.dismiss();
                return;
            }
            // Every type other than 0 to 4 opens the comic viewer at the bookmark's comic and
            // episode.
            default: {
                MainActivity mainActivity = (MainActivity) target;
                Bookmark bookmark = (Bookmark) object;
                int tab = MainActivity.defaultTab;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookmark, "$bookmark");
                mainActivity.startActivity(ComicHelper.createViewerIntent$default(mainActivity, bookmark.getComicAlias(), bookmark.getEpisodeAlias(), null, null, null, null, 120));
                return;
            }
        }
    }
}
