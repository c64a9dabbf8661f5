/*
 * Home book-list view model. getBooks exposes the contents holder, while titles and banners are
 * derived from refreshTrigger. setLoading launches HomeContentsLoadTask with this view model and
 * the refresh flag inside the view model's coroutine scope, which is cancelled when the view model
 * is cleared.
 */
package app.browse;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.di7.KotlinSupport;

import app.genre.GenreStatePredicates;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksHomeContents;

import errorlivedata.ErrorLiveDataUtils;

public final class HomeContentsViewModel extends BookListViewModel {
    public final LiveData banners;
    public final MutableLiveData contents;
    public final GetBooksHomeContents getBooksHomeContents;
    public final MutableLiveData mutableContents;
    public final LiveData navigationTitle;
    public final MutableLiveData refreshTrigger;
    public final Store store;
    public final UserSessionRepository userViewModel;

    public HomeContentsViewModel(Store store, UserSessionRepository userViewModel, GetBooksHomeContents getBooksHomeContents) {
        this.store = store;
        this.userViewModel = userViewModel;
        this.getBooksHomeContents = getBooksHomeContents;
        this.mutableContents = new MutableLiveData<>();
        // contents and mutableContents are the same object, so any value posted through
        // mutableContents is what getBooks observers receive.
        this.contents = this.mutableContents;
        this.refreshTrigger = new MutableLiveData<>();
        ErrorLiveDataUtils.switchToErrors(this.refreshTrigger);
        // Both mapped streams emit only after refreshTrigger gets a value. Transformations.map
        // runs the mapping only while the result is observed.
        this.navigationTitle = Transformations.map(this.refreshTrigger, GenreStatePredicates.TITLES);
        this.banners = Transformations.map(this.refreshTrigger, GenreStatePredicates.BANNERS);
    }

    @Override
    public final void setLoading(boolean refresh) {
        // Each call launches a separate task; nothing here cancels or skips an earlier one that is
        // still running.
        KotlinSupport.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeContentsLoadTask(this, refresh, null), 3);
    }

    @Override
    public final LiveData getBooks() {
        return this.contents;
    }

    @Override
    public final LiveData getBanners() {
        return this.banners;
    }

    @Override
    public final LiveData getTitles() {
        return this.navigationTitle;
    }
}
