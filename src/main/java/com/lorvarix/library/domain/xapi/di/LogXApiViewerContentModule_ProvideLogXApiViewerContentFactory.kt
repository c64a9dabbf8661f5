/*
 * Supplies Dagger with a DefaultLogXApiViewerContent built on an XApiRepository from the injected
 * provider.
 */
package com.lorvarix.library.domain.xapi.di

import dagger.internal.Factory
import javax.inject.Provider
import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiViewerContent

class LogXApiViewerContentModule_ProvideLogXApiViewerContentFactory(
    private val module: LogXApiViewerContentModule,
    private val repositoryProvider: Provider<Any>
) : Factory<Any> {
    /**
     * Creates a new DefaultLogXApiViewerContent on each call, and a provided value that is not an
     * XApiRepository throws ClassCastException.
     */
    override fun get(): Any =
        DefaultLogXApiViewerContent(repositoryProvider.get() as XApiRepository)
}
