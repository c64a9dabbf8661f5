/*
 * Reads the genre-plus preference from GenrePlusRepository and hands that stream to
 * StreamOperators.runOn with ExecutionContexts.worker before returning it.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import dispatch.ExecutionContexts
import operators.StreamOperators
import reactive.DataStream

class DefaultGetGenrePlusPreference(
    private val repository: GenrePlusRepository
) : GetGenrePlusPreference {

    companion object {}

    /**
     * Because this is an operator invoke, an instance is called like a function.
     */
    override fun invoke(): DataStream<GenrePlusPreference> =
        StreamOperators.runOn(repository.getGenrePlusPreference(), ExecutionContexts.worker)
}
