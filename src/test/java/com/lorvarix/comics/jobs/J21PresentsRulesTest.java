package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.databinding.SectionListBinding;
import presents.PresentsListFragment;
import stubserver.StubServer;

/**
 * J21 rules of the presents list: an expired present shows its expired label and no redeem button, while a valid
 * one keeps its redeem button; a guest gets no presents list; a refresh that fails shows the retry and not the list, and
 * the retry takes a finger and loads the list again.
 */
@RunWith(AppTestRunner.class)
// a tall phone screen, so the list lays out all three seed presents
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class J21PresentsRulesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void expiredPresentShowsExpiredAndNoRedeem() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = openPresents(main, "Last winter's gift");
        Screens.print(main);
        View expiredCard = card(main.getWindow().getDecorView(), "Last winter's gift");
        View validCard = card(main.getWindow().getDecorView(), "Welcome gift");
        assertNotNull(shown, expiredCard);
        assertNotNull(shown, validCard);
        String expired = Screens.visibleTexts(expiredCard), valid = Screens.visibleTexts(validCard);
        System.out.println("== expired card\n" + expired + "== valid card\n" + valid);
        assertTrue(expired, expired.contains("Presents item expired\n"));
        assertFalse(expired, expired.contains("Presents item redeem\n"));
        assertTrue(valid, valid.contains("Presents item redeem\n"));
        assertFalse(valid, valid.contains("Presents item expired\n"));
    }

    @Test
    public void guestGetsNoPresentsList() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = openPresents(main, "Welcome gift");
        Screens.print(main);
        assertFalse(shown, shown.contains("Welcome gift"));
    }

    @Test
    public void refreshWithoutServerShowsTheRetryInsteadOfTheList() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        openPresents(main, "Welcome gift");
        PresentsListFragment fragment = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), PresentsListFragment.class);
        SectionListBinding presents = fragment.requireBinding();
        View retry = presents.errorView.actionButton;
        StubServer.stop();
        try {
            // what a pull to refresh runs (its spinner's move, whose end starts it, needs drawn frames)
            fragment.getViewModel().refreshPresents(true);
            for (int i = 0; i < 60 && !retry.isShown(); i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(main), retry.isShown());
        assertFalse(Screens.text(main), presents.list.isShown());
        // the restarted stand-in knows no token, so the reader signs in again
        Screens.signIn("reader@comics.example", "secret123");
        Screens.tap(retry);
        for (int i = 0; i < 60 && !presents.list.isShown(); i++) Screens.idle();
        assertTrue(Screens.text(main), presents.list.isShown());
    }

    private static String openPresents(Activity main, String wanted) {
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        return Screens.waitFor(main, wanted);
    }

    /** The card that shows the title: the child of the innermost list that holds it. */
    private static View card(View root, String title) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = card(child, title);
            if (found != null) return found;
            if (root instanceof RecyclerView && Screens.texts(child).contains(title + "\n")) return child;
        }
        return null;
    }
}
