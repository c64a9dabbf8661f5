/*
 * View model for ranking years. loadYears hands FetchListSuspend(this) to li.d_2.launch with the
 * view model scope. yearsLoading is exposed mutable through getYears under the alias yearsData.
 * yearsResult feeds the error stream returned by getYearsData.
 */
package app.loader;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.notification3.GenreTransformations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.ranking.detail.GetRankingYears;

import errorlivedata.ErrorLiveDataUtils;

public final class RankingYearsViewModel extends RankingYearsViewModelBase {
    public final MutableLiveData yearsLoading;
    public final MutableLiveData yearsResult;
    public final MutableLiveData yearsData;
    public final LiveData yearsState;
    public final UserSessionRepository userViewModel;
    public final LocalePreferences rankingRepository;
    public final GetRankingYears getRankingYears;

    public RankingYearsViewModel(
            UserSessionRepository userViewModel,
            LocalePreferences rankingRepository,
            GetRankingYears getRankingYears) {
        this.userViewModel = userViewModel;
        this.rankingRepository = rankingRepository;
        this.getRankingYears = getRankingYears;

        // Neither state gets an initial value, so observers receive nothing until something posts
        // to them.
        this.yearsLoading = new MutableLiveData<>();
        this.yearsResult = new MutableLiveData<>();
        // Same object as yearsLoading, so writes through getYears land in yearsLoading.
        this.yearsData = yearsLoading;
        this.yearsState = ErrorLiveDataUtils.switchToErrors(yearsResult);
        Transformations.map(yearsResult, GenreTransformations.YEARS_START_CHECK);
    }

    /**
     * Each call passes a new FetchListSuspend, so repeated calls produce independent loads.
     */
    @Override
    public final void loadYears() {
        li.d_2.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new FetchListSuspend(this),
                3);
    }

    @Override
    public final MutableLiveData getYears() {
        return yearsData;
    }

    @Override
    public final LiveData getYearsData() {
        return yearsState;
    }
}
