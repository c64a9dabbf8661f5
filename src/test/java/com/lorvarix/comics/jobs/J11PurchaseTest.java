package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.coin.purchase.PurchaseReason;
import app.databinding.ComicHeaderBinding;
import app.comic.viewer.ComicViewModelImpl;
import comic.viewer.ComicViewerFragment;
import comic.viewer.ViewerArgKey;
import stubserver.StubServer;

/**
 * J11: a locked episode of the episode list opens the purchase dialog; buying it with coins is kept by the server
 * (the episode it serves next counts as collected) and the episode opens in the viewer; a second dialog on the same list
 * waits for its own purchase. A user with too few coins is sent to charge coins instead. The main thread throws nothing.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J11PurchaseTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // purchases change balances and owned episodes: every test starts from, and leaves, the seed
        StubServer.reset();
    }

    /** A coroutine that fails on the main thread goes to its uncaught exception handler (a phone closes the app). */
    private final List<Throwable> thrown = new ArrayList<>();
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void watchMainThread() {
        before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
    }

    @After
    public void mainThreadThrewNothing() {
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertTrue("the main thread threw " + thrown, thrown.isEmpty());
    }

    @Test
    public void buyingALockedEpisodeOpensIt() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity list = openEpisodeList();
        // the locked episode's row shows its price
        String price = Screens.visibleTexts(row(list, "Episode 8"));
        assertTrue(price, price.contains("Coin: 3\n"));

        DialogFragment purchase = tapEpisode(list, "Episode 8");
        String offered = Screens.visibleTexts(purchase.getDialog().getWindow().getDecorView());
        System.out.println("== purchase dialog\n" + offered);
        assertTrue(offered, offered.contains("Coin: 3"));
        // its one row names the episode it buys, and the all-episodes row (nothing to buy in bulk) is hidden
        ComicHeaderBinding rows = DataBindingUtil.getBinding(purchase.requireView());
        assertEquals("Episode 8", rows.labelView.getText().toString());
        assertFalse(offered, rows.divider.isShown() || rows.ratingView.isShown() || rows.subtitleView.isShown());

        Screens.tap(Screens.find(purchase.getDialog().getWindow().getDecorView(), MaterialButton.class));
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Screens.idle();
            opened = Shadows.shadowOf(list).peekNextStartedActivity();
        }
        assertNotNull("buying opened no episode", opened);
        assertEquals(ComicViewerActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity viewer = (FragmentActivity) Screens.next(list);
        ComicViewModelImpl shown = (ComicViewModelImpl) ((ComicViewerFragment) viewer.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        for (int i = 0; i < 60 && shown.currentComicViewExtra == null; i++) Screens.idle();
        Screens.print(viewer);
        assertFalse("the viewer closed itself", viewer.isFinishing());
        assertNull("the purchase dialog stayed open", purchaseDialog(list));
        assertNotNull("the viewer loaded no episode", shown.currentComicViewExtra);
        assertEquals("100108", String.valueOf(shown.currentComicViewExtra.getEpisodeId()));
        // the server kept the purchase: the episode it serves counts among the user's collected episodes
        assertTrue(String.valueOf(shown.currentComicViewExtra.getCollectedEpisodeIds()),
                shown.currentComicViewExtra.getCollectedEpisodeIds().contains("100108"));

        // back on the same list, another locked row opens its own dialog, which waits for its own Collect
        DialogFragment second = tapEpisode(list, "Episode 7");
        for (int i = 0; i < 10; i++) Screens.idle();
        assertNull("the second dialog replayed the first purchase", Shadows.shadowOf(list).peekNextStartedActivity());
        assertTrue("the second dialog closed by itself", second.getDialog() != null && second.getDialog().isShowing());
        assertEquals("Episode 7", ((ComicHeaderBinding) DataBindingUtil.getBinding(second.requireView())).labelView.getText().toString());
        Screens.tap(Screens.find(second.getDialog().getWindow().getDecorView(), MaterialButton.class));
        Intent openedAgain = Screens.nextIntent(list);
        assertNotNull("buying a second episode opened nothing", openedAgain);
        assertEquals("100107", openedAgain.getStringExtra(ViewerArgKey.EpisodeAlias.getValue()));
    }

    @Test
    public void tooFewCoinsSendsToCoinCharge() throws Exception {
        Screens.startProviders();
        Screens.signIn("broke@comics.example", "secret123");
        Activity list = openEpisodeList();

        DialogFragment purchase = tapEpisode(list, "Episode 8");
        Screens.find(purchase.getDialog().getWindow().getDecorView(), MaterialButton.class).performClick();
        Intent charge = Screens.nextIntent(list);
        assertNotNull("the purchase refused nothing", charge);
        System.out.println("== started " + charge);
        // 3 coins asked, 1 held: the charge screen is asked for the 2 missing
        assertEquals("com.lorvarix.billing.intent.action.CHARGE_COIN", charge.getAction());
        assertEquals(2, charge.getIntExtra(PurchaseReason.InsufficientCoinSum.getValue(), -1));
        assertFalse("no screen of the app charges coins",
                list.getPackageManager().queryIntentActivities(charge, 0).isEmpty());
        assertNotNull("the purchase dialog closed", purchaseDialog(list));
    }

    @Test
    public void collectingAllLockedEpisodesOwnsThem() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity list = openEpisodeList();

        View collectAll = list.findViewById(R.id.episode_list_collect_all);
        assertNotNull(Screens.text(list), collectAll);
        Screens.tap(collectAll);
        DialogFragment purchase = null;
        for (int i = 0; i < 60 && (purchase == null || purchase.getDialog() == null); i++) {
            Screens.idle();
            purchase = purchaseDialog(list);
        }
        assertNotNull("collect all opened no purchase dialog", purchase);
        View buttons = purchase.getDialog().getWindow().getDecorView();
        String offered = Screens.visibleTexts(buttons);
        System.out.println("== bulk purchase dialog\n" + offered);
        // the reader owns episode 4: episodes 5 to 8 are locked, 3 coins each
        assertTrue(offered, offered.contains("episodes count: 4\n"));
        assertTrue(offered, offered.contains("Coin: 12\n"));
        // four episodes on offer: the all-episodes row names their range, first to last, and a finger picks it;
        // the row that stands for one episode alone is hidden
        ComicHeaderBinding rows = DataBindingUtil.getBinding(purchase.requireView());
        assertEquals(list.getString(R.string.episode_purchase_all_bottom_sheet_episodes_title, "Episode 5", "Episode 8"),
                rows.ratingView.getText().toString());
        assertFalse(offered, rows.bottomDivider.isShown() || rows.labelView.isShown());
        Screens.tap(rows.divider);
        assertEquals(Boolean.FALSE, rows.listState.getIsPurchasing().getValue());

        MaterialButton collect = Screens.find(buttons, MaterialButton.class);
        Screens.tap(collect);
        for (int i = 0; i < 100 && purchaseDialog(list) != null; i++) Screens.idle();
        assertNull("the purchase dialog stayed open", purchaseDialog(list));

        // the server kept them: a fresh episode list opens episode 8 in the viewer, with no purchase dialog
        Activity again = openEpisodeList();
        Screens.tap(row(again, "Episode 8"));
        Intent opened = null;
        for (int i = 0; i < 60 && opened == null; i++) {
            Screens.idle();
            opened = Shadows.shadowOf(again).peekNextStartedActivity();
        }
        assertNull("episode 8 is still for sale", purchaseDialog(again));
        assertNotNull("episode 8 opened nothing", opened);
        assertEquals(ComicViewerActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The episode list of "Moonlit Garden", loaded with its episode rows. */
    private static Activity openEpisodeList() {
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden");
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        for (int i = 0; i < 60 && row(list, "Episode 8") == null; i++) Screens.idle();
        assertNotNull(Screens.text(list), row(list, "Episode 8"));
        return list;
    }

    /** Taps the row of the episode and returns the purchase dialog it opens. */
    private static DialogFragment tapEpisode(Activity list, String episode) {
        Screens.tap(row(list, episode));
        DialogFragment dialog = null;
        for (int i = 0; i < 60 && (dialog == null || dialog.getDialog() == null); i++) {
            Screens.idle();
            dialog = purchaseDialog(list);
        }
        assertNotNull("tapping " + episode + " opened no purchase dialog", dialog);
        Dialog shown = dialog.getDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        return dialog;
    }

    static DialogFragment purchaseDialog(Activity list) {
        Fragment host = ((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0);
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag("EpisodePurchaseDialog");
    }

    /** The row of the episode list that shows the text. */
    static View row(Activity list, String text) {
        RecyclerView rows = list.findViewById(R.id.episode_list);
        if (rows == null) return null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.visibleTexts(rows.getChildAt(i)).contains(text + "\n")) return rows.getChildAt(i);
        }
        return null;
    }
}
