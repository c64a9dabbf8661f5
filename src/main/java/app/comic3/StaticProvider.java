/*
 * Dagger Factory that returns a new ViewerViewModelFactory on every get(), after a getClass() call
 * that throws NullPointerException if the held module is null.
 */
package app.comic3;

import app.comic.purchase.ViewerViewModelFactory;

import dagger.internal.Factory;

public final class StaticProvider implements Factory {

    public final ComicDetailModule module;

    public StaticProvider(ComicDetailModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        return new ViewerViewModelFactory();
    }
}
