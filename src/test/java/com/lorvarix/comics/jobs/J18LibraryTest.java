package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;
import com.lorvarix.ui.main.MainActivity;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import app.collections3.CollectionItemHolder;
import app.comic.purchase2.PurchaseAllEpisodesDialog;
import app.collections3.CollectionsFragment;
import app.collections3.CollectionsPreferenceFragment;
import app.databinding.CollectionsBinding;
import app.databinding.OverlayProgressBinding;
import app.recyclerview.BindingViewHolder;
import app.databinding.ComicInfoBinding4;
import app.databinding.RecentsItemBinding2;
import app.ui.library.LibraryFragment;
import comic.viewer.ViewerArgKey;
import purchase.dialog.PurchaseDialogFragment;
import recents.ui.RecentsFragment;
import recents.ui.RecentsItemViewHolder;
import recents.ui.RecentsPreferenceFragment;
import subscriptions.SubscriptionsFragment;
import subscriptions.SubscriptionsItemViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * J18: the signed-in reader opens the library tab of the main screen; it opens on recents, newest first (the seed
 * reader last read Iron Tide), the updates order picked in its sheet re-sorts them, and in edit mode select-all ticks
 * them all and unticks them, and the bar's delete takes a ticked recent. The subscriptions tab shows
 * its two comics with their count, and two removals in edit mode one after the other take both off; the collections tab shows the two owned comics with their count, a row's buy-all sheet buys
 * the comic's locked episodes and the row opens the comic's collection list, where a free episode opens its viewer
 * with its pages and a locked one offers its coins, the title order
 * picked in its sheet re-sorts them, hiding and unhiding move one between the comics and hidden filters, edit mode
 * closes from the header, and a removal takes one off. An episode rented by the timer counts as held in a row's share,
 * and buy-all leaves it out and leaves the row whole. Every control is tapped as a finger does.
 */
