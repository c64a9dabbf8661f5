package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.home.HomeContents;
import com.lorvarix.ui.main.MainActivity;

import app.databinding.DetailButtonBinding;
import app.databinding.TwoButtonBinding;
import app.home.order.ExcludedGenresDialogFragment;
import app.home.order.ExcludedGenresFragment;
import app.home3.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.StubServer;

/**
 * J3 rule: a signed-in reader who excludes a genre in the home's excluded-genres dialog gets home lists without
 * that genre's comics (Action: Iron Tide), while the other comics stay.
 */
@RunWith(AppTestRunner.class)
public class J03ExcludedGenresTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void excludedGenreLeavesTheHomeLists() throws Exception {
        try {
            Screens.startProviders();
            Screens.signIn("reader@comics.example", "secret123");
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            HomeFragment home = null;
            for (int i = 0; i < 60 && home == null; i++) {
                Screens.idle();
                home = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class);
            }
            assertNotNull("home tab", home);
            String titles = waitForTitles(home, true);
            System.out.println("== home lists\n" + titles);
            assertTrue(titles, titles.contains("Iron Tide") && titles.contains("Moonlit Garden"));

            // the home's excluded-genres section: its "set my genres" button shows the dialog to a signed-in reader
            ExcludedGenresFragment section = Screens.waitForView(home.getChildFragmentManager(), ExcludedGenresFragment.class);
            assertNotNull("no excluded-genres section", section);
            TwoButtonBinding buttons = DataBindingUtil.getBinding(section.requireView());
            buttons.primaryButton.performClick();
            ExcludedGenresDialogFragment dialog = null;
            boolean ticked = false;
            for (int i = 0; i < 100 && !ticked; i++) {
                Screens.idle();
                if (dialog == null) dialog = Screens.find(section.getChildFragmentManager(), ExcludedGenresDialogFragment.class);
                ticked = dialog != null && dialog.getView() != null && clickText(dialog.getView(), "Action");
            }
            assertTrue("no genre chip 'Action'", ticked);
            Screens.idle();
            DetailButtonBinding binding = DataBindingUtil.getBinding(dialog.getView());
            assertNotNull("dialog binding", binding);
            binding.primaryButton.performClick();

            String after = waitForTitles(home, false);
            System.out.println("== home lists without Action\n" + after);
            assertTrue(after, !after.contains("Iron Tide") && after.contains("Moonlit Garden"));
        } finally {
            StubServer.reset();
        }
    }

    /** The comic titles of the home contents the home lays out, once Iron Tide is among them (or gone). */
    private static String waitForTitles(HomeFragment home, boolean withIronTide) {
        String titles = "";
        for (int i = 0; i < 100; i++) {
            Screens.idle();
            titles = titles(home.getViewModel().getNavigationState().getValue());
            if (!titles.isEmpty() && titles.contains("Iron Tide") == withIronTide) break;
        }
        return titles;
    }

    private static String titles(Object value) {
        StringBuilder out = new StringBuilder();
        if (!(value instanceof HomeContents)) return "";
        HomeContents contents = (HomeContents) value;
        for (String id : contents.getIds()) {
            List<Comic> comics = contents.getComics().get(id);
            if (comics == null) continue;
            out.append(id).append(':');
            for (Comic c : comics) out.append(' ').append(c.getTitle()).append(',');
            out.append('\n');
        }
        return out.toString();
    }

    /** Clicks the first visible view showing exactly the text (or its clickable parent); true when one was found. */
    private static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
