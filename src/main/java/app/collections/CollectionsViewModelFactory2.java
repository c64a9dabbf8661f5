/*
 * Android ViewModelProvider factory that holds every dependency a CollectionsViewModel needs and
 * builds one on request. The constructor stores its twenty arguments, and create forwards them in
 * the same order to the CollectionsViewModel constructor. A request for any class that is neither
 * CollectionsViewModel nor one of its supertypes is refused with IllegalStateException. The
 * factory keeps no other state, so one instance can serve repeated create calls.
 */
package app.collections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;

import com.lorvarix.library.domain.comic.collections.GetCollections;
import com.lorvarix.library.domain.comic.collections.GetCollectionsFilterForNovel;
import com.lorvarix.library.domain.comic.collections.GetCollectionsForInvisible;
import com.lorvarix.library.domain.comic.collections.GetCollectionsForNovel;
import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference;
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsChanged;
import com.lorvarix.library.domain.comic.collections.GetStateCollectionsSearch;
import com.lorvarix.library.domain.comic.collections.InitializeCollectionsSearch;
import com.lorvarix.library.domain.comic.collections.InvisibleCollections;
import com.lorvarix.library.domain.comic.collections.InvisibleCollectionsForNovel;
import com.lorvarix.library.domain.comic.collections.RemoveCollections;
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForInvisible;
import com.lorvarix.library.domain.comic.collections.RemoveCollectionsForNovel;
import com.lorvarix.library.domain.comic.collections.SetCollectionsChanged;
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference;
import com.lorvarix.library.domain.comic.collections.SetCollectionsSearch;
import com.lorvarix.library.domain.comic.collections.VisibleCollectionsForInvisible;

public final class CollectionsViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * Field names don't match their types: this field holds a ServerEnvironment, the next a
     * LocalePreferences and the one after a UserSessionRepository. create passes them as the first
     * three view-model arguments, so keep their positions.
     */
    public final ServerEnvironment comicRepository;
    public final LocalePreferences collectionsRepository;
    public final UserSessionRepository settingsRepository;
    /**
     * The seventeen use-case fields are never called here; create only forwards them, in
     * declaration order.
     */
    public final GetCollections getCollections;
    public final GetCollectionsForNovel getCollectionsForNovel;
    public final GetCollectionsForInvisible getCollectionsForInvisible;
    public final GetCollectionsFilterForNovel getCollectionsFilterForNovel;
    public final RemoveCollections removeCollections;
    public final RemoveCollectionsForNovel removeCollectionsForNovel;
    public final RemoveCollectionsForInvisible removeCollectionsForInvisible;
    public final InvisibleCollections invisibleCollections;
    public final InvisibleCollectionsForNovel invisibleCollectionsForNovel;
    public final VisibleCollectionsForInvisible visibleCollectionsForInvisible;
    public final SetCollectionsPreference setCollectionsPreference;
    public final GetCollectionsPreference getCollectionsPreference;
    public final SetCollectionsChanged setCollectionsChanged;
    public final GetStateCollectionsChanged getStateCollectionsChanged;
    public final InitializeCollectionsSearch initializeCollectionsSearch;
    public final SetCollectionsSearch setCollectionsSearch;
    public final GetStateCollectionsSearch getStateCollectionsSearch;

    /**
     * Each argument is stored as given, without null checks; reordering parameters here requires
     * the same change in create's call.
     */
    public CollectionsViewModelFactory2(ServerEnvironment serverEnvironment, LocalePreferences localePreferences, UserSessionRepository userSessionRepository, GetCollections getCollections, GetCollectionsForNovel getCollectionsForNovel, GetCollectionsForInvisible getCollectionsForInvisible, GetCollectionsFilterForNovel getCollectionsFilterForNovel, RemoveCollections removeCollections, RemoveCollectionsForNovel removeCollectionsForNovel, RemoveCollectionsForInvisible removeCollectionsForInvisible, InvisibleCollections invisibleCollections, InvisibleCollectionsForNovel invisibleCollectionsForNovel, VisibleCollectionsForInvisible visibleCollectionsForInvisible, SetCollectionsPreference setCollectionsPreference, GetCollectionsPreference getCollectionsPreference, SetCollectionsChanged setCollectionsChanged, GetStateCollectionsChanged getStateCollectionsChanged, InitializeCollectionsSearch initializeCollectionsSearch, SetCollectionsSearch setCollectionsSearch, GetStateCollectionsSearch getStateCollectionsSearch) {
        this.comicRepository = serverEnvironment;
        this.collectionsRepository = localePreferences;
        this.settingsRepository = userSessionRepository;
        this.getCollections = getCollections;
        this.getCollectionsForNovel = getCollectionsForNovel;
        this.getCollectionsForInvisible = getCollectionsForInvisible;
        this.getCollectionsFilterForNovel = getCollectionsFilterForNovel;
        this.removeCollections = removeCollections;
        this.removeCollectionsForNovel = removeCollectionsForNovel;
        this.removeCollectionsForInvisible = removeCollectionsForInvisible;
        this.invisibleCollections = invisibleCollections;
        this.invisibleCollectionsForNovel = invisibleCollectionsForNovel;
        this.visibleCollectionsForInvisible = visibleCollectionsForInvisible;
        this.setCollectionsPreference = setCollectionsPreference;
        this.getCollectionsPreference = getCollectionsPreference;
        this.setCollectionsChanged = setCollectionsChanged;
        this.getStateCollectionsChanged = getStateCollectionsChanged;
        this.initializeCollectionsSearch = initializeCollectionsSearch;
        this.setCollectionsSearch = setCollectionsSearch;
        this.getStateCollectionsSearch = getStateCollectionsSearch;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Throws at once, naming modelClass, if a null class is passed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom accepts CollectionsViewModel itself and any of its supertypes. For
        // example, asking for ViewModel.class passes this check and returns a
        // CollectionsViewModel, while asking for an unrelated view model class falls through.
        if (cls.isAssignableFrom(CollectionsViewModel.class)) {
            // Every call builds a new view model, but all of them share the dependency instances
            // held by this factory.
            return new CollectionsViewModel(this.comicRepository, this.collectionsRepository, this.settingsRepository, this.getCollections, this.getCollectionsForNovel, this.getCollectionsForInvisible, this.getCollectionsFilterForNovel, this.removeCollections, this.removeCollectionsForNovel, this.removeCollectionsForInvisible, this.invisibleCollections, this.invisibleCollectionsForNovel, this.visibleCollectionsForInvisible, this.setCollectionsPreference, this.getCollectionsPreference, this.setCollectionsChanged, this.getStateCollectionsChanged, this.initializeCollectionsSearch, this.setCollectionsSearch, this.getStateCollectionsSearch);
        }
        // Reached for any class the check refuses; the exception carries no message or class name.
        throw new IllegalStateException();
    }
}
