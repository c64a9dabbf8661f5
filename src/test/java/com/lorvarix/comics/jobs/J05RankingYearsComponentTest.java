package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.ComicsApplication;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity;
import com.lorvarix.library.data.core.ranking.RankingType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import app.common.CommonUtils;
import app.loader.RankingYearsViewModelBase;
import app.loader.RankingYearsViewModelFactory;
import app.ranking.detail.RankingDetailYearsFragment;
import app.ranking.detail.RankingQueryKey;
import stubserver.StubServer;

/**
 * DI: the yearly ranking's year tabs build their Dagger component (RankingYearsComponent) from ComicsApplication's
 * app component; the view model it injects reaches the real ranking repository and loads the server's years.
 */
@RunWith(AppTestRunner.class)
public class J05RankingYearsComponentTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void yearTabsComponentInjectsAViewModelOverTheRankingRepository() throws Exception {
        Screens.startProviders();
        // the intent RankingDetailClickHandler builds for the yearly ranking
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RankingDetailActivity.class);
        CommonUtils.putQueryExtra(intent, RankingQueryKey.GenreId, "_all");
        CommonUtils.putQueryExtra(intent, RankingQueryKey.RankingType, RankingType.Year.getValue());
        CommonUtils.putQueryExtra(intent, RankingQueryKey.RankingYear, "2024");
        FragmentActivity detail = (FragmentActivity) Screens.start(RankingDetailActivity.class, intent);
        RankingDetailYearsFragment years = yearsFragment(detail);
        assertNotNull("no year tabs", years);

        // The injected factory carries the app component's own session.
        RankingYearsViewModelFactory factory = (RankingYearsViewModelFactory) years.viewModelFactory;
        ComicsApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app.getUserViewModel(), factory.userViewModel);

        // The fragment's view model (same store and key as its viewModels()) loads the years of the reader's locale.
        RankingYearsViewModelBase viewModel = new ViewModelProvider(years, factory).get(RankingYearsViewModelBase.class);
        for (int i = 0; i < 100 && viewModel.getYears().getValue() == null; i++) Screens.idle();
        Screens.print(detail);
        assertEquals(Arrays.asList(2024, 2023), viewModel.getYears().getValue());
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("2023"));
        // under the year tabs, the year's ranking gets room and shows its comics
        shown = Screens.waitFor(detail, "Iron Tide");
        assertTrue(shown, detail.findViewById(R.id.ranking_detail_container_content).getHeight() > 0);
        assertTrue(shown, shown.contains("Iron Tide"));
    }

    private static RankingDetailYearsFragment yearsFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof RankingDetailYearsFragment) return (RankingDetailYearsFragment) child;
            }
        }
        return null;
    }
}
