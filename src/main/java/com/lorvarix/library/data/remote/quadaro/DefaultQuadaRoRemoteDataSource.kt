/*
 * Turns the inventory group fetched for a store into a flow of banners. The single API response
 * passes through checkResponseData. The items of every inventory are then flattened into one list,
 * and items that lack an id or a usable media url are dropped. The request and the mapping run on
 * Dispatchers.IO through flowOn.
 */
package com.lorvarix.library.data.remote.quadaro

import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.quadaro.QuadaRoBanner
import com.lorvarix.library.data.remote.quadaro.model.QuadaRoInventory
import com.lorvarix.library.data.remote.utils.checkResponseData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DefaultQuadaRoRemoteDataSource private constructor(private val api: QuadaRoRemoteApi) :
    QuadaRoRemoteDataSource {

    companion object {
        fun newInstance(api: QuadaRoRemoteApi) = DefaultQuadaRoRemoteDataSource(api)
    }

    override fun getQuadaRoBanners(store: String): Flow<List<QuadaRoBanner>> {
        // This is a cold flow, so the request is made again on each collection and emits exactly
        // once.
        val currentBanners = flow { emit(api.getQuadaRoInventoryGroup(store)) }

        // A null inventoryList or null items count as empty, so a group without them emits an
        // empty list instead of failing.
        return currentBanners.checkResponseData().map {
            (it.inventoryList ?: emptyList()).flatMap { inventory ->
                inventory.items ?: emptyList()
            }.mapNotNull { inventory ->
                inventory.toQuadaRoBannerOrNull()
            }
        }.flowOn(Dispatchers.IO)
    }

    private fun QuadaRoInventory.toQuadaRoBannerOrNull(): QuadaRoBanner? {
        // Falls back to idLorvarixObject as a string. With neither, the item is skipped.
        val id = id ?: idLorvarixObject?.toString() ?: return null
        // Takes the first media with a non-empty url. The image URL appends ".webp", e.g. "img/a"
        // becomes "img/a.webp". A null title becomes "".
        val media = mediaList?.firstOrNull { !it.url.isNullOrEmpty() } ?: return null
        val url = media.url ?: return null

        return QuadaRoBanner(
            banner = Banner(
                id = id,
                title = title ?: "",
                imageUrl = "$url.webp",
                targetUrl = targetUrl
            ),
            lorvarixObjectType = lorvarixObjectType,
            alias = alias
        )
    }
}
