/*
 * Bundles a novel with its episodes, the user's view log and collection items, and passes the
 * inventories, genres and bundle reward on to BaseExtra. It is built either from JSON, where
 * episodes and log come from the "allEpisodes" and "view" keys, or from a Parcel. isValid rejects
 * an extra with no episodes, and the collection helpers turn a missing collection list into no
 * ids.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.core.validation.Validatable

class NovelListExtra(
        val novel: Novel,
        @SerializedName("allEpisodes")
        val episodes: List<NovelEpisode>,
        @SerializedName("view")
        val log: UserContentLog?,
        val collections: List<UserContentItem>?,
        inventories: List<Inventory>? = null,
        _genreList: List<Genre>,
        bundleReward: BundleReward? = null
) : BaseExtra(inventories, _genreList, bundleReward), Parcelable, Validatable {

    /**
     * Reads novel, episodes, log and collections in the order writeToParcel writes them, then
     * inventories and genres, which writeToParcel leaves to the superclass. Each list is filled in
     * place through its type's CREATOR.
     */
    constructor(source: Parcel) : this(
            source.readParcelable<Novel>(Novel::class.java.classLoader)!!,
            episodes = NovelEpisode.CREATOR.run {
                mutableListOf<NovelEpisode>().apply {
                    source.readTypedList(this, this@run)
                }
            },
            log = source.readParcelable<UserContentLog>(UserContentLog::class.java.classLoader),
            collections = UserContentItem.CREATOR.run {
                mutableListOf<UserContentItem>().apply {
                    source.readTypedList(this, this@run)
                }
            },
            inventories = Inventory.CREATOR.run {
                mutableListOf<Inventory>().apply {
                    source.readTypedList(this, this@run)
                }
            },
            _genreList = Genre.CREATOR.run {
                mutableListOf<Genre>().apply {
                    source.readTypedList(this, this@run)
                }
            }
    )

    /**
     * A null collections list yields an empty list rather than null.
     */
    fun getCollectionIds(): List<Long> =
            collections?.map { it.id } ?: emptyList<Long>()

    /**
     * Duplicate ids collapse, so ids 3, 3, 7 give the set {3, 7}.
     */
    fun getCollectionIdsSet(): HashSet<Long> = getCollectionIds().toHashSet()

    fun getRewardScopes() = _bundleReward?.scopes() ?: emptyList()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.run {
            writeParcelable(novel, 0)
            writeTypedList(episodes)
            writeParcelable(log, 0)
            writeTypedList(collections)
        }
        super.writeToParcel(dest, flags)
    }

    /**
     * Any failed check throws and is caught as false, so a novel with zero episodes is invalid.
     */
    override fun isValid(): Boolean = try {
        checkNotNull(novel)
        checkNotNull(episodes)
        check(episodes.isNotEmpty())
        true
    } catch(e: Exception) {
        false
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<NovelListExtra> = object : Parcelable.Creator<NovelListExtra> {
            override fun createFromParcel(source: Parcel): NovelListExtra = NovelListExtra(source)
            override fun newArray(size: Int): Array<NovelListExtra?> = arrayOfNulls(size)
        }
    }
}
