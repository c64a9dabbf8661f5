package com.lorvarix.api.common.service

import com.lorvarix.api.common.response.SuggestionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.HashMap

interface IPersonalApi {

    /**
     * Each params entry becomes its own query parameter. contentId fills the idLorvarixObject path
     * segment.
     */
    @GET("recommendations/{idLorvarixObject}/relations")
    suspend fun getSuggestionsById(@Header("Authorization") token: String,
                                   @Path("idLorvarixObject") contentId: String,
                                   @QueryMap params: HashMap<String, String>): SuggestionResponse

}
