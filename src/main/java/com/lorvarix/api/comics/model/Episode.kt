/*
 * Models a comic episode as delivered by the API by adding content counts, scroll and page image
 * lists, notice images, background music and neighbouring episodes to the base episode fields.
 * JSON keys map onto the fields through SerializedName, and typeAdapter hands out the custom Gson
 * adapter for the type. copy rebuilds an instance through the main constructor with selected
 * fields replaced, and asUri turns it into an in-app link. writeToParcel and the Parcel
 * constructor move it between components, and both rely on the same field order.
 */
package com.lorvarix.api.comics.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.lorvarix.api.adapter.EpisodeGsonTypeAdapter
import com.lorvarix.api.comics.model.internal.model.NoticeContentImage
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.episode.DisplayInfo
import com.lorvarix.api.common.model.episode.Properties

/**
 * Parcel layout is base fields first, seq among them, then this class's fields. Both writeToParcel
 * and the Parcel constructor depend on that order.
 */
class Episode : BaseEpisode<DisplayInfo> {

    @SerializedName("bgm")
    val bgmUrl: String?
    @SerializedName("scroll")
    val scrollContentCount: Int
    @SerializedName("page")
    val pageContentCount: Int
    @SerializedName("scrollsInfo")
    val scrollContents: List<Image>
    @SerializedName("pagesInfo")
    val pageContents: List<Image>
    /**
     * publishTime is the only mutable field, and everything else is fixed at construction.
     */
    @SerializedName("publishedAt")
    var publishTime: Long
    @SerializedName("topInfo")
    val topNotice: NoticeContentImage?
    @SerializedName("bottomInfo")
    val bottomNotice: NoticeContentImage?
    @SerializedName("soltaBexInfo")
    val soltaBexNotice: NoticeContentImage?
    @SerializedName("next")
    val nextEpisode: BaseEpisode<DisplayInfo>?
    @SerializedName("prev")
    val previousEpisode: BaseEpisode<DisplayInfo>?

    constructor(
            id: String,
            badge: String?,
            alias: String,
            display: DisplayInfo?,
            coin: Int,
            point: Int,
            properties: Properties?,
            updatedAt: Long,
            rawMemberOpenTime: Long,
            rawPublicOpenTime: Long,
            freeTimer: UserFreeTimer? = null,
            bgmUrl: String?,
            scrollContentCount: Int,
            pageContentCount: Int,
            scrollContents: List<Image>,
            pageContents: List<Image>,
            nextEpisode: BaseEpisode<out DisplayInfo>?,
            previousEpisode: BaseEpisode<out DisplayInfo>?,
            publishTime: Long,
            topNotice: NoticeContentImage?,
            bottomNotice: NoticeContentImage?,
            soltaBexNotice: NoticeContentImage?,
            seq: Long = 1L
    ) : super(id, badge, alias, display, coin, point, properties, updatedAt, rawMemberOpenTime, rawPublicOpenTime, freeTimer, seq) {
        this.bgmUrl = bgmUrl
        this.scrollContentCount = scrollContentCount
        this.pageContentCount = pageContentCount
        this.scrollContents = scrollContents
        this.pageContents = pageContents
        // The constructor accepts BaseEpisode<out DisplayInfo>, so an episode of any DisplayInfo
        // subtype fits. The cast only drops the variance, and because generics are erased it
        // performs no runtime check.
        this.nextEpisode = nextEpisode as BaseEpisode<DisplayInfo>?
        this.previousEpisode = previousEpisode as BaseEpisode<DisplayInfo>?
        this.publishTime = publishTime
        this.topNotice = topNotice
        this.bottomNotice = bottomNotice
        this.soltaBexNotice = soltaBexNotice
    }

    fun asUri(comicAlias: String): Uri {
        return Uri.Builder()
                .scheme("lorvarix")
                .authority(ContentType.COMIC.value)
                .appendPath(comicAlias)
                .appendPath(alias)
                .build()
    }

