package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;
import com.lorvarix.library.data.core.user.UserBalance;

import app.databinding.CommentActionBinding;
import app.databinding.MainContentBinding;
import app.purchase2.WaitForFreeInfoDialog;
import comic.banner.PurchaseDialogFragment;
import episodelist.EpisodeListComicFragment;
import episodelist.EpisodeListDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** J9: a comic's episode list opens from the app's own intent and shows the comic from the server. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J09EpisodeListTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // subscribing changes the reader's subscriptions: every test starts from, and leaves, the seed
        StubServer.reset();
    }

    @Test
    public void episodeListShowsTheComic() throws Exception {
        Screens.startProviders();
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden");
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        for (int i = 0; i < 40 && !Screens.text(list).contains("Moonlit Garden"); i++) Screens.idle();
        Screens.print(list);
        String shown = Screens.text(list);
        assertFalse("the episode list closed itself", list.isFinishing());
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertTrue(shown, shown.contains("Mina Park"));
        assertTrue(shown, shown.contains("MON, THU"));

        // a locked coin episode shows its price and the lock; a free one no price
        for (int i = 0; i < 60 && J11PurchaseTest.row(list, "Episode 8") == null; i++) Screens.idle();
        String locked = Screens.visibleTexts(J11PurchaseTest.row(list, "Episode 8"));
        assertTrue(locked, locked.contains("Coin: 3\n"));
        TextView price = J11PurchaseTest.row(list, "Episode 8").findViewById(R.id.coin_locked);
        assertNotNull("the locked episode shows no lock", price.getCompoundDrawablesRelative()[0]);
        RecyclerView rows = list.findViewById(R.id.episode_list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 20 && J11PurchaseTest.row(list, "Episode 1") == null; i++) Screens.idle();
        String free = Screens.visibleTexts(J11PurchaseTest.row(list, "Episode 1"));
        assertFalse(free, free.contains("Coin:"));

        // the comic information covers the list with the comic's introduction and related comics; its close takes it off
        FragmentManager screens = ((FragmentActivity) list).getSupportFragmentManager();
        MainContentBinding header = DataBindingUtil.getBinding(comic(list).requireView());
        Screens.tap(header.caption);
        EpisodeListDetailFragment info = Screens.waitForView(screens, EpisodeListDetailFragment.class);
        assertNotNull(Screens.text(list), info);
        String panel = Screens.visibleTexts(info.requireView());
        System.out.println("== comic information\n" + panel);
        assertTrue(panel, panel.contains("Introduction\nA gardener who only works at night.\n"));
        assertTrue(panel, ((RecyclerView) info.requireView().findViewById(R.id.episode_list_detail_other)).getHeight() > 0);
        Screens.tap(info.requireView().findViewById(R.id.episode_list_detail_comic_info_close));
        assertNull("the comic information stayed", screens.findFragmentByTag("EpisodeListDetailComicInfo"));

        // the wait-for-free information closes on its OK
        Screens.tap(header.price);
        DialogFragment freeInfo = Screens.waitForView(comic(list).getChildFragmentManager(), WaitForFreeInfoDialog.class);
        assertNotNull("no wait-for-free information", freeInfo);
        Screens.tap(((CommentActionBinding) DataBindingUtil.getBinding(freeInfo.requireView())).actionButton);
        assertNull("the wait-for-free information stayed", comic(list).getChildFragmentManager().findFragmentByTag("FreeInfoDialog"));
    }

    /**
     * A signed-in reader's episode list of a comic not subscribed to asks the server for the user's agreements and
     * still shows the comic unsubscribed; Subscribe and Unsubscribe, tapped, reach the server, which a new list then
     * shows, and so does the notification bell of the subscribed comic. Opening a list reads nothing: the viewer it
     * fetches ahead is no read, so every list offers to continue with the same episode.
     */
    @Test
    public void signedInReaderSubscribesAndUnsubscribes() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity list = openList("iron-tide");
        EpisodeListComicFragment comic = comic(list);
        for (int i = 0; i < 100 && ((LiveData<?>) comic.getComicViewModel().getSubscriptionChangedState()).getValue() == null; i++) {
            Screens.idle();
        }
        assertNotNull("the user's agreements did not load",
                ((LiveData<?>) comic.getComicViewModel().getSubscriptionChangedState()).getValue());
        assertEquals(Boolean.FALSE, comic.getComicViewModel().getSelectedSubscriptions().getValue());
        String continued = continueLine(list);
        assertNotNull(Screens.text(list), continued);

        for (boolean subscribed : new boolean[]{true, false}) {
            Screens.tap(list.findViewById(R.id.episode_list_subscribe_group));
            for (int i = 0; i < 100 && !Boolean.valueOf(subscribed).equals(comic.getComicViewModel().getSelectedSubscriptions().getValue()); i++) {
                Screens.idle();
            }
            assertEquals(subscribed, comic.getComicViewModel().getSelectedSubscriptions().getValue());
            for (int i = 0; i < 5; i++) Screens.idle();
            // a user leaves once the list's message has gone
            assertEquals("", Screens.waitSnackbarGone(list));
            // the server kept it: a new episode list shows the comic (un)subscribed
            list = openList("iron-tide");
            comic = comic(list);
            assertEquals(subscribed, comic.getComicViewModel().getSelectedSubscriptions().getValue());
            // subscribed: the bell turns notifications off, then on again; each time a new list shows the server's value
            for (boolean notify : subscribed ? new boolean[]{false, true} : new boolean[0]) {
                assertEquals(!notify, comic.getComicViewModel().getPreferenceState().getValue());
                Screens.tap(((MainContentBinding) DataBindingUtil.getBinding(comic.requireView())).icon);
                for (int i = 0; i < 100 && !Boolean.valueOf(notify).equals(comic.getComicViewModel().getPreferenceState().getValue()); i++) Screens.idle();
                assertEquals(notify, comic.getComicViewModel().getPreferenceState().getValue());
                String said = list.getString(notify ? R.string.episode_list_subscribe_notification_on : R.string.episode_list_subscribe_notification_off);
                assertTrue(said, Screens.waitFor(list, said).contains(said));
                for (int i = 0; i < 5; i++) Screens.idle();
                assertEquals("", Screens.waitSnackbarGone(list));
                list = openList("iron-tide");
                comic = comic(list);
                assertEquals(notify, comic.getComicViewModel().getPreferenceState().getValue());
            }
        }
        assertEquals(continued, continueLine(list));

        // with the server down a tapped Subscribe shows its error and the comic unsubscribed again
        LiveData<?> failed = comic.getComicViewModel().getSubscriptionsLiveData();
        StubServer.stop();
        try {
            Screens.tap(list.findViewById(R.id.episode_list_subscribe_group));
            for (int i = 0; i < 100 && failed.getValue() == null; i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        assertNotNull("the failed subscription gave no error", failed.getValue());
        assertEquals(Boolean.FALSE, comic.getComicViewModel().getSelectedSubscriptions().getValue());
    }

    /**
     * A finger on the episode Moonlit Garden's wait-for-free timer offers (Episode 6) rents it, and the viewer opens
     * it with its pages: the running rental is held, so no purchase is offered. Back, a reopened list's same row
     * opens it again with its pages, nothing offered for sale and no coin taken.
     */
    @Test
    public void timerEpisodeOpensRentedWithItsPages() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        UserBalance before = J02DrawerTest.serverBalance(((ComicsApplication) ApplicationProvider.getApplicationContext()).getUserViewModel());
        for (String time : new String[]{"rented", "again"}) {
            Activity list = openList("moonlit-garden");
            for (int i = 0; i < 60 && J11PurchaseTest.row(list, "Episode 6") == null; i++) Screens.idle();
            Screens.tap(J11PurchaseTest.row(list, "Episode 6"));
            FragmentActivity viewer = (FragmentActivity) Screens.next(list);
            assertNull(time + ": the list offers the rented episode for sale", J11PurchaseTest.purchaseDialog(list));
            assertNotNull(time + ": Episode 6 opened nothing", viewer);
            ScrollComicViewerView pages = null;
            for (int i = 0; i < 100 && (pages == null || pages.getAdapter() == null || pages.getAdapter().getItemCount() == 0); i++) {
                Screens.idle();
                pages = Screens.find(viewer.getWindow().getDecorView(), ScrollComicViewerView.class);
            }
            Screens.print(viewer);
            System.out.println("== " + time + ", pages: " + (pages == null || pages.getAdapter() == null ? "none" : pages.getAdapter().getItemCount()));
            assertEquals("Episode 6", String.valueOf(((AppCompatActivity) viewer).getSupportActionBar().getTitle()));
            assertNull(time + ": the rented episode is offered for sale", Screens.find(viewer.getSupportFragmentManager(), PurchaseDialogFragment.class));
            assertTrue(time + ": the viewer shows no pages", pages != null && pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 5);
            viewer.getOnBackPressedDispatcher().onBackPressed();
            Screens.idle();
        }
        assertEquals(before, J02DrawerTest.serverBalance(((ComicsApplication) ApplicationProvider.getApplicationContext()).getUserViewModel()));
    }

    /** The line of the list's "continue reading" button that names the next episode, once shown. */
    private static String continueLine(Activity list) {
        String next = list.getString(R.string.episode_list_continue_reading_next_format, "");
        for (String line : Screens.waitFor(list, next).split("\n")) if (line.startsWith(next)) return line;
        return null;
    }

    /** The episode list of the comic, once its header has the comic's subscription state. */
    private static Activity openList(String alias) {
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), alias);
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        for (int i = 0; i < 100 && (comic(list) == null || comic(list).getComicViewModel().getSelectedSubscriptions().getValue() == null); i++) {
            Screens.idle();
        }
        assertNotNull(Screens.text(list), comic(list));
        return list;
    }

    private static EpisodeListComicFragment comic(Activity list) {
        return Screens.find(((FragmentActivity) list).getSupportFragmentManager(), EpisodeListComicFragment.class);
    }
}
