/*
 * Dagger factory that builds a new CollectionsViewModelFactory from the collections preference
 * setter and getter on each get(). Position decides the roles: the first provider is read as the
 * setter and the second as the getter. The constructor checks nothing, so a null provider fails
 * only when get() calls it.
 */
package app.collections2;

import app.collections.CollectionsViewModelFactory;
import app.di7.KotlinRuntime;

import com.lorvarix.library.domain.comic.collections.GetCollectionsPreference;
import com.lorvarix.library.domain.comic.collections.SetCollectionsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsPreferenceProvider implements Factory {
    public final ComicsModule module;
    public final Provider/*Provider<SetCollectionsPreference>*/ setCollectionsPreference;
    public final Provider/*Provider<GetCollectionsPreference>*/ getCollectionsPreference;

    public CollectionsPreferenceProvider(ComicsModule comicsModule, Provider/*Provider<SetCollectionsPreference>*/ provider, Provider/*Provider<GetCollectionsPreference>*/ provider2) {
        this.module = comicsModule;
        this.setCollectionsPreference = provider;
        this.getCollectionsPreference = provider2;
    }

    @Override
    public final Object get() {
        // Both providers are read before any check. Provider is untyped, so a provider wired to
        // the wrong type fails at its cast with ClassCastException.
        SetCollectionsPreference setCollectionsPreference = (SetCollectionsPreference) this.setCollectionsPreference.get();
        GetCollectionsPreference getCollectionsPreference = (GetCollectionsPreference) this.getCollectionsPreference.get();
        // The result is discarded. The call throws NullPointerException when module is null, and
        // this happens before either argument check runs.
        this.module.getClass();
        KotlinRuntime.requireNotNullArgument(setCollectionsPreference, "setCollectionsPreference");
        KotlinRuntime.requireNotNullArgument(getCollectionsPreference, "getCollectionsPreference");
        // The setter is passed first and the getter second, in the same order in which they were
        // read.
        return new CollectionsViewModelFactory(setCollectionsPreference, getCollectionsPreference);
    }
}
