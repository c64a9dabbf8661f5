/*
 * Drives a genre selection screen. It holds the loaded genres, the stored exclusions and the
 * current selection as LiveData, and derives error and result views from three state holders.
 * select edits the selection in memory and caps it at three genres. Loading, reloading and saving
 * each build a new job around this instance and pass it to li.d_2.launch with the viewModelScope.
 * reload snapshots whatever select last stored.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.auth.UserSessionRepository;
import kotlin.jvm.functions.Function0;
import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres;
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenresVisibility;
import errorlivedata.ErrorLiveDataUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GenreSelectionViewModelImpl extends GenreSelectionViewModel {

    public final UserSessionRepository session;

    public final GetGenres getGenres;

    public final GetExcludedGenres getExcludedGenres;

    public final SetExcludedGenres setExcludedGenres;

    public final SetExcludedGenresVisibility setExcludedGenresVisibility;

    public final MutableLiveData mutableExcluded;

    public final MutableLiveData excluded;

    public final MutableLiveData emptyErrorState;

    public final LiveData emptyErrorMessage;

    public final MutableLiveData mutableGenres;

    public final MutableLiveData genres;

    public final MutableLiveData errorState;

    public final LiveData error;

    public final MutableLiveData mutableSelected;

    public final MutableLiveData selected;

    public final MutableLiveData resultState;

    public final LiveData isEmpty;

    public final LiveData title;

    public final LiveData count;

    public GenreSelectionViewModelImpl(UserSessionRepository session, GetGenres getGenres, GetExcludedGenres getExcludedGenres, SetExcludedGenres setExcludedGenres, SetExcludedGenresVisibility setExcludedGenresVisibility) {
        this.session = session;
        this.getGenres = getGenres;
        this.getExcludedGenres = getExcludedGenres;
        this.setExcludedGenres = setExcludedGenres;
        this.setExcludedGenresVisibility = setExcludedGenresVisibility;
        this.mutableExcluded = new MutableLiveData<>();
        // Each exposed field here is the same object as its mutable twin, so a value set on one
        // reaches observers of the other.
        this.excluded = this.mutableExcluded;
        this.emptyErrorState = new MutableLiveData<>();
        // emptyErrorMessage is derived by ErrorLiveDataUtils.switchToErrors from emptyErrorState,
        // and error is derived the same way from errorState.
        this.emptyErrorMessage = ErrorLiveDataUtils.switchToErrors(this.emptyErrorState);
        Transformations.map(this.emptyErrorState, StateMappers.EMPTY_ERROR_TITLE);
        Transformations.map(this.emptyErrorState, StateMappers.EMPTY_ERROR_COUNT);
        this.mutableGenres = new MutableLiveData<>();
        this.genres = this.mutableGenres;
        this.errorState = new MutableLiveData<>();
        this.error = ErrorLiveDataUtils.switchToErrors(this.errorState);
        Transformations.map(this.errorState, StateMappers.ERROR_TITLE);
        Transformations.map(this.errorState, StateMappers.ERROR_COUNT);
        this.mutableSelected = new MutableLiveData<>();
        this.selected = this.mutableSelected;
        this.resultState = new MutableLiveData<>();
        // resultState is the source of three views: isEmpty through switchToErrors, and title and
        // count through the RESULT_TITLE and RESULT_COUNT mappers. Transformations.map recomputes
        // those two on each new resultState while they are observed.
        this.isEmpty = ErrorLiveDataUtils.switchToErrors(this.resultState);
        this.title = Transformations.map(this.resultState, StateMappers.RESULT_TITLE);
        this.count = Transformations.map(this.resultState, StateMappers.RESULT_COUNT);
    }

    @Override
    public final void select(Genre genre, boolean isSelected, Function0 onSelectionLimit) {
        li.d_2.checkNotNullParameter(genre, "genre");
        ArrayList<Genre> arrayList = new ArrayList<>();
        List list = (List) this.selected.getValue();
        if (list != null) {
            arrayList.addAll((Collection) list);
        }
        if (isSelected) {
            boolean accepted = false;
            // Genres are matched by their getId() values through li.d_2.areEqual. A match sets
            // accepted, which skips the add below, so a genre that is already selected is not
            // added twice.
            for (Genre item : arrayList) {
                if (li.d_2.areEqual(item.getId(), genre.getId())) {
                    accepted = true;
                }
            }
            if (!accepted) {
                // at most three genres can be selected at once
                if (arrayList.size() < 3) {
                    accepted = true;
                }
                // Example: with [A, B, C] selected, selecting D finds no match and size 3 is not
                // below 3, so onSelectionLimit runs and the stored list stays [A, B, C]. With [A,
                // B] selected, D is appended instead.
                if (accepted) {
                    arrayList.add(genre);
                } else if (!accepted) {
                    onSelectionLimit.invoke();
                }
            }
        } else if (!isSelected) {
            // Deselecting passes the copy and a GenrePredicate built from this genre to gn.s_2.q2;
            // onSelectionLimit is never used on this path.
            gn.s_2.q2(arrayList, new GenrePredicate(genre, 0));
        }
        this.mutableSelected.setValue(arrayList);
    }

    @Override
    public final void loadGenres() {
        // Each call builds a new job, and nothing here checks for an earlier one.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new GenresLoadJob(this, null), 3);
    }

    @Override
    public final void loadExcluded() {
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new ExcludedLoadJob(this, null), 3);
    }

    @Override
    public final MutableLiveData selected() {
        return this.selected;
    }

    @Override
    public final MutableLiveData genres() {
        return this.genres;
    }

    @Override
    public final MutableLiveData excluded() {
        return this.excluded;
    }

    @Override
    public final LiveData error() {
        return this.error;
    }

    @Override
    public final LiveData emptyErrorMessage() {
        return this.emptyErrorMessage;
    }

    @Override
    public final LiveData isEmpty() {
        return this.isEmpty;
    }

    @Override
    public final LiveData count() {
        return this.count;
    }

    @Override
    public final LiveData title() {
        return this.title;
    }

    @Override
    public final void reload() {
        // Reloads with the current selection, or with the empty list when nothing has been selected yet.
        List list = (List) this.mutableSelected.getValue();
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        // ReloadJob gets the list held at call time. select always stores a fresh ArrayList, so
        // later selections do not change what this job received.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new ReloadJob(this, list, null), 3);
    }

    @Override
    public final void saveExcluded() {
        // Unlike reload, no selection snapshot is passed here; SaveExcludedJob receives only this
        // instance.
        li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new SaveExcludedJob(this, null), 3);
    }
}
