/*
 * Supplies the book remote data source. get() takes a BookRemoteApi from its provider, checks it
 * under the name "api", and wraps it in a new DefaultBookRemoteDataSource.
 */
package com.lorvarix.library.data.remote.book.di;

import com.lorvarix.library.data.remote.book.BookRemoteApi;
import com.lorvarix.library.data.remote.book.DefaultBookRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.di7.Intrinsics;

public final class BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory implements Factory {
  private final BookRemoteDataSourceModule module;

  private final Provider<BookRemoteApi> apiProvider;

  public BookRemoteDataSourceModule_ProvideBookRemoteDataSourceFactory(
      BookRemoteDataSourceModule module, Provider<BookRemoteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Builds a new data source on every call, because nothing is cached in this class.
   */
  @Override
  public final Object get() {
    BookRemoteApi api = apiProvider.get();
    Intrinsics.checkNotNullParameter(api, "api");
    return new DefaultBookRemoteDataSource(api);
  }
}
