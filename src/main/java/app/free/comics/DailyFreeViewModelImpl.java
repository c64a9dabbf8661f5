/*
 * Backs the daily free screen: it builds banner and guide URLs from the server environment and
 * locale preferences, and refresh launches a FreeComicLoader coroutine in the view model scope.
 * guideInput is the single source for two outputs: guide, derived through
 * ErrorLiveDataUtils.switchToErrors, and guideMapped, mapped with EpisodePredicate.IS_SUCCESS.
 * Both outputs therefore change whenever a state is set on guideInput.
 */
package app.free.comics;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import app.runtime.RuntimeHelpers;
import app.comic4.ServerEnvironment;
import app.binding2.LocalePreferences;
import app.viewer.EpisodePredicate;
import errorlivedata.ErrorLiveDataUtils;

import com.lorvarix.library.domain.free.GetRecentFreeComics;

public final class DailyFreeViewModelImpl extends DailyFreeViewModel {
    /**
     * banner and bannerInput share one MutableLiveData, so whatever is set through bannerInput is
     * what getBanner returns.
     */
    public final MutableLiveData banner;
    public final MutableLiveData bannerInput;
    public final LiveData guide;
    public final LiveData guideMapped;
    public final MutableLiveData guideInput;
    public final UserSessionRepository appPreferences;
    public final GetRecentFreeComics getRecentFreeComics;
    public final LocalePreferences localeSettings;
    public final ServerEnvironment serverConfig;

    /**
     * Job of the latest refresh, null until refresh first runs; within this class only refresh
     * reads or replaces it.
     */
    public Job loadJob;

    public DailyFreeViewModelImpl(ServerEnvironment serverConfig, LocalePreferences localeSettings, UserSessionRepository userSessionRepository,
                                  GetRecentFreeComics getRecentFreeComics) {
        this.serverConfig = serverConfig;
        this.localeSettings = localeSettings;
        this.appPreferences = userSessionRepository;
        this.getRecentFreeComics = getRecentFreeComics;
        MutableLiveData mutableLiveData = new MutableLiveData();
        bannerInput = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        guideInput = mutableLiveData2;
        banner = mutableLiveData;
        guide = ErrorLiveDataUtils.switchToErrors(mutableLiveData2);
        guideMapped = Transformations.map(mutableLiveData2, EpisodePredicate.IS_SUCCESS);
        Transformations.map(mutableLiveData2, EpisodePredicate.IS_START);
    }

    @Override
    public void refresh() {
        Job previousJob = loadJob;
        if (previousJob != null) {
            // Cancels the earlier load first, so its loader is stopped rather than left running
            // beside the new one.
            previousJob.cancel(null);
        }
        loadJob = RuntimeHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new FreeComicLoader(this, null), 3);
    }

    @Override
    public String getBannerUrl(boolean isEnglish) {
        String bannerUrl;

        // Both branches extend this one builder, which already ends in files/assets; appendPath
        // adds each piece as one encoded path segment.
        Uri.Builder builder = Uri.parse(serverConfig.getCcdnUrl()).buildUpon().appendPath("files").appendPath("assets");
        if (isEnglish) {
            // With language "ko", the result is the ccdn URL followed by
            // /files/assets/img/dailyfree-banner2-ko-d.webp.
            bannerUrl = builder.appendPath("img").appendPath("dailyfree-banner2-" + localeSettings.getLanguage() + "-d.webp").build().toString();
        } else {
            if (isEnglish) {
                // unreachable branch of an exhaustive when
                throw new NoWhenBranchMatchedException();
            }

            // Otherwise the language comes first in the path, giving the ccdn URL followed by
            // /files/assets/ko/dailyfree/mobile_banner for "ko".
            bannerUrl = builder.appendPath(localeSettings.getLanguage()).appendPath("dailyfree").appendPath("mobile_banner").build().toString();
        }
        RuntimeHelpers.checkNotNullExpressionValue(bannerUrl, "parse(server.ccdnHost)\n \u2026)\n            .toString()");
        return bannerUrl;
    }

    @Override
    public String getGuideUrl() {
        // The web host depends on the locale type while the path uses the language, so for "ko"
        // the URL ends in /ko/dailyfree-guide.
        String builder = Uri.parse(serverConfig.getWebUrl(localeSettings.getLocaleType())).buildUpon().appendPath(localeSettings.getLanguage()).appendPath("dailyfree-guide").build().toString();
        RuntimeHelpers.checkNotNullExpressionValue(builder, "parse(server.getWebHostF\u2026)\n            .toString()");
        return builder;
    }

    @Override
    public LiveData getGuide() {
        return guide;
    }

    @Override
    public MutableLiveData getBanner() {
        return banner;
    }

    @Override
    public LiveData getGuideMapped() {
        return guideMapped;
    }
}
