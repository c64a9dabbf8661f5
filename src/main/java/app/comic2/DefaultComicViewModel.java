/*
 * Concrete ComicViewModel that drives a paged comic list for one artist. load posts a Success
 * state to one of two state sources, loadA or loadB. It then builds a paged LiveData over the
 * other source, together with refreshSource and loadingFlag, and posts that LiveData into
 * resultSource, from which result is derived. Every other exposed stream is derived once in the
 * constructor from loadA, loadB or refreshSource, so observers keep the same objects across
 * repeated loads. mapComic rebuilds a Comic, replacing its genre id with the matching label from
 * the genres list.
 */
package app.comic2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineScope;
import app.di7.Intrinsics;
import app.paging.PagedLiveLists;
import app.push2.ResultMapper;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.domain.artist.GetArtistComics;
import com.lorvarix.library.domain.genre.GetGenres;

import errorlivedata.ErrorLiveDataUtils;

import java.util.Iterator;
import java.util.List;

public final class DefaultComicViewModel extends ComicViewModel {
    public final GetGenres genreUseCase;
    public final GetArtistComics comicsUseCase;
    /**
     * Genre list that mapComic uses to resolve labels. While it is null, every mapped comic gets
     * an empty genre string.
     */
    public List genres;
    public final LiveData loadBState;
    public final LiveData loadBPage;
    public final MutableLiveData loadingFlag;
    public final MutableLiveData loadingFlagState;
    public final UserSessionRepository repository;
    public final MutableLiveData resultSource;
    public final LiveData result;
    public final LiveData loadBGenres;
    public final LiveData comicsLive;
    public final MutableLiveData pendingSource;
    /**
     * pending is the very same object as pendingSource, so writes made through getPending reach
     * its observers directly.
     */
    public final MutableLiveData pending;
    public final LiveData loadingState;
    public final LiveData genresLive;
    public final MutableLiveData loadA;
    public final MutableLiveData loadB;
    public final LiveData refreshState;
    public final MutableLiveData refreshSource;
    public final LiveData refreshPage;

    public DefaultComicViewModel(UserSessionRepository repository, GetGenres genreUseCase, GetArtistComics comicsUseCase) {
        this.repository = repository;
        this.genreUseCase = genreUseCase;
        this.comicsUseCase = comicsUseCase;
        pendingSource = new MutableLiveData();
        pending = pendingSource;
        resultSource = new MutableLiveData();
        // resultSource carries whole LiveData objects, one per load call, rather than plain
        // values.
        result = ErrorLiveDataUtils.switchLatest(resultSource);
        loadA = new MutableLiveData();
        loadB = new MutableLiveData();
        refreshSource = new MutableLiveData();
        // Starts at FALSE, so getValue returns a defined Boolean before the first load instead of
        // null.
        loadingFlag = new MutableLiveData(Boolean.FALSE);
        loadingState = ErrorLiveDataUtils.switchToErrors(loadA);
        // Each of loadA, loadB and refreshSource fans out to one error stream plus one or two
        // mapped streams; the mapping functions come from ResultMapper.
        comicsLive = Transformations.map(loadA, ResultMapper.startState7);
        genresLive = Transformations.map(loadA, ResultMapper.successState6);
        refreshState = ErrorLiveDataUtils.switchToErrors(refreshSource);
        refreshPage = Transformations.map(refreshSource, ResultMapper.notSuccessState8);
        loadBState = ErrorLiveDataUtils.switchToErrors(loadB);
        loadBPage = Transformations.map(loadB, ResultMapper.startState10);
        loadBGenres = Transformations.map(loadB, ResultMapper.successState9);
        // The same object as loadingFlag, handed out through a getter typed as read-only LiveData.
        loadingFlagState = loadingFlag;
    }

    /**
     * Copies id, alias, title, artist and publisher lists, badges, update time, synopsis and first
     * episode alias. It passes null for every other constructor argument and puts the resolved
     * genre label in the genre slot.
     */
    public static final Comic mapComic(DefaultComicViewModel vm, Comic comic) {
        String string;
        String id = comic.getId();
        String alias = comic.getAlias();
        String title = comic.getTitle();
        List artists = comic.getArtists();
        List excluded = comic.getArtistsExcludedPublishers();
        List publishers = comic.getPublishers();
        List genres = vm.genres;
        if (genres == null) {
            string = "";
        } else {
            // Linear search in which the first genre whose id equals comic.getGenre() wins, so a
            // duplicate id resolves to the earlier entry. Example: with genres ("7","Action") and
            // ("7","Drama"), a comic with genre "7" gets "Action", and one with genre "9" gets "".
            Iterator iterator = genres.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                Object next = iterator.next();
                if (Intrinsics.areEqual(((Genre) next).getId(), comic.getGenre())) {
                    found = next;
                    break;
                }
            }
            Genre genre = (Genre) found;
            if (genre == null) {
                string = "";
            } else {
                String label = genre.getLabel();
                // A match with a null label also yields "", so each branch hands the new Comic a
                // non-null genre string.
                string = label == null ? "" : label;
            }
        }
        String badges = comic.getBadges();
        long updatedAt = comic.getUpdatedAt();
        String synopsis = comic.getSynopsis();
        String episodeAlias = comic.getFirstEpisodeAlias();
        return new Comic(id, alias, title, artists, excluded, publishers, string, badges, updatedAt, null, null, synopsis, episodeAlias, null, null, null, null, null, null);
    }

    @Override
    public final LiveData getRefreshState() {
        return refreshState;
    }

    @Override
    public final LiveData getRefreshPage() {
        return refreshPage;
    }

    /**
     * usePrimary picks which state source is marked Success up front and which one is handed to
     * the paged builder.
     */
    @Override
    public final void load(String artistId, boolean usePrimary) {
        MutableLiveData first;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        MutableLiveData a = loadA;
        MutableLiveData b = loadB;
        // If true, loadA gets Success and loadB drives the paging; if false, the roles are
        // reversed.
        if (usePrimary) {
            // postValue delivers on the main thread later, so observers may see Success only after
            // this method returns.
            a.postValue(CoroutineState.Success.INSTANCE);
            first = b;
        } else if (!usePrimary) {
            b.postValue(CoroutineState.Success.INSTANCE);
            first = a;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // refreshSource and loadingFlag are shared by every paged LiveData built here, and the
        // CaseLambda captures this view model and artistId.
        LiveData page = PagedLiveLists.createPagedLiveDataUnbounded(scope, first, refreshSource, loadingFlag, 16, (kotlin.jvm.functions.Function2) new CaseLambda(0, this, artistId));
        // Each call posts a newly built LiveData, which replaces the previous one as the value of
        // resultSource.
        resultSource.postValue(page);
    }

    @Override
    public final MutableLiveData getPending() {
        return pending;
    }

    @Override
    public final LiveData getResult() {
        return result;
    }

    @Override
    public final LiveData getLoadingState() {
        return loadingState;
    }

    @Override
    public final LiveData getLoadBState() {
        return loadBState;
    }

    @Override
    public final LiveData getLoadingFlagState() {
        return loadingFlagState;
    }

    @Override
    public final LiveData getComicsLive() {
        return comicsLive;
    }

    @Override
    public final LiveData getGenresLive() {
        return genresLive;
    }

    @Override
    public final LiveData getLoadBGenres() {
        return loadBGenres;
    }

    @Override
    public final LiveData getLoadBPage() {
        return loadBPage;
    }
}
