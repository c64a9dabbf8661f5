/*
 * Dagger factory for the collections view model factory. create() or the constructor stores one
 * CollectionsDependencies object and twenty providers. get() then reads each provider in field
 * order, casts each result to its declared type and checks module. It then passes every value
 * through requireNotNullArgument and hands all twenty to CollectionsViewModelFactory2 in that same
 * order. All fields are final and are set once, so a get() call depends only on what the providers
 * return at that moment. The only order the code needs is to construct the object before calling
 * get().
 */
package app.collections2;

import app.auth.UserSessionRepository;
import app.collections.CollectionsViewModelFactory2;
import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;
import app.binding2.LocalePreferences;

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

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles a CollectionsViewModelFactory2 from the server, locale, UserSessionRepository and seventeen
 * collection use cases. Every get() resolves all twenty providers again and returns a new factory,
 * so nothing is shared between calls.
 */
public final class CollectionsViewModelProvider implements Factory {
    /**
     * Read only at the getClass() call in get(). A null module throws there, after all providers
     * are read and before any argument check.
     */
    public final CollectionsDependencies module;
    /**
     * server, locale and userViewModel are the three inputs that are not use cases. They are read
     * first and passed first to CollectionsViewModelFactory2.
     */
    public final Provider/*Provider<ServerEnvironment>*/ server;
    public final Provider/*Provider<LocalePreferences>*/ locale;
    /**
     * Holds the UserSessionRepository, which get() keeps in a local named authSession, so one
     * value goes by three names in this class.
     */
    public final Provider/*Provider<UserSessionRepository>*/ userViewModel;
    /**
     * The four Get providers, provider4 to provider7. Their place here is also their place in
     * get()'s reads and in the factory's argument list.
     */
    public final Provider/*Provider<GetCollections>*/ getCollections;
    public final Provider/*Provider<GetCollectionsForNovel>*/ getCollectionsForNovel;
    public final Provider/*Provider<GetCollectionsForInvisible>*/ getCollectionsForInvisible;
    public final Provider/*Provider<GetCollectionsFilterForNovel>*/ getCollectionsFilterForNovel;
    /**
     * The three Remove providers are stored from provider8 to provider10.
     */
    public final Provider/*Provider<RemoveCollections>*/ removeCollections;
    public final Provider/*Provider<RemoveCollectionsForNovel>*/ removeCollectionsForNovel;
    public final Provider/*Provider<RemoveCollectionsForInvisible>*/ removeCollectionsForInvisible;
    /**
     * provider11 to provider13 hold the two Invisible providers and
     * VisibleCollectionsForInvisible, kept next to each other in every list in this class.
     */
    public final Provider/*Provider<InvisibleCollections>*/ invisibleCollections;
    public final Provider/*Provider<InvisibleCollectionsForNovel>*/ invisibleCollectionsForNovel;
    public final Provider/*Provider<VisibleCollectionsForInvisible>*/ visibleCollectionsForInvisible;
    /**
     * provider14 and provider15 are the same two use-case types that CollectionsPreferenceProvider
     * passes to its own factory.
     */
    public final Provider/*Provider<SetCollectionsPreference>*/ setCollectionsPreference;
    public final Provider/*Provider<GetCollectionsPreference>*/ getCollectionsPreference;
    /**
     * provider16 and provider17 hold the setter and the state getter for the changed flag.
     */
    public final Provider/*Provider<SetCollectionsChanged>*/ setCollectionsChanged;
    public final Provider/*Provider<GetStateCollectionsChanged>*/ getStateCollectionsChanged;
    /**
     * provider18 to provider20 cover search. getStateCollectionsSearch is read last and is also
     * the last argument given to the factory.
     */
    public final Provider/*Provider<InitializeCollectionsSearch>*/ initializeCollectionsSearch;
    public final Provider/*Provider<SetCollectionsSearch>*/ setCollectionsSearch;
    public final Provider/*Provider<GetStateCollectionsSearch>*/ getStateCollectionsSearch;

