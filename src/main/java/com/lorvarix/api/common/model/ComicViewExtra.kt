/*
 * Bundles the comic, the episode being viewed and its side data (collected items, remaining
 * episodes, banner inventories, bundle reward) for the viewer, and exposes null-safe derived
 * values over them. copy rebuilds the object while attaching free-timer data to the comic, the
 * current, next and previous episodes and each remaining episode. bottomBannerItems merges
 * personalized and extra inventories into one filtered list synchronously. The parcel constructor
 * and writeToParcel must keep the same field order: comic, episode, then each optional list as a
 * presence flag, a size and its elements, and finally the optional bundle reward.
 */
package com.lorvarix.api.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.api.common.enums.UserFreeTimerType
import com.lorvarix.api.common.enums.ViewerBottomBannerType
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.inventory.Inventory
import com.lorvarix.api.common.model.inventory.InventoryItem
import io.reactivex.Observable
import io.reactivex.internal.observers.BlockingMultiObserver

/**
 * _collections and _remains default to empty lists but may still be null when passed or
 * deserialized; collectedEpisodes, remainingEpisodes and copy turn null into an empty list.
 */
class ComicViewExtra(
    val comic: Comic,
    val episode: Episode,
    @SerializedName("collections")
    private val _collections: List<UserContentItem>? = emptyList(),
    @SerializedName("remains")
    private val _remains: List<BaseEpisode<DisplayInfo>>? = emptyList(),
    var extraInventories: List<Inventory>? = null,
    @SerializedName("personalized")
    val _personalizedInventories: List<Inventory>? = null,
    @SerializedName("bundleReward")
    val _bundleReward: BundleReward? = null
) : IBaseExtra, Parcelable {
    private constructor(parcel: Parcel) : this(
        Comic.CREATOR.createFromParcel(parcel),
        Episode.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<UserContentItem>().apply {
            // Each list is preceded by a presence int (0 means null) and a count; reading must
            // follow writeToParcel's order exactly, or every later field is misread.
            repeat(parcel.readInt()) {
                add(UserContentItem.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<BaseEpisode<DisplayInfo>>().apply {
            repeat(parcel.readInt()) {
                // Remaining episodes were written with writeParcelable, which records their class,
                // so they are read back through this class's loader rather than through a fixed
                // CREATOR.
                add(parcel.readParcelable<BaseEpisode<DisplayInfo>>(ComicViewExtra::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Inventory>().apply {
            repeat(parcel.readInt()) {
                add(Inventory.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Inventory>().apply {
            repeat(parcel.readInt()) {
                add(Inventory.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else BundleReward.CREATOR.createFromParcel(parcel)
    )

    val bgmSupported
        get() = !episode.bgmUrl.isNullOrEmpty()

    val comicId
        get() = comic.id
    val comicAlias
        get() = comic.alias
    val comicTitle
        get() = comic.display?.title ?: ""
    val comicIsAdult
        get() = comic.isAdult

    /**
     * True only when the episode has both scroll and page content; for example, counts of 30 and 0
     * give false.
     */
    val crossViewSupport: Boolean
        get() = episode.scrollContentCount != 0 && episode.pageContentCount != 0

    val episodeId
        get() = episode.id
    val episodeAlias
        get() = episode.alias
    val episodeTitle
        get() = episode.display?.title ?: ""
    val episodeBgmUrl
        get() = episode.bgmUrl
    val episodeDirectionIsLTR: Boolean
        get() = episode.properties?.direction == ContentDirection.LEFT_TO_RIGHT
    val episodeScrollContentCount
        get() = episode.scrollContentCount
    val episodePageContentCount
        get() = episode.pageContentCount
    /**
     * 공지 페이지를 포함한 페이지 컨텐츠 수
     */
    val episodePageContentCountWithNotice: Int
        get() {
            // top 과 bottom 의 공지 이미지
            var count = episodePageContentCount
            // Example: 20 page contents with topNotice, bottomNotice and soltaBexNotice all
            // present give 20 + 1 + 1 + 2 = 24.
            if (episode.topNotice != null) ++count
            if (episode.bottomNotice != null) ++count
            // 선구매 공지 전용 페이지
            if (episode.soltaBexNotice != null) count += 2
            return count
        }

    val rewardScopes
        get() = _bundleReward?._scopes ?: emptyList()

    val nextEpisode
        get() = episode.nextEpisode

    val preEpisode
        get() = episode.previousEpisode

    /**
     * Null properties count as not expired; if either the comic or the episode is expired, the
     * whole view is expired.
     */
    val expired
        get() = comic.property?.isExpired == true || episode.properties?.isExpired == true

    private val collectedEpisodes: List<UserContentItem>
        get() = _collections ?: emptyList()

    /**
     * Every inventory that matches the id contributes its items in list order; a null
     * extraInventories yields an empty list.
     */
    private fun extraInventoryItems(inventoryId: String) =
        extraInventories?.filter {
            it.id == inventoryId
        }?.flatMap {
            it.items
        } ?: listOf()

    /**
     * Returns the matching inventories themselves, not their items, so callers flatten them as
     * bottomBannerItems does.
     */
    override fun personalizedInventory(inventoryId: String) =
        _personalizedInventories?.filter {
            it.id == inventoryId
        } ?: listOf()

    fun bottomBannerItems(bottomBannerType: ViewerBottomBannerType): List<InventoryItem> {
        val personalizedObservable =
            Observable.fromIterable(personalizedInventory("comic_episodeViewer_ex")).flatMap { Observable.fromIterable(it.items) }
        // 개인화 배너와 추가 배너를 합친 뒤 숨김 항목을 제외하고 동기적으로 모은다
        val observer = BlockingMultiObserver<List<InventoryItem>>()
        // concat keeps personalized items ahead of extra ones; both sources are in-memory
        // iterables, so the blocking get below returns as soon as toList emits.
        Observable.concat(personalizedObservable, Observable.fromIterable(extraInventoryItems(bottomBannerType.bannerId)))
            .filter { !it.isHidden(comic) }
            .toList()
            .subscribe(observer)
        return observer.blockingGet()
    }

    /**
     * comicFreeTimer has no default, so every call must supply it; passing null leaves the copied
     * comic with no free timer.
     */
    fun copy(
        comic: Comic = this.comic,
        episode: Episode = this.episode,
        _collections: List<UserContentItem>? = this._collections,
        _remains: List<BaseEpisode<DisplayInfo>>? = this._remains,
        extraInventories: List<Inventory>? = this.extraInventories,
        _personalizedInventories: List<Inventory>? = this._personalizedInventories,
        _bundleReward: BundleReward? = this._bundleReward,
        comicFreeTimer: ComicFreeTimer?,
        episodesFreeTimer: List<UserFreeTimer> = listOf()
    ): ComicViewExtra {
        return ComicViewExtra(
            comic = comic.copy(
                freeTimer = comicFreeTimer?.copy(
                    isFirstFreeEpisodeActivatable = episodesFreeTimer.all {
                        it.type == UserFreeTimerType.CLOSE && it.expiredAt != -1L
                    }
                )
            ),
            episode = episode.copy(
                freeTimer = episodesFreeTimer.find { episode.id == it.episodeId },
                nextEpisode = episode.nextEpisode?.copy(
                    freeTimer = episodesFreeTimer.find { episode.nextEpisode!!.id == it.episodeId }
                ),
                previousEpisode = episode.previousEpisode?.copy(
                    freeTimer = episodesFreeTimer.find { episode.previousEpisode!!.id == it.episodeId }
                )
            ),
            _collections = _collections ?: listOf(),
            _remains = _remains?.map {
                // Remaining episodes get their timers the same way; a null _remains becomes an
                // empty list.
                it.copy(
                    freeTimer = episodesFreeTimer.find { timer -> it.id == timer.episodeId }
                )
            } ?: listOf(),
            extraInventories = extraInventories,
            _personalizedInventories = _personalizedInventories,
            _bundleReward = _bundleReward
        )
    }

    /**
     * A HashSet gives constant-time membership checks; duplicate ids collapse into one entry.
     */
    val collectedEpisodeIds
        get() = collectedEpisodes.map { it.id }.toHashSet()

    val remainingEpisodes
        get() = _remains ?: listOf()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        comic.writeToParcel(parcel, flags)
        episode.writeToParcel(parcel, flags)
        // Uses the same layout the parcel constructor reads: 0 for null, or 1, then the size, then
        // each element.
        if (_collections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_collections.size)
            _collections.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (_remains == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_remains.size)
            _remains.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        if (extraInventories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // extraInventories is a public var, so it cannot be smart-cast after the null check
            // and needs !!.
            parcel.writeInt(extraInventories!!.size)
            extraInventories!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (_personalizedInventories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_personalizedInventories.size)
            _personalizedInventories.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The bundle reward has a flag but no size, matching the single read at the end of the
        // parcel constructor.
        if (_bundleReward == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _bundleReward.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComicViewExtra> {
            override fun createFromParcel(parcel: Parcel): ComicViewExtra {
                return ComicViewExtra(parcel)
            }

            override fun newArray(size: Int): Array<ComicViewExtra?> {
                return arrayOfNulls(size)
            }
        }

        /** Runs a predicate function; its result must be a Boolean. */
        @JvmStatic
        fun check(predicate: (Any?) -> Any?, value: Any?): Boolean = predicate(value) as Boolean
    }

}
