/*
 * Activity lifecycle callbacks that record a bookmark when an activity showing the bookmark
 * fragment pauses, and start follow-up work once an activity resumes without that fragment. On
 * pause, a Bookmark is built from the fragment's stored comic and episode fields plus the position
 * returned by loadBookmark, pendingSync is set and a BookmarkCollector is launched with it. On
 * resume, if no bookmark fragment is found and pendingSync is set, the flag is cleared and a
 * StartupCollector is launched. The other callbacks only check their arguments.
 */
package app.bookmark.sync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

import app.bookmark3.BookmarkUseCases;

import app.di7.RuntimeHelpers;

import app.recent3.ComicNavigator;

public final class BookmarkSyncCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared between pause and resume: several pauses before a qualifying resume still lead to a
     * single StartupCollector launch.
     */
    public boolean pendingSync;
    public final BookmarkUseCases syncStore;

    public BookmarkSyncCallbacks(BookmarkUseCases bookmarkUseCases) {
        this.syncStore = bookmarkUseCases;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        FragmentActivity fragmentActivity;
        Bookmark localEntry;

        RuntimeHelpers.checkParameterNotNull(activity, "activity");
        // Only a FragmentActivity has a support fragment manager, so other activities are ignored.
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            int i = BookmarkFragment.DEFAULT_FLAG;
            BookmarkFragment findEpisodeListFragment = ComicNavigator.findBookmarkFragment(supportFragmentManager);

            if (findEpisodeListFragment != null) {
                Bookmark bookmark = null;

                // Both the loaded bookmark and the fragment's bookmark field must be non-null; if
                // either is missing, bookmark stays null and nothing is launched.
                Bookmark it = findEpisodeListFragment.loadBookmark();
                if (it != null) {
                    localEntry = findEpisodeListFragment.bookmark;

                    if (localEntry != null) {
                        // Comic and episode identity come from the stored bookmark, while time,
                        // viewer and offset come from the freshly loaded one.
                        bookmark = new Bookmark(
                                localEntry.getComicAlias(),
                                localEntry.getComicTitle(),
                                localEntry.getEpisodeAlias(),
                                it.getBookmarkAt(),
                                it.getBookmarkViewer(),
                                it.getBookmarkOffset());
                    }
                }
                if (bookmark != null) {
                    pendingSync = true;
                    RuntimeHelpers.launchDetached(new BookmarkCollector(this, bookmark));
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        FragmentActivity fragmentActivity;

        RuntimeHelpers.checkParameterNotNull(activity, "activity");
        if (activity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) activity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            // While the bookmark fragment is still present the flag stays set, so the work waits
            // for a resume without it.
            if (ComicNavigator.findBookmarkFragment(supportFragmentManager) == null && pendingSync) {
                pendingSync = false;
                RuntimeHelpers.launchDetached(new StartupCollector(this));
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        RuntimeHelpers.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        RuntimeHelpers.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeHelpers.checkParameterNotNull(activity, "activity");
        RuntimeHelpers.checkParameterNotNull(bundle, "outState");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        RuntimeHelpers.checkParameterNotNull(activity, "activity");
    }
}
