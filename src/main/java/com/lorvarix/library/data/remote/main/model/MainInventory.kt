/*
 * Models one inventory entry as nullable fields that default to null, read only through getters
 * because every property is private.
 */
package com.lorvarix.library.data.remote.main.model

data class MainInventory(
    private val idLorvarixObject: Long? = null,
    private val title: String? = null,
    private val bannerType: String? = null,
    private val mediaList: List<MainInventoryMedia>? = null,
    private val targetUrl: String? = null
) {
    fun getBannerType(): String? = bannerType

    fun getIdLorvarixObject(): Long? = idLorvarixObject

    /**
     * This can be null or empty, and callers must handle both.
     */
    fun getMediaList(): List<MainInventoryMedia>? = mediaList

    fun getTargetUrl(): String? = targetUrl

    fun getTitle(): String? = title
}
