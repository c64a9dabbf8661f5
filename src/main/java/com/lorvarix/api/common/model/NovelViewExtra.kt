/*
 * Bundles a novel, one episode and optional collections, remaining episodes, personalized
 * inventories and a bundle reward, with JSON keys set by SerializedName. It also moves this data
 * through Android parcels. writeToParcel writes the novel and the episode first. Each optional
 * field then gets a 0 or 1 presence flag, and each list also gets its size and its items.
 * CREATOR's createFromParcel must read the fields in exactly this order, so a change to one side
 * needs the same change to the other.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.api.novel.model.episode.BaseNovelEpisode
import com.lorvarix.novel.model.NovelContent

class NovelViewExtra(
        val novel: NovelContent,
        val episode: NovelEpisode,
        @SerializedName("collections")
        private val _collections: List<UserContentItem>?,
        @SerializedName("remains")
        private val _remains: List<BaseNovelEpisode>?,
        @SerializedName("personalized")
        val _personalizedInventories: List<Inventory>? = null,
        @SerializedName("bundleReward")
        val _bundleReward: BundleReward? = null
) : Parcelable, IBaseExtra {

    /**
     * Keeps only the inventories whose id equals inventoryId, so if the ids are "a", "b" and "a",
     * asking for "a" returns two items; a null list yields an empty list.
     */
    override fun personalizedInventory(inventoryId: String): List<Inventory> =
            _personalizedInventories?.filter { inventoryId == it.id } ?: emptyList()

    /**
     * A missing reward or missing scopes both give an empty list.
     */
    fun getRewardScopes(): List<BulkPurchaseRewardScope> =
            _bundleReward?._scopes ?: emptyList()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The novel is written through its own writeToParcel with no class name before it, so
        // createFromParcel must read it back with NovelContent.CREATOR directly.
        novel.writeToParcel(parcel, flags)

        parcel.writeParcelable(episode, flags)

        // A null list writes only 0. An empty list writes 1 and then a size of 0, so it comes back
        // as an empty list, not as null.
        _collections.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                parcel.writeInt(it.size)

                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        _remains.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                parcel.writeInt(it.size)

                // Unlike the other lists, remains use writeParcelable, which stores each item's
                // class name so the matching readParcelable can rebuild it with the given class
                // loader.
                it.forEach { item ->
                    parcel.writeParcelable(item, flags)
                }
            }
        }

        _personalizedInventories.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                parcel.writeInt(it.size)

                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        _bundleReward.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NovelViewExtra> {
            override fun createFromParcel(parcel: Parcel): NovelViewExtra {
                val novel = NovelContent.CREATOR.createFromParcel(parcel)
                // A null episode in the parcel makes this throw a NullPointerException.
                val episode = parcel.readParcelable<NovelEpisode>(NovelViewExtra::class.java.classLoader)!!

                val collections: List<UserContentItem>? =
                        parcel.readInt().takeIf { it != 0 }?.run {
                            ArrayList<UserContentItem>().also { list ->
                                repeat(parcel.readInt()) { list.add(UserContentItem.CREATOR.createFromParcel(parcel)) }
                            }
                        }

                val remains: List<BaseNovelEpisode>? =
                        parcel.readInt().takeIf { it != 0 }?.run {
                            ArrayList<BaseNovelEpisode>().also { list ->
                                repeat(parcel.readInt()) { list.add(parcel.readParcelable<BaseNovelEpisode>(NovelViewExtra::class.java.classLoader)!!) }
                            }
                        }

                val personalized: List<Inventory>? =
                        parcel.readInt().takeIf { it != 0 }?.run {
                            ArrayList<Inventory>().also { list ->
                                repeat(parcel.readInt()) { list.add(Inventory.CREATOR.createFromParcel(parcel)) }
                            }
                        }

                // The reward has a presence flag but no size, because it is one object rather than
                // a list.
                val bundleReward: BundleReward? = parcel.readInt().takeIf { it != 0 }?.run { BundleReward.CREATOR.createFromParcel(parcel) }

                return NovelViewExtra(
                        novel = novel,
                        episode = episode,
                        _collections = collections,
                        _remains = remains,
                        _personalizedInventories = personalized,
                        _bundleReward = bundleReward
                )
            }

            override fun newArray(size: Int): Array<NovelViewExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
