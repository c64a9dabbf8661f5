package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.home.order.CurationComicsFragment;
import stubserver.StubServer;

/** J3: the main screen's home tab shows the home curation sections of the stand-in server. */
@RunWith(AppTestRunner.class)
public class J03HomeTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void homeShowsTheCurationSections() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = Screens.waitFor(main, "Just updated");
        Screens.print(main);
        assertTrue(shown, shown.contains("New arrivals") && shown.contains("Just updated"));
    }

    /** The curation section shows its curation of the seed (order_curation_1: "Start here") and lists its comics. */
    @Test
    public void homeCurationSectionListsItsComics() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        Screens.waitFor(main, "Start here");
        CurationComicsFragment section = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), CurationComicsFragment.class);
        // the home's lists get no layout pass here, so the section's list is laid out as its parent would
        RecyclerView list = Screens.find(section.requireView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        String shown = Screens.texts(section.requireView());
        assertTrue(shown, shown.contains("Start here") && shown.contains("Moonlit Garden")
                && shown.contains("Paper Star") && shown.contains("Ashen Crown"));
    }
}
