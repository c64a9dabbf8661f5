/*
 * Dagger provider that builds the Room database from the injected Application by calling the
 * RoomModule singleton, and it calls the module again on each get.
 */
package com.lorvarix.library.data.cache.core.database.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;

import com.lorvarix.library.data.cache.core.database.RoomDataBase;

public final class RoomModule_ProvideRoomDataBaseFactory implements Provider {
  private Provider applicationProvider;

  public RoomModule_ProvideRoomDataBaseFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final Object get() {
    Application application = (Application) applicationProvider.get();
    RoomDataBase base = RoomModule.INSTANCE.provideRoomDataBase(application);
    // Throws NullPointerException if the module returns null, so a null database fails here rather
    // than in a consumer.
    Preconditions.checkNotNullFromProvides(base);
    return base;
  }
}
