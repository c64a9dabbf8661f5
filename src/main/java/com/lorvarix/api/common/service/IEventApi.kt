/*
 * Retrofit endpoint that loads the resources of one event, wrapped in DataResponse, with the event
 * id inserted into the path.
 */
package com.lorvarix.api.common.service

import io.reactivex.Single
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface IEventApi {

    @GET("events/{eventId}/resources")
    fun getEventResources(@Path("eventId") eventId: String): Single<DataResponse<EventResource>>

}
