/*
 * Builds a DefaultSetComicNotification from a ComicNotificationRepository obtained through an
 * injected Provider; get() asks the provider for a repository, null-checks the module and the
 * repository, then constructs a new instance on every call.
 */
package com.lorvarix.library.domain.comic.notification.di;

import com.lorvarix.library.data.comic.notification.ComicNotificationRepository;
import com.lorvarix.library.domain.comic.notification.DefaultSetComicNotification;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Provider type, so get() is typed Object and callers must cast the result
 * before using it.
 */
public final class SetComicNotificationModule_ProvideSetComicNotificationFactory implements Provider {
  private final SetComicNotificationModule module;

  private final Provider<ComicNotificationRepository> repositoryProvider;

  public SetComicNotificationModule_ProvideSetComicNotificationFactory(SetComicNotificationModule module,
      Provider<ComicNotificationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    SetComicNotificationModule module = this.module;
    ComicNotificationRepository repository = repositoryProvider.get();
    Objects.requireNonNull(module);
    // A null repository from the provider fails here with a NullPointerException naming
    // "repository", before any object is built.
    Intrinsics.checkNotNullParameter(repository, "repository");
    Objects.requireNonNull(DefaultSetComicNotification.Companion);
    Intrinsics.checkNotNullParameter(repository, "repository");
    return new DefaultSetComicNotification(repository);
  }
}
