/*
 * Holds genre tab state. The genre list and the selected genre are plain MutableLiveData that
 * callers read and write directly, while the label state is read through switchToErrors. setTab
 * starts a GenreLoader that is given this view model and the label, using the view model scope.
 */
package app.free.comics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.free.GetFreePreference;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

import app.auth.UserSessionRepository;
import app.viewer.EpisodePredicate;
import errorlivedata.ErrorLiveDataUtils;

/**
 * Exposes the genre tab list, the selected tab and the "all" label state. The label text comes
 * from each setTab call.
 */
public final class GenreListViewModel
extends FreeTabViewModel {
    public final UserSessionRepository userViewModel;
    public final GetFreePreference getFreePreference;
    public final GetGenresWithAll getGenresWithAll;
    public final MutableLiveData genreSource;
    public final MutableLiveData genreSelectionSource;
    public final MutableLiveData labelSource;
    public final MutableLiveData genreList;
    public final MutableLiveData selectedGenre;
    public final LiveData labelForAll;

    public GenreListViewModel(UserSessionRepository userViewModel, GetFreePreference getFreePreference, GetGenresWithAll getGenresWithAll) {
        super();
        this.userViewModel = userViewModel;
        this.getFreePreference = getFreePreference;
        this.getGenresWithAll = getGenresWithAll;
        this.genreSource = new MutableLiveData();
        this.genreSelectionSource = new MutableLiveData();
        this.labelSource = new MutableLiveData();
        // genreList and selectedGenre are the same objects as their sources, not copies, so a
        // write through either name is seen through both.
        this.genreList = this.genreSource;
        this.selectedGenre = this.genreSelectionSource;
        this.labelForAll = ErrorLiveDataUtils.switchToErrors(this.labelSource);
        Transformations.map(this.labelSource, EpisodePredicate.IS_START);
    }

    @Override
    public void setTab(String labelForAll) {
        li.d_2.checkNotNullParameter(labelForAll, "labelForAll");
        // Each call starts a new GenreLoader; no job is kept, so earlier calls are not cancelled.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new GenreLoader(this, labelForAll, null), 3);
    }

    @Override
    public MutableLiveData getSelectedTab() {
        return this.selectedGenre;
    }

    @Override
    public LiveData getTabs() {
        return this.labelForAll;
    }

    @Override
    public MutableLiveData getTabInput() {
        return this.genreList;
    }
}