@RunWith(AppTestRunner.class)
// a phone's screen, on which the sheets open whole (on the default 320x470dp their lower rows lie below)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J18LibraryTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void libraryTabShowsTheReadersComics() throws Exception {
        try {
            Screens.startProviders();
            Screens.signIn("reader@comics.example", "secret123");
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
            tabs.setSelectedItemId(R.id.menu_activity_main_library);
            // the home shows Iron Tide too: the library tab's own texts are waited for
            LibraryFragment library = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), LibraryFragment.class);
            assertNotNull("library tab", library);
            for (int i = 0; i < 60 && !Screens.visibleTexts(library.requireView()).contains("Iron Tide"); i++) Screens.idle();
            Screens.print(main);
            String shown = Screens.visibleTexts(library.requireView());
            assertTrue(shown, shown.contains("Iron Tide"));
            RecentsFragment recents = tab(library, RecentsFragment.class);
            assertTrue(firstRow(recents.binding.recyclerView, "Iron Tide").contains("Iron Tide"));
            Screens.tap(((RecentsItemBinding2) sheet(recents, recents.binding.sortButton, RecentsPreferenceFragment.class)).overlayContainer);
            String rows = firstRow(recents.binding.recyclerView, "Moonlit Garden");
            assertTrue(rows, rows.contains("Moonlit Garden"));
            // recents' edit: the bar and the list get their room; edit close leaves edit mode; a tick selects
            // Moonlit Garden for the bar's delete, which ends edit mode, and the reloaded list no longer shows it;
            // edit and delete show their words
            assertEquals(main.getString(R.string.library_fragment_edit), String.valueOf(recents.binding.cancelButton.getText()));
            Screens.tap(recents.binding.cancelButton);
            for (int i = 0; i < 40 && !recents.binding.editLayout.isShown(); i++) Screens.idle();
            Screens.tap(recents.binding.confirmButton);
            for (int i = 0; i < 40 && recents.binding.editLayout.isShown(); i++) Screens.idle();
            assertFalse("close left recents' edit mode on", recents.binding.editLayout.isShown());
            // the edit button drops a tap within half a second (on the wall clock) of its last one
            Thread.sleep(600);
            Screens.tap(recents.binding.cancelButton);
            for (int i = 0; i < 40 && !recents.binding.editLayout.isShown(); i++) Screens.idle();
            // select-all ticks both recents (delete enabled, the count in its word); a second tap unticks them
            Screens.tap(recents.binding.selectAllButton);
            String all = String.valueOf(recents.getViewModel().getSearchState().getValue());
            assertTrue(all, all.contains("Moonlit Garden") && all.contains("Iron Tide") && recents.binding.deleteButton.isEnabled());
            assertEquals(main.getResources().getQuantityString(R.plurals.library_fragment_checked, 2, 2), String.valueOf(recents.binding.selectAllButton.getText()));
            Screens.tap(recents.binding.selectAllButton);
            assertEquals("[]", String.valueOf(recents.getViewModel().getSearchState().getValue()));
            assertFalse("delete enabled with nothing ticked", recents.binding.deleteButton.isEnabled());
            Screens.tap(((RecentsItemViewHolder) holder(recents.binding.recyclerView, "Moonlit Garden")).selectedActionView);
            String ticked = String.valueOf(recents.getViewModel().getSearchState().getValue());
            assertTrue(ticked, ticked.contains("Moonlit Garden"));
            assertEquals(main.getString(R.string.library_fragment_options_menu_delete), String.valueOf(recents.binding.deleteButton.getText()));
            Screens.tap(recents.binding.deleteButton);
            for (int i = 0; i < 40 && recents.binding.editLayout.isShown(); i++) Screens.idle();
            assertFalse("delete left recents' edit mode on", recents.binding.editLayout.isShown());
            waitRows(recents.binding.recyclerView, "Moonlit Garden", false);
            rows = waitRows(recents.binding.recyclerView, "Iron Tide", true); // the reloaded list may show no rows at first
            assertFalse(rows, rows.contains("Moonlit Garden") || !rows.contains("Iron Tide"));

            // subscriptions: visible, with the count of the first page in the header
            library.getBinding().tabs.getTabAt(1).select();
            SubscriptionsFragment subscriptions = tab(library, SubscriptionsFragment.class);
            RecyclerView list = subscriptions.binding.list;
            rows = waitRows(list, "Ashen Crown", true);
            assertTrue(rows, rows.contains("Moonlit Garden") && rows.contains("Ashen Crown"));
            assertEquals(View.VISIBLE, list.getVisibility());
            assertTrue(String.valueOf(subscriptions.binding.searchButton.getText()),
                    String.valueOf(subscriptions.binding.searchButton.getText()).contains("(2)"));

            // two removals, one after the other: each comic leaves the list (reloaded from the server); edit and remove
            // show their words
            assertEquals(main.getString(R.string.library_fragment_edit), String.valueOf(subscriptions.binding.filterAllButton.getText()));
            assertEquals(main.getString(R.string.library_fragment_options_menu_delete), String.valueOf(subscriptions.binding.clearButton.getText()));
            for (String title : new String[]{"Moonlit Garden", "Ashen Crown"}) {
                Screens.tap(subscriptions.binding.filterAllButton);
                for (int i = 0; i < 40 && !Boolean.TRUE.equals(subscriptions.getViewModel().getSearchState().getValue()); i++) Screens.idle();
                Screens.tap(((SubscriptionsItemViewHolder) holder(list, title)).selectedActionView);
                Screens.tap(subscriptions.binding.clearButton);
                rows = waitRows(list, title, false);
                System.out.println("== subscriptions after removing " + title + "\n" + rows);
                assertFalse(rows, rows.contains(title));
            }
            for (int i = 0; i < 60 && !String.valueOf(subscriptions.binding.searchButton.getText()).contains("(0)"); i++) Screens.idle();
            assertTrue(String.valueOf(subscriptions.binding.searchButton.getText()),
                    String.valueOf(subscriptions.binding.searchButton.getText()).contains("(0)"));

            // collections: visible with their count, in the order of the sheet's title row
            library.getBinding().tabs.getTabAt(2).select();
            CollectionsFragment collections = tab(library, CollectionsFragment.class);
            list = collections.binding.list;
            rows = waitRows(list, "Ashen Crown", true);
            assertTrue(rows, rows.contains("Moonlit Garden") && rows.contains("Ashen Crown"));
            assertEquals(View.VISIBLE, list.getVisibility());
            for (int i = 0; i < 60 && !String.valueOf(collections.binding.addButton.getText()).contains("(2)"); i++) Screens.idle();
            assertTrue(String.valueOf(collections.binding.addButton.getText()),
                    String.valueOf(collections.binding.addButton.getText()).contains("(2)"));
            assertTrue(rows, rows.indexOf("Moonlit Garden") < rows.indexOf("Ashen Crown"));
            // the list's footer row, as the adapter binds it while no load has failed: the spinner, not the retry
            app.collections3.CollectionsAdapter adapter = (app.collections3.CollectionsAdapter) list.getAdapter();
            RecyclerView.ViewHolder footer = adapter.createFooterViewHolder(list);
            adapter.onBindViewHolder(footer, adapter.getItemCount());
            OverlayProgressBinding footerBinding = (OverlayProgressBinding) ((BindingViewHolder) footer).binding;
            assertEquals(View.VISIBLE, footerBinding.progressIndicator.getVisibility());
            assertEquals(View.INVISIBLE, footerBinding.overlay.getVisibility());
            // buy-all: Moonlit Garden's row (the reader owns one of its five coin episodes) offers the other four in a
            // sheet whose Collect buys them; the row then opens the comic's collection list, whose list shows its header
            // and the episodes, the last one (bought by the sheet) first
            Screens.tap(((CollectionItemHolder) holder(list, "Moonlit Garden")).purchasedActionButton);
            DialogFragment buyAll = Screens.waitForView(collections.getChildFragmentManager(), PurchaseAllEpisodesDialog.class);
            assertNotNull("buy-all opened no sheet", buyAll);
            String offered = "";
            for (int i = 0; i < 60 && !offered.contains("Coin: 12\n"); i++) {
                Screens.idle();
                offered = Screens.visibleTexts(buyAll.requireView());
            }
            System.out.println("== buy-all sheet\n" + offered);
            assertTrue(offered, offered.contains("episodes count: 4\n") && offered.contains("Coin: 12\n"));
            Screens.tap(buyAll.requireView().findViewById(R.id.episode_purchase_all_bottom_sheet_purchase));
            for (int i = 0; i < 100 && buyAll.isAdded(); i++) Screens.idle();
            assertFalse("the buy-all sheet stayed", buyAll.isAdded());
            // the row shows the share the purchase left (all five coin episodes owned) and no longer offers buy-all
            CollectionItemHolder bought = (CollectionItemHolder) holder(list, "Moonlit Garden");
            for (int i = 0; i < 60 && !"100".contentEquals(bought.purchasedPercent.getText()); i++) {
                Screens.idle();
                bought = (CollectionItemHolder) holder(list, "Moonlit Garden");
            }
            assertEquals("100", String.valueOf(bought.purchasedPercent.getText()));
            assertFalse("the row still offers buy-all", bought.purchasedActionButton.isShown());
            Screens.tap(bought.actionLayout);
            Activity collected = Screens.next(main);
            assertNotNull("the row opened nothing", collected);
            String shownList = Screens.waitFor(collected, "Episode 8");
            assertTrue(shownList, shownList.contains("percent of episodes: 62\nEpisode 8\n"));
            // a finger on Episode 8 asks for it: the list opens the episode's purchase sheet, whose Collect (the server
            // answers that the reader owns it) opens the viewer on Episode 8
            View episode = Screens.row(collected.getWindow().getDecorView(), "Episode 8");
            assertNotNull(shownList, episode);
            Screens.tap(episode);
            PurchaseDialogFragment asked = Screens.waitForView(((FragmentActivity) collected).getSupportFragmentManager(), PurchaseDialogFragment.class);
            assertNotNull("a tap on Episode 8 opened nothing", asked);
            View askedView = asked.getDialog().getWindow().getDecorView();
            String named = Screens.visibleTexts(askedView);
            System.out.println("== episode's purchase sheet\n" + named);
            assertTrue(named, named.contains("Episode 8"));
            // one episode on offer: the all-episodes row (its count, range, coins and pick) is hidden; the episode's row
            // shows the episode's coins
            ComicInfoBinding4 askedRows = DataBindingUtil.getBinding(asked.requireView());
            assertFalse(named, askedRows.viewCountText.isShown() || askedRows.authorText.isShown() || askedRows.divider1.isShown());
            assertTrue(named, askedRows.headerTitle.isShown() && !askedRows.discountText.isShown());
            Screens.tap(Screens.find(askedView, MaterialButton.class));
            Intent opened = Screens.nextIntent(collected);
            assertNotNull("Collect on an owned episode opened nothing", opened);
            assertEquals(ComicViewerActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("8", opened.getStringExtra(ViewerArgKey.EpisodeAlias.getValue()));
            // the free Episode 2 the same way: its sheet offers it for no coins, and Collect (the server answers that
            // a free episode is held) opens the viewer on Episode 2 with its pages
            Screens.tap(Screens.row(collected.getWindow().getDecorView(), "Episode 2"));
            PurchaseDialogFragment free = Screens.waitForView(((FragmentActivity) collected).getSupportFragmentManager(), PurchaseDialogFragment.class);
            named = Screens.visibleTexts(free.getDialog().getWindow().getDecorView());
            System.out.println("== free episode's purchase sheet\n" + named);
            assertTrue(named, named.contains("Episode 2\nCoin: 0\n"));
            Screens.tap(Screens.find(free.getDialog().getWindow().getDecorView(), MaterialButton.class));
            opened = Screens.nextIntent(collected);
            assertNotNull("Collect on the free episode opened nothing", opened);
            assertEquals("2", opened.getStringExtra(ViewerArgKey.EpisodeAlias.getValue()));
            FragmentActivity viewer = (FragmentActivity) Screens.start(ComicViewerActivity.class, opened);
            ScrollComicViewerView pages = null;
            for (int i = 0; i < 100 && (pages == null || pages.getAdapter() == null || pages.getAdapter().getItemCount() == 0); i++) {
                Screens.idle();
                pages = Screens.find(viewer.getWindow().getDecorView(), ScrollComicViewerView.class);
            }
            assertEquals("Episode 2", String.valueOf(((AppCompatActivity) viewer).getSupportActionBar().getTitle()));
            assertTrue("the viewer shows no pages", pages != null && pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 5);
            Screens.tap(((CollectionsBinding) sheet(collections, collections.binding.addButton, CollectionsPreferenceFragment.class)).container6);
            for (int i = 0; i < 100 && !(rows.contains("Ashen Crown") && rows.indexOf("Ashen Crown") < rows.indexOf("Moonlit Garden")); i++) {
                Screens.idle();
                rows = Screens.texts(list);
            }
            System.out.println("== collections by title\n" + rows);
            assertTrue(rows, rows.contains("Ashen Crown") && rows.indexOf("Ashen Crown") < rows.indexOf("Moonlit Garden"));

            // hide: tick Ashen Crown in edit mode and hide it; the lists (reloaded from the server) move it to the
            // hidden filter and unhiding brings it back, each header counting its rows; edit, hide, unhide and remove
            // show their words
            assertEquals(main.getString(R.string.library_fragment_edit), String.valueOf(collections.binding.firstButton.getText()));
            tick(collections, list, "Ashen Crown");
            assertEquals(main.getString(R.string.collections_fragment_hide), String.valueOf(collections.binding.fifthButton.getText()));
            Screens.tap(collections.binding.fifthButton);
            assertFalse(waitRows(list, "Ashen Crown", false).contains("Ashen Crown"));
            assertTrue(waitRows(list, "Moonlit Garden", true), header(collections, "(1)"));
            Screens.tap(((CollectionsBinding) sheet(collections, collections.binding.addButton, CollectionsPreferenceFragment.class)).container2);
            rows = waitRows(list, "Ashen Crown", true);
            assertFalse(rows, rows.contains("Moonlit Garden"));
            tick(collections, list, "Ashen Crown");
            assertEquals(main.getString(R.string.collections_fragment_unhide), String.valueOf(collections.binding.sixthButton.getText()));
            Screens.tap(collections.binding.sixthButton);
            assertFalse(waitRows(list, "Ashen Crown", false).contains("Ashen Crown"));
            assertTrue(header(collections, "(0)"));
            Screens.tap(((CollectionsBinding) sheet(collections, collections.binding.addButton, CollectionsPreferenceFragment.class)).container1);
            rows = waitRows(list, "Ashen Crown", true);
            assertTrue(rows, rows.contains("Moonlit Garden") && header(collections, "(2)"));

            // edit mode closes from the header; removal: edit mode, tick, confirm; the server drops it and the reloaded
            // list no longer shows it
            Screens.tap(collections.binding.firstButton);
            for (int i = 0; i < 40 && !Boolean.TRUE.equals(collections.getViewModel().getEditModeLive().getValue()); i++) Screens.idle();
            // a finger waits for the unhide's snackbar, which lies over the close, to go
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            Screens.tap(collections.binding.thirdButton);
            for (int i = 0; i < 40 && Boolean.TRUE.equals(collections.getViewModel().getEditModeLive().getValue()); i++) Screens.idle();
            assertFalse("edit mode stayed", Boolean.TRUE.equals(collections.getViewModel().getEditModeLive().getValue()));
            // the edit button drops a tap within half a second (on the wall clock) of its last one
            Thread.sleep(600);
            tick(collections, list, "Moonlit Garden");
            assertEquals(main.getString(R.string.collections_fragment_remove_title), String.valueOf(collections.binding.fourthButton.getText()));
            Screens.tap(collections.binding.fourthButton);
            AlertDialog confirm = null;
            for (int i = 0; i < 40 && confirm == null; i++) {
                Screens.idle();
                if (ShadowDialog.getLatestDialog() instanceof AlertDialog) confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            }
            assertNotNull("remove confirmation", confirm);
            Screens.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            rows = waitRows(list, "Moonlit Garden", false);
            System.out.println("== collections after removal\n" + rows);
            assertFalse(rows, rows.contains("Moonlit Garden"));
            assertTrue(rows, rows.contains("Ashen Crown"));
        } finally {
            StubServer.reset();
        }
    }

    @Test
    public void rentedEpisodeIsHeldInTheRowAndBuyAll() throws Exception {
        // what reaches the main thread's uncaught exception handler (a phone closes the app), as J11PurchaseTest records it
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            Screens.startProviders();
            Screens.signIn("reader@comics.example", "secret123");
            // Moonlit Garden's wait-for-free timer opens Episode 6: rented, readable, not owned
            Activity episodes = Screens.start(EpisodeListActivity.class,
                    EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden"));
            Screens.waitFor(episodes, "Episode 6");
            Screens.tap(Screens.row(episodes.getWindow().getDecorView(), "Episode 6"));
            assertNotNull("Episode 6 opened nothing", Screens.nextIntent(episodes));
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            Screens.tap(main.findViewById(R.id.menu_activity_main_library));
            LibraryFragment library = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), LibraryFragment.class);
            Screens.tap(library.getBinding().tabs.getTabAt(2).view);
            CollectionsFragment collections = tab(library, CollectionsFragment.class);
            RecyclerView list = collections.binding.list;
            waitRows(list, "Moonlit Garden", true);
            // the row holds Episodes 4 and 6 of the five coin episodes; buy-all buys the other three, and the row then
            // reads 100 and offers buy-all no more, and nothing is thrown
            assertEquals("40", String.valueOf(((CollectionItemHolder) holder(list, "Moonlit Garden")).purchasedPercent.getText()));
            // in the row's collection list a finger on the locked Episode 5 still offers it for its coins
            Screens.tap(((CollectionItemHolder) holder(list, "Moonlit Garden")).actionLayout);
            FragmentActivity collected = (FragmentActivity) Screens.next(main);
            Screens.waitFor(collected, "Episode 5");
            Screens.tap(Screens.row(collected.getWindow().getDecorView(), "Episode 5"));
            PurchaseDialogFragment locked = Screens.waitForView(collected.getSupportFragmentManager(), PurchaseDialogFragment.class);
            String offered = Screens.visibleTexts(locked.getDialog().getWindow().getDecorView());
            assertTrue(offered, offered.contains("Episode 5\nCoin: 3\n"));
            Screens.tap(((CollectionItemHolder) holder(list, "Moonlit Garden")).purchasedActionButton);
            DialogFragment buyAll = Screens.waitForView(collections.getChildFragmentManager(), PurchaseAllEpisodesDialog.class);
            for (int i = 0; i < 60 && !Screens.visibleTexts(buyAll.requireView()).contains("Coin: 9\n"); i++) Screens.idle();
            Screens.tap(buyAll.requireView().findViewById(R.id.episode_purchase_all_bottom_sheet_purchase));
            CollectionItemHolder row = (CollectionItemHolder) holder(list, "Moonlit Garden");
            for (int i = 0; i < 100 && (buyAll.isAdded() || !"100".contentEquals(row.purchasedPercent.getText())); i++) {
                Screens.idle();
                row = (CollectionItemHolder) holder(list, "Moonlit Garden");
            }
            assertEquals("100", String.valueOf(row.purchasedPercent.getText()));
            assertFalse("the row still offers buy-all", row.purchasedActionButton.isShown());
            assertTrue("the main thread threw " + thrown, thrown.isEmpty());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            StubServer.reset();
        }
    }

    /** The library's child fragment of the type, once its view is made. */
    private static <T extends Fragment> T tab(LibraryFragment library, Class<T> type) {
        T fragment = Screens.waitForView(library.getChildFragmentManager(), type);
        assertNotNull(type.getSimpleName(), fragment);
        return fragment;
    }

    /** Edit mode from the header's edit button, then a tick on the row that shows the title once it offers one. */
    private static void tick(CollectionsFragment collections, RecyclerView list, String title) {
        Screens.tap(collections.binding.firstButton);
        View box = ((CollectionItemHolder) holder(list, title)).selectedActionLayout;
        for (int i = 0; i < 60 && (!box.isShown() || box.getHeight() == 0); i++) {
            Screens.idle();
            box = ((CollectionItemHolder) holder(list, title)).selectedActionLayout;
        }
        Screens.tap(box);
    }

    /** The rows of the tab's filter and order sheet that a tap on the header opens, once it is laid out; a pick closes it. */
    private static Object sheet(Fragment tab, View header, Class<? extends Fragment> type) {
        for (int i = 0; i < 5; i++) Screens.idle();
        Screens.tap(header);
        Fragment sheet = Screens.waitForView(tab.getChildFragmentManager(), type);
        assertNotNull(type.getSimpleName(), sheet);
        for (int i = 0; i < 40 && sheet.requireView().getHeight() == 0; i++) Screens.idle();
        return DataBindingUtil.getBinding(sheet.requireView());
    }

    /** The texts of the list's first row once it shows the title. */
    private static String firstRow(RecyclerView list, String title) {
        String row = "";
        for (int i = 0; i < 100 && !row.contains(title); i++) {
            Screens.idle();
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            row = first == null ? "" : Screens.texts(first.itemView);
        }
        return row;
    }

    /** Whether the collections header shows the count, waiting up to ten seconds; prints the header otherwise. */
    private static boolean header(CollectionsFragment collections, String count) {
        for (int i = 0; i < 100 && !String.valueOf(collections.binding.addButton.getText()).contains(count); i++) Screens.idle();
        boolean shown = String.valueOf(collections.binding.addButton.getText()).contains(count);
        if (!shown) System.out.println("== collections header: " + collections.binding.addButton.getText());
        return shown;
    }

    /** The list's texts once the title is among them (or gone). */
    private static String waitRows(RecyclerView list, String title, boolean present) {
        String rows = Screens.texts(list);
        for (int i = 0; i < 100 && rows.contains(title) != present; i++) {
            Screens.idle();
            rows = Screens.texts(list);
        }
        return rows;
    }

    /** The holder of the row that shows the title. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (Screens.texts(holder.itemView).contains(title)) return holder;
        }
        throw new AssertionError("no row " + title + " in\n" + Screens.texts(list));
    }
}
