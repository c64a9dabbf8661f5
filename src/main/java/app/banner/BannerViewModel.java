/*
 * Holds the banner screen's state: the banner list and a Boolean selection derived from a separate
 * selection stream. The constructor wires both LiveData chains. load() hands the fetching to
 * LoadNewBooksLambda, which receives this view model.
 */
package app.banner;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.banner.GetBanners;

import app.genre.GenreStatePredicates;
import runtime.KotlinRuntime;

public final class BannerViewModel extends BaseBannerViewModel {
    /**
     * Same MutableLiveData instance as mutableBanners, so a value set through either field is what
     * getBanners() observers see.
     */
    public final MutableLiveData banners;
    public final GetBanners getBanners;
    public final MutableLiveData mutableBanners;
    public final MutableLiveData mutableSelection;
    public final Store store;
    public final LiveData selection;
    public final UserSessionRepository userViewModel;

    public BannerViewModel(UserSessionRepository userViewModel, Store store, GetBanners getBanners) {
        this.userViewModel = userViewModel;
        this.store = store;
        this.getBanners = getBanners;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.mutableBanners = mutableLiveData;
        this.banners = mutableLiveData;
        MutableLiveData selectionLiveData = new MutableLiveData<>();
        this.mutableSelection = selectionLiveData;
        // selection is never set directly; it emits only when mutableSelection receives a value,
        // mapped through isStartFilter, and this class itself sets no value.
        this.selection = Transformations.map(selectionLiveData, GenreStatePredicates.isStartFilter);
        Transformations.map(selectionLiveData, GenreStatePredicates.isSuccessFilter);
    }

    @Override
    public final void load() {
        // The coroutine is started in the view model's scope, which androidx cancels when the view
        // model is cleared.
        KotlinRuntime.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadNewBooksLambda(this), 3);
    }

    @Override
    public final MutableLiveData getBanners() {
        return this.banners;
    }

    @Override
    public final LiveData getSelection() {
        return this.selection;
    }
}