    /**
     * Each provider is stored by position: provider is the server, provider2 the locale, provider3
     * the UserSessionRepository (held as userViewModel), and so on up to provider20. Provider is untyped,
     * so passing them in the wrong order still compiles.
     */
    public CollectionsViewModelProvider(CollectionsDependencies componentBase, Provider/*Provider<ServerEnvironment>*/ provider, Provider/*Provider<LocalePreferences>*/ provider2, Provider/*Provider<UserSessionRepository>*/ provider3, Provider/*Provider<GetCollections>*/ provider4, Provider/*Provider<GetCollectionsForNovel>*/ provider5, Provider/*Provider<GetCollectionsForInvisible>*/ provider6, Provider/*Provider<GetCollectionsFilterForNovel>*/ provider7, Provider/*Provider<RemoveCollections>*/ provider8, Provider/*Provider<RemoveCollectionsForNovel>*/ provider9, Provider/*Provider<RemoveCollectionsForInvisible>*/ provider10, Provider/*Provider<InvisibleCollections>*/ provider11, Provider/*Provider<InvisibleCollectionsForNovel>*/ provider12, Provider/*Provider<VisibleCollectionsForInvisible>*/ provider13, Provider/*Provider<SetCollectionsPreference>*/ provider14, Provider/*Provider<GetCollectionsPreference>*/ provider15, Provider/*Provider<SetCollectionsChanged>*/ provider16, Provider/*Provider<GetStateCollectionsChanged>*/ provider17, Provider/*Provider<InitializeCollectionsSearch>*/ provider18, Provider/*Provider<SetCollectionsSearch>*/ provider19, Provider/*Provider<GetStateCollectionsSearch>*/ provider20) {
        // Nothing is checked here. A null provider is stored as it is and throws
        // NullPointerException only when get() calls it.
        this.module = componentBase;
        this.server = provider;
        this.locale = provider2;
        this.userViewModel = provider3;
        this.getCollections = provider4;
        this.getCollectionsForNovel = provider5;
        this.getCollectionsForInvisible = provider6;
        this.getCollectionsFilterForNovel = provider7;
        this.removeCollections = provider8;
        this.removeCollectionsForNovel = provider9;
        this.removeCollectionsForInvisible = provider10;
        this.invisibleCollections = provider11;
        this.invisibleCollectionsForNovel = provider12;
        this.visibleCollectionsForInvisible = provider13;
        this.setCollectionsPreference = provider14;
        this.getCollectionsPreference = provider15;
        this.setCollectionsChanged = provider16;
        this.getStateCollectionsChanged = provider17;
        this.initializeCollectionsSearch = provider18;
        this.setCollectionsSearch = provider19;
        this.getStateCollectionsSearch = provider20;
    }

    /**
     * Static entry point with exactly the constructor's parameter list and order. It only
     * forwards, so it adds no checks and returns a new instance on each call.
     */
    public static CollectionsViewModelProvider create(CollectionsDependencies componentBase, Provider/*Provider<ServerEnvironment>*/ provider, Provider/*Provider<LocalePreferences>*/ provider2, Provider/*Provider<UserSessionRepository>*/ provider3, Provider/*Provider<GetCollections>*/ provider4, Provider/*Provider<GetCollectionsForNovel>*/ provider5, Provider/*Provider<GetCollectionsForInvisible>*/ provider6, Provider/*Provider<GetCollectionsFilterForNovel>*/ provider7, Provider/*Provider<RemoveCollections>*/ provider8, Provider/*Provider<RemoveCollectionsForNovel>*/ provider9, Provider/*Provider<RemoveCollectionsForInvisible>*/ provider10, Provider/*Provider<InvisibleCollections>*/ provider11, Provider/*Provider<InvisibleCollectionsForNovel>*/ provider12, Provider/*Provider<VisibleCollectionsForInvisible>*/ provider13, Provider/*Provider<SetCollectionsPreference>*/ provider14, Provider/*Provider<GetCollectionsPreference>*/ provider15, Provider/*Provider<SetCollectionsChanged>*/ provider16, Provider/*Provider<GetStateCollectionsChanged>*/ provider17, Provider/*Provider<InitializeCollectionsSearch>*/ provider18, Provider/*Provider<SetCollectionsSearch>*/ provider19, Provider/*Provider<GetStateCollectionsSearch>*/ provider20) {
        return new CollectionsViewModelProvider(componentBase, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20);
    }

