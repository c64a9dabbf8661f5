/*
 * Turns MainRemoteApi responses into domain models as cold flows: the API call runs on the IO
 * dispatcher, then the result passes through checkResponseData and is mapped. Navigation counts
 * fall back to zero when absent, and the banner path builds a Banner from the first item of the
 * first inventory group only when it has both an image URL and a target URL.
 */
package com.lorvarix.library.data.remote.main

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.main.MainNavigation
import com.lorvarix.library.data.remote.utils.checkResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultMainRemoteDataSource(private val api: MainRemoteApi): MainRemoteDataSource {
    override fun getMainNavigation(token: AuthToken, userId: Long): Flow<MainNavigation> {
        if (token.isClient) {
            // Client tokens get an empty navigation without calling the API
            return flow { emit(MainNavigation(0, 0)) }
                .flowOn(Dispatchers.IO)
        } else {
            // flowOn only moves the upstream builder to IO, so checkResponseData and the map below
            // run in the collector's context.
            return flow { emit(api.getMainNavigation(token.bearerToken, userId)) }
                .flowOn(Dispatchers.IO)
                .checkResponseData()
                .map { response ->
                    MainNavigation(
                        notification = response.getNotification() ?: 0,
                        present = response.getPresent() ?: 0
                    )
                }
        }
    }

    override fun getBannerFromMainInventory(token: AuthToken, store: String): Flow<Banner?> {
        return flow { emit(api.getMainInventoryGroup(token.bearerToken, store)) }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { group ->
                val items = group.getInventoryList() ?: return@map null
                // Only the first item of the first group is used; an empty list at either level
                // yields null.
                val item = items.firstOrNull()?.getItems()?.firstOrNull()

                item?.let {
                    val id = item.getIdLorvarixObject() ?: 0L
                    val title = item.getTitle() ?: ""
                    val bannerType = item.getBannerType()
                    val mediaList = item.getMediaList()
                    // For a bannerType of "hero", the media keyed "heroMobile" is preferred,
                    // falling back to the first media entry when none matches.
                    val mobileImage = if (bannerType != null) {
                        mediaList?.find { it.getMediaKey() == "${bannerType}Mobile" }
                            ?: mediaList?.firstOrNull()
                    } else {
                        mediaList?.firstOrNull()
                    }
                    val imageUrl =
                        mobileImage?.getUrl()?.let { "$it.webp" }
                    val targetUrl = item.getTargetUrl()

                    // Both URLs must be non-empty; a missing id becomes "0" and a missing title an
                    // empty string.
                    if (imageUrl.isNullOrEmpty().not() && targetUrl.isNullOrEmpty().not()) {
                        Banner(
                            id = id.toString(),
                            title = title,
                            imageUrl = imageUrl!!,
                            targetUrl = targetUrl
                        )
                    } else {
                        null
                    }
                }
            }
    }

    companion object
}
