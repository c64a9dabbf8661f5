/*
 * Supplies the library cache DAO: each get call pulls a RoomDataBase from its provider, asks it
 * for the DAO, and Dagger's check throws NullPointerException if that DAO is null.
 */
package com.lorvarix.library.data.cache.comic.library.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.comic.library.LibraryCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase

public class LibraryCacheDataAccessObjectModule_ProvideLibraryCacheDataAccessObjectFactory : Factory<LibraryCacheDataAccessObject> {
  private lateinit var module: LibraryCacheDataAccessObjectModule

  private lateinit var dataBaseProvider: Factory<RoomDataBase>

  /**
   * Leaves both lateinit fields unset, so get only works after the two-argument constructor;
   * otherwise it throws UninitializedPropertyAccessException.
   */
  public constructor()

  public constructor(module: LibraryCacheDataAccessObjectModule, dataBaseProvider: Factory<RoomDataBase>) {
    this.module = module
    this.dataBaseProvider = dataBaseProvider
  }

  public override fun `get`(): LibraryCacheDataAccessObject {
    val dataBase = dataBaseProvider.get()
    val libraryCacheDataAccessObject = dataBase.libraryCacheDataAccessObject()
    Preconditions.checkNotNullFromProvides(libraryCacheDataAccessObject)
    return libraryCacheDataAccessObject
  }
}