    @Override
    public final Object get() {
        // The providers are read one after another in field order. If one throws or fails its
        // cast, the later providers are not read and no factory is built. For example, a wrong
        // type from the fourth provider raises ClassCastException after server, locale and
        // userViewModel have already been fetched.
        ServerEnvironment serverEnvironment = (ServerEnvironment) this.server.get();
        LocalePreferences localePreferences = (LocalePreferences) this.locale.get();
        UserSessionRepository authSession = (UserSessionRepository) this.userViewModel.get();
        // The seventeen use cases start here, read in the same order as their fields.
        GetCollections getCollections = (GetCollections) this.getCollections.get();
        GetCollectionsForNovel getCollectionsForNovel = (GetCollectionsForNovel) this.getCollectionsForNovel.get();
        GetCollectionsForInvisible getCollectionsForInvisible = (GetCollectionsForInvisible) this.getCollectionsForInvisible.get();
        GetCollectionsFilterForNovel getCollectionsFilterForNovel = (GetCollectionsFilterForNovel) this.getCollectionsFilterForNovel.get();
        RemoveCollections removeCollections = (RemoveCollections) this.removeCollections.get();
        RemoveCollectionsForNovel removeCollectionsForNovel = (RemoveCollectionsForNovel) this.removeCollectionsForNovel.get();
        RemoveCollectionsForInvisible removeCollectionsForInvisible = (RemoveCollectionsForInvisible) this.removeCollectionsForInvisible.get();
        InvisibleCollections invisibleCollections = (InvisibleCollections) this.invisibleCollections.get();
        InvisibleCollectionsForNovel invisibleCollectionsForNovel = (InvisibleCollectionsForNovel) this.invisibleCollectionsForNovel.get();
        VisibleCollectionsForInvisible visibleCollectionsForInvisible = (VisibleCollectionsForInvisible) this.visibleCollectionsForInvisible.get();
        // The preference pair makes the fourteenth and fifteenth reads.
        SetCollectionsPreference setCollectionsPreference = (SetCollectionsPreference) this.setCollectionsPreference.get();
        GetCollectionsPreference getCollectionsPreference = (GetCollectionsPreference) this.getCollectionsPreference.get();
        SetCollectionsChanged setCollectionsChanged = (SetCollectionsChanged) this.setCollectionsChanged.get();
        GetStateCollectionsChanged getStateCollectionsChanged = (GetStateCollectionsChanged) this.getStateCollectionsChanged.get();
        // The search trio is read last, so a failure here comes after every other provider has
        // already run.
        InitializeCollectionsSearch initializeCollectionsSearch = (InitializeCollectionsSearch) this.initializeCollectionsSearch.get();
        SetCollectionsSearch setCollectionsSearch = (SetCollectionsSearch) this.setCollectionsSearch.get();
        GetStateCollectionsSearch getStateCollectionsSearch = (GetStateCollectionsSearch) this.getStateCollectionsSearch.get();
        // The result is discarded. The call throws NullPointerException when module is null, and
        // only once every provider has been read.
        this.module.getClass();
        // These checks follow the same order as the fields. Each label matches its field name, so
        // the UserSessionRepository is labelled "userViewModel".
        KotlinRuntime.requireNotNullArgument(serverEnvironment, "server");
        KotlinRuntime.requireNotNullArgument(localePreferences, "locale");
        KotlinRuntime.requireNotNullArgument(authSession, "userViewModel");
        KotlinRuntime.requireNotNullArgument(getCollections, "getCollections");
        KotlinRuntime.requireNotNullArgument(getCollectionsForNovel, "getCollectionsForNovel");
        KotlinRuntime.requireNotNullArgument(getCollectionsForInvisible, "getCollectionsForInvisible");
        KotlinRuntime.requireNotNullArgument(getCollectionsFilterForNovel, "getCollectionsFilterForNovel");
        KotlinRuntime.requireNotNullArgument(removeCollections, "removeCollections");
        KotlinRuntime.requireNotNullArgument(removeCollectionsForNovel, "removeCollectionsForNovel");
        KotlinRuntime.requireNotNullArgument(removeCollectionsForInvisible, "removeCollectionsForInvisible");
        KotlinRuntime.requireNotNullArgument(invisibleCollections, "invisibleCollections");
        KotlinRuntime.requireNotNullArgument(invisibleCollectionsForNovel, "invisibleCollectionsForNovel");
        KotlinRuntime.requireNotNullArgument(visibleCollectionsForInvisible, "visibleCollectionsForInvisible");
        KotlinRuntime.requireNotNullArgument(setCollectionsPreference, "setCollectionsPreference");
        KotlinRuntime.requireNotNullArgument(getCollectionsPreference, "getCollectionsPreference");
        KotlinRuntime.requireNotNullArgument(setCollectionsChanged, "setCollectionsChanged");
        KotlinRuntime.requireNotNullArgument(getStateCollectionsChanged, "getStateCollectionsChanged");
        KotlinRuntime.requireNotNullArgument(initializeCollectionsSearch, "initializeCollectionsSearch");
        KotlinRuntime.requireNotNullArgument(setCollectionsSearch, "setCollectionsSearch");
        // This is the last of the twenty checks, and only after it does the factory get built.
        KotlinRuntime.requireNotNullArgument(getStateCollectionsSearch, "getStateCollectionsSearch");
        // The twenty values go to CollectionsViewModelFactory2 in the order they were read. Each
        // call gives a fresh factory holding whatever instances the providers returned this time,
        // so whether two factories share a use case depends on how each provider is scoped.
        return new CollectionsViewModelFactory2(serverEnvironment, localePreferences, authSession, getCollections, getCollectionsForNovel, getCollectionsForInvisible, getCollectionsFilterForNovel, removeCollections, removeCollectionsForNovel, removeCollectionsForInvisible, invisibleCollections, invisibleCollectionsForNovel, visibleCollectionsForInvisible, setCollectionsPreference, getCollectionsPreference, setCollectionsChanged, getStateCollectionsChanged, initializeCollectionsSearch, setCollectionsSearch, getStateCollectionsSearch);
    }
}
