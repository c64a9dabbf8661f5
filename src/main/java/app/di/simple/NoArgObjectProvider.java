/*
 * Dagger factory that returns a new ViewModelFactory on every get; it uses the module only for a
 * null check through getClass.
 */
package app.di.simple;

import app.viewmodel2.ViewModelFactory;

import dagger.internal.Factory;

public final class NoArgObjectProvider implements Factory {
	public final SearchNavigationModule module;

	public NoArgObjectProvider(SearchNavigationModule module) {
		this.module = module;
	}

	@Override
	public Object get() {
		this.module.getClass();
		return new ViewModelFactory();
	}
}
