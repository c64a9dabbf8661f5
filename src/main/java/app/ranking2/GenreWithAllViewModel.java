/*
 * View model that keeps a genres-with-all selection in MutableLiveData. The exposed selection
 * stream comes from ErrorLiveDataUtils.switchToErrors, and the title from Transformations.map with
 * GenreTransformations.GENRE_WITH_ALL_TITLE. load launches LoadGenresLambda in viewModelScope,
 * handing it this view model and the label for the all entry.
 */
package app.ranking2;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.notification3.GenreTransformations;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.genre.GetGenresWithAll;

import errorlivedata.ErrorLiveDataUtils;

public final class GenreWithAllViewModel extends GenreWithAllViewModelBase {
    public final UserSessionRepository userViewModel;
    public final GetGenresWithAll genresWithAll;
    public final MutableLiveData genreWithAllState;
    public final MutableLiveData genreWithAllSelection;
    public final MutableLiveData _genreWithAllState;
    public final LiveData genreWithAllSelectionData;
    public final LiveData genreWithAllTitle;

    public GenreWithAllViewModel(UserSessionRepository userSessionRepository, GetGenresWithAll getGenresWithAll) {
        this.userViewModel = userSessionRepository;
        this.genresWithAll = getGenresWithAll;
        this.genreWithAllState = new MutableLiveData<>();
        this.genreWithAllSelection = new MutableLiveData<>();
        // This is an alias of genreWithAllState rather than a separate LiveData, so
        // getGenreWithAllState hands out the very same object.
        this._genreWithAllState = this.genreWithAllState;
        this.genreWithAllSelectionData = ErrorLiveDataUtils.switchToErrors(this.genreWithAllSelection);
        // The title is recomputed from each new selection value while it has an active observer;
        // without observers the mapping function does not run.
        this.genreWithAllTitle = Transformations.map(this.genreWithAllSelection, GenreTransformations.GENRE_WITH_ALL_TITLE);
    }

    @Override
    public void load(String labelForAll) {
        KotlinRuntime.checkNotNullParameter(labelForAll, "labelForAll");
        // The coroutine is cancelled with the view model's scope, so a load still running when the
        // view model is cleared does not outlive it; each call starts a new coroutine.
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadGenresLambda(this, labelForAll), 3);
    }

    @Override
    public LiveData getGenreWithAllSelection() {
        return this.genreWithAllSelectionData;
    }

    @Override
    public MutableLiveData getGenreWithAllState() {
        return this._genreWithAllState;
    }

    @Override
    public LiveData getGenreWithAllTitle() {
        return this.genreWithAllTitle;
    }
}
