package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.common.CommonUtils;
import app.ranking.detail.RankingQueryKey;
import app.ranking6.RankingComicFragment;
import app.ranking6.RankingComicsFragment;
import app.ranking6.RankingFragmentArgs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.library.data.core.ranking.RankingType;

import explore.ExploreFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import app.tracking.SignInTrackingTest;
import stubserver.StubServer;

/**
 * J5: the explore tab's rankings page shows its ranking blocks with their rows; a finger's tap on a row opens the comic,
 * on a block's "more" the ranking detail of that block; the realtime detail (all genres) ranks the seed's most viewed
 * comic, Iron Tide, first. Opened while the server is down, the page shows its error, whose Retry loads the blocks.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J05RankingDetailTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    @org.robolectric.annotation.Config(shadows = SignInTrackingTest.SentEvents.class, instrumentedPackages = "com.google.firebase.analytics")
    public void rankingBlocksOpenTheirComicsAndDetails() throws Exception {
        SignInTrackingTest.SentEvents.Companion.getSent().clear();
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        openRankings(main);
        RankingComicsFragment blocks = shown(((FragmentActivity) main).getSupportFragmentManager());
        for (int i = 0; i < 100 && (blocks == null || Screens.row(blocks.getView(), "Iron Tide") == null); i++) {
            Screens.idle();
            blocks = shown(((FragmentActivity) main).getSupportFragmentManager());
        }
        assertNotNull(Screens.text(main), blocks);

        // the blocks' scroll back to the top (on the genre's selection) runs out before a finger comes
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // a finger's tap on a ranked comic's row opens its episode list
        Screens.tap(Screens.row(blocks.getView(), "Iron Tide"));
        Intent opened = Screens.nextIntent(main);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());
        // the tap is logged once
        assertEquals(1, SignInTrackingTest.SentEvents.Companion.getSent().stream().filter(e -> "select_content".equals(e.getFirst())).count());

        // each shown block's "more" opens the ranking detail of its type
        Intent realtime = null;
        int shown = 0;
        for (Fragment block : blocks.getChildFragmentManager().getFragments()) {
            View more = block.getView().findViewById(R.id.ranking_comic_more);
            if (!(block instanceof RankingComicFragment) || !more.isShown()) continue;
            Screens.tap(more);
            opened = Screens.nextIntent(main);
            assertNotNull("the more opened nothing", opened);
            assertEquals(RankingDetailActivity.class.getName(), opened.getComponent().getClassName());
            RankingType type = RankingFragmentArgs.getRankingType(block);
            assertEquals(type.getValue(), CommonUtils.getIntentValue(opened, RankingQueryKey.RankingType));
            if (type == RankingType.Realtime) realtime = opened;
            shown++;
        }
        assertTrue("blocks shown: " + shown, shown >= 4);

        assertNotNull(realtime);
        Activity detail = Screens.start(RankingDetailActivity.class, realtime);
        for (int i = 0; i < 40 && !Screens.text(detail).contains("Iron Tide"); i++) Screens.idle();
        Screens.print(detail);
        String text = Screens.text(detail);
        assertTrue(text, text.contains("1\nIron Tide\n"));
        // its row counts its two free episodes
        String free = detail.getString(R.string.common_comic_n_episodes_free, 2);
        assertTrue(free + "\n" + text, free.contains("2") && text.contains(free));

        // a finger's tap on the ranked comic's row opens its episode list
        Screens.tap(Screens.row(detail.getWindow().getDecorView(), "Iron Tide"));
        opened = Screens.nextIntent(detail);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** With the server down the rankings page shows its error; a finger's Retry, the server back, loads the blocks. */
    @Test
    public void rankingsWithoutServerShowTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        FragmentManager manager = ((FragmentActivity) main).getSupportFragmentManager();
        View retry = null;
        StubServer.stop();
        try {
            openRankings(main);
            for (int i = 0; i < 100 && (retry == null || !retry.isShown()); i++) {
                Screens.idle();
                RankingComicsFragment blocks = shown(manager);
                retry = blocks == null ? null : blocks.getView().findViewById(R.id.retry);
            }
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(main), retry != null && retry.isShown());
        Screens.tap(retry);
        for (int i = 0; i < 100 && (shown(manager) == null || Screens.row(shown(manager).getView(), "Iron Tide") == null); i++) Screens.idle();
        assertNotNull(Screens.text(main), Screens.row(shown(manager).getView(), "Iron Tide"));
        assertFalse(retry.isShown());
    }

    /**
     * A finger on the bottom bar's explore tab, then on the explore tab's own Rankings tab (the home's banner indicator,
     * another TabLayout, may come first).
     */
    private static void openRankings(Activity main) {
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        Screens.tap(tabs.findViewById(tabs.getMenu().getItem(1).getItemId()));
        Screens.idle();
        ExploreFragment explore = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), ExploreFragment.class);
        Screens.tap(Screens.find(explore.getView(), TabLayout.class).getTabAt(1).view);
    }

    /** The ranking blocks the window shows; null when none. */
    private static RankingComicsFragment shown(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof RankingComicsFragment && f.getView() != null && f.getView().isShown()) return (RankingComicsFragment) f;
            RankingComicsFragment found = f.isAdded() ? shown(f.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }
}
