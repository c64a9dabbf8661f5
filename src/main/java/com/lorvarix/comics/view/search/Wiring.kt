package com.lorvarix.comics.view.search

import androidx.fragment.app.Fragment
import app.search7.AppContextProvider
import app.search7.SearchModule
import app.wiring.PagingFactory
import kotlin.jvm.internal.k_2

/**
 * Builds the search fragment's component from the app component of its context; null while the
 * fragment has no context or the app component is not there.
 */
internal object Wiring {
    fun findIn(fragment: Fragment): PagingFactory? =
        fragment.context?.let { k_2.appComponent(it) }?.let { PagingFactory(AppContextProvider(), SearchModule(), it) }
}
