/*
 * Checks that the episode list's wait-for-free info shows the comic's timer values through its
 * data binding. The test opens the episode list for one comic and repeatedly idles the looper
 * until the comic fragment has episode state. It then taps the price in the header and polls again
 * until the dialog tagged "FreeInfoDialog" has a view. Finally it reads that view's generated
 * binding and compares the title and subtitle with strings built from the app's own resources.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.CommentActionBinding;
import app.databinding.MainContentBinding;
import episodelist.EpisodeListComicFragment;
import stubserver.StubServer;

/**
 * Data binding, a plain layout: the episode list's wait-for-free info inflates its generated binding and binds the
 * comic's wait-for-free values (72 hours and the range Episode 4 to Episode 5 for Moonlit Garden) to its views.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J09FreeInfoBindingTest {
    @BeforeClass
    public static void server() {
        // Runs once for the whole class, before any test, so the activity's requests have a server
        // to answer them.
        StubServer.start();
    }

    @Test
    public void waitForFreeInfoBindsTheComicsTimer() throws Exception {
        Screens.startProviders();
        Activity list = Screens.start(EpisodeListActivity.class,
                EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden"));
        EpisodeListComicFragment comic = null;
        // At most 60 idle rounds; the loop waits for both the fragment and its episode state, and
        // if they never come the assertion below fails with the screen's text as its message.
        for (int i = 0; i < 60 && (comic == null || comic.getEpisodeViewModel().getEpisodeState().getValue() == null); i++) {
            Screens.idle();
            // The comic fragment can sit inside other fragments, so the search walks down through
            // child managers.
            comic = find(((FragmentActivity) list).getSupportFragmentManager().getFragments());
        }
        assertNotNull(Screens.text(list), comic);
        // getBinding returns null when the view was not inflated through data binding; the next
        // assertion catches that.
        MainContentBinding header = DataBindingUtil.getBinding(comic.requireView());
        assertNotNull("the comic header has no binding", header);
        Screens.tap(header.price);
        DialogFragment info = null;
        // The loop waits for the dialog's view as well as the fragment, because requireView throws
        // while the view is still null.
        for (int i = 0; i < 40 && (info == null || info.getView() == null); i++) {
            Screens.idle();
            info = (DialogFragment) comic.getChildFragmentManager().findFragmentByTag("FreeInfoDialog");
        }
        assertNotNull("no wait-for-free info", info);
        CommentActionBinding binding = DataBindingUtil.getBinding(info.requireView());
        assertNotNull("the info view has no binding", binding);
        System.out.println("== free info\n" + Screens.texts(binding.getRoot()));

        String title = String.valueOf(binding.titleView.getText());
        // The count 72 picks the plural form for 72 and also fills it in as the format argument;
        // the title only has to contain this text.
        String hours = list.getResources().getQuantityString(com.lorvarix.comics.R.plurals.partial_hour, 72, 72);
        assertTrue(title, title.contains(hours));
        // The reader's locale is US: the episode range goes into the subtitle, which is shown. The timer offers
        // Episode 6; the range is the comic's other timer episodes, Episode 4 to Episode 5.
        assertEquals(View.VISIBLE, binding.subtitleView.getVisibility());
        assertEquals(list.getString(com.lorvarix.comics.R.string.episode_list_free_info_dialog_message_second_format,
                "Episode 4", "Episode 5"), String.valueOf(binding.subtitleView.getText()));
    }

    /**
     * Depth-first search: each fragment is tested before its children, the first match in list
     * order is returned, and null is returned when there is none.
     */
    private static EpisodeListComicFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof EpisodeListComicFragment) return (EpisodeListComicFragment) f;
            EpisodeListComicFragment child = find(f.getChildFragmentManager().getFragments());
            if (child != null) return child;
        }
        return null;
    }
}
