/*
 * Implements HomeRemoteApi by forwarding every call, with unchanged arguments, to the
 * Retrofit-backed HomeRemoteApiSpec. It also holds the path constants that the spec's annotations
 * are built from. Each method returns the spec's DataResponse as it is, with no mapping, retry or
 * catching, so anything the spec throws reaches the caller.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import com.lorvarix.library.data.remote.home.model.HomeInventoryComic
import com.lorvarix.library.data.remote.home.model.HomeInventoryGroup
import com.lorvarix.library.data.remote.home.model.HomeStorefarmsResponse
import com.lorvarix.library.data.remote.response.DataResponse

/**
 * The spec must be supplied from outside, because this class only delegates and never creates the
 * HTTP client itself.
 */
internal class DefaultHomeRemoteApi(private val spec: HomeRemoteApiSpec) : HomeRemoteApi {

    override suspend fun getHomeCurations(
        token: String,
        lastViewedComicId: String?,
        excludedGenres: String?
    ): DataResponse<List<HomeCurationsResponse>> {
        return spec.getHomeCurations(token, lastViewedComicId, excludedGenres)
    }

    override suspend fun getHomeInventoryGroup(
        token: String,
        store: String,
        excludedGenres: String?
    ): DataResponse<HomeInventoryGroup> {
        return spec.getHomeInventoryGroup(token, store, excludedGenres)
    }

    override suspend fun getHomeInventoryGroupAdult(
        token: String,
        store: String,
        excludedGenres: String?
    ): DataResponse<HomeInventoryGroup> {
        return spec.getHomeInventoryGroupAdult(token, store, excludedGenres)
    }

    override suspend fun getHomeRecents(
        token: String,
        userId: Long
    ): DataResponse<List<HomeInventoryComic>> {
        return spec.getHomeRecents(token, userId)
    }

    override suspend fun getHomeStorefarms(token: String): DataResponse<HomeStorefarmsResponse> {
        return spec.getHomeStorefarms(token)
    }

    override suspend fun getHomeSubscriptions(
        token: String,
        userId: Long
    ): DataResponse<List<HomeInventoryComic>> {
        return spec.getHomeSubscriptions(token, userId)
    }

    companion object {
        /**
         * Used alone as the curation path, and the spec adds refererIds and excludeGenres as query
         * parameters.
         */
        const val CURATION = "curations/extra"

        const val INVENTORY_GROUP = "inventory_groups"

        /**
         * Paired with INVENTORY_GROUP, this value backs getHomeInventoryGroupAdult, while the _k
         * variant below backs getHomeInventoryGroup.
         */
        const val INVENTORY_GROUP_CURATION = "curation_home"

        const val INVENTORY_GROUP_CURATION_K = "curation_home_k"

        /**
         * The query string is baked into the path (offset 0, limit 6), so callers cannot change
         * these values per request.
         */
        const val SECTION_HOME_STOREFARMS = "sections/home_lezhinshop?type=product&offset=0&limit=6"

        /**
         * {idUser} is filled from the userId argument, and the limit of 18 is fixed.
         */
        const val USER_RECENTS = "users/{idUser}/recents?limit=18"

        /**
         * remainOnly=true and limit=18 are fixed, and only {idUser} varies per call.
         */
        const val USER_SUBSCRIPTION = "users/{idUser}/subscriptions?remainOnly=true&limit=18"

    }
}
