package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.common.CommonUtils;
import app.ranking.detail.RankingQueryKey;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.library.data.core.ranking.RankingType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J5: the ranking's "more" opens the ranking detail (all genres, realtime); it ranks the seed's most viewed comic, Iron Tide, first. */
@RunWith(AppTestRunner.class)
public class J05RankingDetailTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void rankingDetailListsRankedComics() throws Exception {
        Screens.startProviders();
        // the intent RankingDetailClickHandler builds
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RankingDetailActivity.class);
        CommonUtils.putQueryExtra(intent, RankingQueryKey.GenreId, "_all");
        CommonUtils.putQueryExtra(intent, RankingQueryKey.RankingType, RankingType.Realtime.getValue());
        Activity detail = Screens.start(RankingDetailActivity.class, intent);
        for (int i = 0; i < 40 && !Screens.text(detail).contains("Iron Tide"); i++) Screens.idle();
        Screens.print(detail);
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("1\nIron Tide\n"));

        // a finger's tap on the ranked comic's row opens its episode list
        Screens.tap(Screens.row(detail.getWindow().getDecorView(), "Iron Tide"));
        Intent opened = Screens.nextIntent(detail);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());
    }
}
