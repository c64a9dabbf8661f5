/*
 * Passes a genre-plus preference to GenrePlusRepository.setGenrePlusPreference and returns the
 * Boolean stream after StreamOperators.runOn with ExecutionContexts.worker.
 */
package com.lorvarix.library.domain.genre.detail

import com.lorvarix.library.data.core.genre.GenrePlusPreference
import com.lorvarix.library.data.genre.detail.GenrePlusRepository
import dispatch.ExecutionContexts
import operators.StreamOperators
import reactive.DataStream

class DefaultSetGenrePlusPreference(
    private val repository: GenrePlusRepository
) : SetGenrePlusPreference {

    companion object {}

    /**
     * The repository call is made when this method runs. The repository decides what the Boolean
     * means.
     */
    override fun setPreference(preference: GenrePlusPreference): DataStream<Boolean> =
        StreamOperators.runOn(repository.setGenrePlusPreference(preference), ExecutionContexts.worker)
}