    /**
     * freeTimer has no default, so callers must pass it every time. Passing null drops the
     * timer from the copy.
     */
    fun copy(
            id: String = this.id,
            badge: String? = this.badge,
            alias: String = this.alias,
            display: DisplayInfo? = this.display,
            coin: Int = this.coin,
            point: Int = this.point,
            properties: Properties? = this.properties,
            updatedAt: Long = this.updateTime,
            rawMemberOpenTime: Long = this.rawMemberOpenTime,
            rawPublicOpenTime: Long = this.rawPublicOpenTime,
            freeTimer: UserFreeTimer?,
            bgmUrl: String? = this.bgmUrl,
            scrollContentCount: Int = this.scrollContentCount,
            pageContentCount: Int = this.pageContentCount,
            scrollContents: List<Image> = this.scrollContents,
            pageContents: List<Image> = this.pageContents,
            nextEpisode: BaseEpisode<out DisplayInfo>? = this.nextEpisode,
            previousEpisode: BaseEpisode<out DisplayInfo>? = this.previousEpisode,
            publishTime: Long = this.publishTime,
            topNotice: NoticeContentImage? = this.topNotice,
            bottomNotice: NoticeContentImage? = this.bottomNotice,
            soltaBexNotice: NoticeContentImage? = this.soltaBexNotice,
            seq: Long = this.seq
    ): Episode {
        // Arguments are passed by position, so their order must match the constructor's parameter
        // list exactly, with seq last in both.
        return Episode(id, badge, alias, display, coin, point, properties, updatedAt, rawMemberOpenTime, rawPublicOpenTime, freeTimer, bgmUrl, scrollContentCount, pageContentCount, scrollContents, pageContents, nextEpisode, previousEpisode, publishTime, topNotice, bottomNotice, soltaBexNotice, seq)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This call must stay first because the Parcel constructor reads every base field before
        // this class's fields. It expects seq right after freeTimer.
        super.writeToParcel(dest, flags)
        dest.writeString(bgmUrl)
        dest.writeInt(scrollContentCount)
        dest.writeInt(pageContentCount)
        // Each Image is written through its own writeToParcel, and the Parcel constructor reads
        // the images back with Image.CREATOR into fresh ArrayLists.
        dest.writeTypedList(scrollContents)
        dest.writeTypedList(pageContents)
        // writeParcelable records the concrete class name, so an Episode or another BaseEpisode
        // subclass comes back as the same type. A null neighbour is written as null and read back
        // as null.
        dest.writeParcelable(nextEpisode, 0)
        // The Parcel constructor loads both neighbours with Episode's class loader and takes the
        // concrete class from the name stored here.
        dest.writeParcelable(previousEpisode, 0)
        dest.writeLong(publishTime)
        dest.writeParcelable(topNotice, 0)
        dest.writeParcelable(bottomNotice, 0)
        dest.writeParcelable(soltaBexNotice, 0)
    }

    /**
     * Kotlin evaluates arguments in call-site order, so despite the named arguments the reads run
     * top to bottom and seq is read twelfth, right after freeTimer. A null id or alias becomes an
     * empty string, while a null badge stays null.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString(),
            source.readString() ?: "",
            source.readParcelable<DisplayInfo>(DisplayInfo::class.java.classLoader),
            source.readInt(),
            source.readInt(),
            source.readParcelable<Properties>(Properties::class.java.classLoader),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readParcelable<UserFreeTimer>(UserFreeTimer::class.java.classLoader),
            seq = source.readLong(),
            bgmUrl = source.readString(),
            scrollContentCount = source.readInt(),
            pageContentCount = source.readInt(),
            scrollContents = ArrayList<Image>().also { source.readTypedList(it, Image.CREATOR) },
            pageContents = ArrayList<Image>().also { source.readTypedList(it, Image.CREATOR) },
            nextEpisode = source.readParcelable<BaseEpisode<DisplayInfo>>(Episode::class.java.classLoader),
            previousEpisode = source.readParcelable<BaseEpisode<DisplayInfo>>(Episode::class.java.classLoader),
            publishTime = source.readLong(),
            topNotice = source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader),
            bottomNotice = source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader),
            soltaBexNotice = source.readParcelable<NoticeContentImage>(NoticeContentImage::class.java.classLoader)
    )



    companion object {
        // @JvmField exposes CREATOR as a static field, which is where the Android Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = object : Parcelable.Creator<Episode> {
            override fun createFromParcel(source: Parcel): Episode {
                return Episode(source)
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }

        // T is reified, so the cast is checked here at runtime. Asking for a T that
        // EpisodeGsonTypeAdapter is not an instance of throws ClassCastException at this point,
        // not later.
        inline fun <reified T> typeAdapter(gson: Gson): T {
            return EpisodeGsonTypeAdapter(gson) as T
        }
    }
}
