/*
 * Bundles a comic with its regular and side episode lists, the user's view log and collected
 * items, on top of BaseExtra's inventories, genres and bundle reward. Gson maps allEpisodes and
 * allSPEpisodes onto the renamed properties. isValid rejects a result that has no comic or no
 * regular episode. Parceling writes this class's five fields first and then defers to BaseExtra,
 * and the Parcel constructor reads in that same sequence, passing null for the bundle reward
 * because it is not read back.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.a.a.SerializedName
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.core.validation.Validatable

class ComicListExtra(

        val comic: Comic,

        // Api Server Names this field "allEpisodes"
        @SerializedName("allEpisodes") val normalEpisodes: List<Episode>,

        // Api Server Names this field "allSPEpisodes"
        @SerializedName("allSPEpisodes") val sideEpisodes: List<Episode>?,

        @SerializedName("view") val log: UserContentLog?,
        val collections: List<UserContentItem>?,
        inventories: List<Inventory>? = null,
        _genreList: List<Genre>,
        bundleReward: BundleReward? = null) : BaseExtra(inventories, _genreList, bundleReward),
        Parcelable, Validatable {

    /**
     * Returns an empty list when collections is null.
     */
    val collectionIds: List<Long>
        get() = collections?.map { it.id }.orEmpty()

    /**
     * A new set is built on every access, so a caller doing many lookups should keep the result.
     */
    val collectionIdsSet: HashSet<Long>
        get() = collectionIds.toHashSet()

    /**
     * _bundleReward comes from BaseExtra; the result is an empty list when there is no bundle
     * reward.
     */
    val rewardScopes: List<BulkPurchaseRewardScope>
        get() {
             return _bundleReward?.scopes() ?: emptyList()
        }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<ComicListExtra> {

            override fun createFromParcel(s: Parcel): ComicListExtra {
                return ComicListExtra(s)
            }

            override fun newArray(size: Int): Array<ComicListExtra?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readTypedList fills a fresh list. Inventories and genres are read after the five fields
     * written here, so they must follow the order that super.writeToParcel writes them.
     */
    constructor(s: Parcel) : this(
            s.readParcelable(Comic::class.java.classLoader),
            ArrayList<Episode>().apply { s.readTypedList(this, Episode.CREATOR) },
            ArrayList<Episode>().apply { s.readTypedList(this, Episode.CREATOR) },
            s.readParcelable(UserContentLog::class.java.classLoader),
            ArrayList<UserContentItem>().apply { s.readTypedList(this, UserContentItem.CREATOR) },
            ArrayList<Inventory>().apply { s.readTypedList(this, Inventory.CREATOR) },
            ArrayList<Genre>().apply { s.readTypedList(this, Genre.CREATOR) },
            null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null != dest) {
            dest.writeParcelable(comic, 0)
            dest.writeTypedList(normalEpisodes)
            dest.writeTypedList(sideEpisodes)
            dest.writeParcelable(log, 0) // log can be null
            dest.writeTypedList(collections)
        }
        // Runs even when the null check above is false, so the superclass sees the same dest.
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any exception from the checks turns into false, including the IllegalStateException thrown
     * for an empty episode list. The null checks matter because Gson can leave null in properties
     * Kotlin declares non-null.
     */
    override val isValid: Boolean
        get() {
            try {
                checkNotNull(comic)
                checkNotNull(normalEpisodes)
                check(normalEpisodes.isNotEmpty())
                return true
            } catch (e: Exception) {
                return false
            }
        }

}
