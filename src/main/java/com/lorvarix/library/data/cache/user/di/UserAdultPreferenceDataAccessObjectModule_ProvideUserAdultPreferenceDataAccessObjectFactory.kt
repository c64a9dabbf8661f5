/*
 * Supplies the adult-preference data access object for injection: each get() asks the database
 * provider for the RoomDataBase and returns the object that database gives out for adult
 * preferences.
 */
package com.lorvarix.library.data.cache.user.di

import dagger.internal.Preconditions

import dagger.internal.Factory

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject

internal class UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory :
    Factory<UserAdultPreferenceDataAccessObject> {

    private lateinit var module: UserAdultPreferenceDataAccessObjectModule

    private lateinit var dataBaseProvider: Factory<RoomDataBase>

    override fun get(): UserAdultPreferenceDataAccessObject {
        val dataBase = dataBaseProvider.get()
        // checkNotNullFromProvides throws rather than let a null from the database reach the
        // caller.
        return Preconditions.checkNotNullFromProvides(dataBase.userAdultPreferenceDataAccessObject())
    }

}
