/*
 * Stores a StaticEpisodeList as one JSON object with three sections, "comic_all", "content_timer"
 * and "bundle_reward", each wrapped in a DataResponse envelope. read unwraps each section with a
 * Gson-resolved DataResponse adapter and keeps only its data. write wraps each section back in a
 * new DataResponse before passing it to the same adapters, so the written shape is the one read
 * parses.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleComicAll
import com.lorvarix.api.common.model.BundleReward
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.EpisodeListGroup.StaticEpisodeList
import com.lorvarix.api.common.response.DataResponse

/**
 * Adapter cho [StaticEpisodeList]
 */
class CachedEpisodeListGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<StaticEpisodeList>(gson) {
    /**
     * Resolved from gson once, so both the envelope and its payload use whatever adapters that
     * Gson instance has registered. Each cast is unchecked because the parameterized token carries
     * no static type.
     */
    protected val bundleRewardResponseAdapter: TypeAdapter<DataResponse<BundleReward>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, BundleReward::class.java))
                as TypeAdapter<DataResponse<BundleReward>>
    protected val comicFreeTimerResponseAdapter: TypeAdapter<DataResponse<ComicFreeTimer>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, ComicFreeTimer::class.java))
                as TypeAdapter<DataResponse<ComicFreeTimer>>
    protected val comicAllResponseAdapter: TypeAdapter<DataResponse<BundleComicAll>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, BundleComicAll::class.java))
                as TypeAdapter<DataResponse<BundleComicAll>>

    /**
     * These emit each section object directly, without the DataResponse envelope that read
     * unwraps, so write goes through the envelope adapters above.
     */
    protected val bundleComicAllAdapter = BundleComicAllGsonTypeAdapter(gson)
    protected val bundleRewardAdapter = BundleRewardGsonTypeAdapter(gson)
    protected val comicFreeTimerAdapter = ComicFreeTimerGsonTypeAdapter(gson)

    /**
     * A null reader returns null, and a JSON null is consumed and also gives null.
     */
    override fun read(reader: JsonReader?): StaticEpisodeList? {
        reader ?: return null

        var episodeList: StaticEpisodeList? = null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // Sections may come in any order, and one whose key is absent or null stays null in
            // the result.
            var bundleReward: BundleReward? = null
            var comicFreeTimer: ComicFreeTimer? = null;
            var bundleComicAll: BundleComicAll? = null

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "bundle_reward" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> {
                                // Only the envelope's data is kept; anything else the DataResponse
                                // carries is dropped.
                                bundleReward = bundleRewardResponseAdapter.read(reader).data
                            }
                        }
                    }

                    "content_timer" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> {
                                comicFreeTimer = comicFreeTimerResponseAdapter.read(reader).data
                            }
                        }
                    }

                    "comic_all" -> {
                        when (reader.peek()) {
                            JsonToken.NULL -> reader.nextNull()
                            else -> {
                                bundleComicAll = comicAllResponseAdapter.read(reader).data
                            }
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // The constructor takes the comic bundle first, then the reward, then the timer, which
            // differs from the order of the key checks above.
            episodeList = StaticEpisodeList(bundleComicAll, bundleReward, comicFreeTimer)
        }

        return episodeList
    }

    /**
     * A null writer or a null value writes nothing, not a JSON null.
     */
    override fun write(writer: JsonWriter?, value: StaticEpisodeList?) {
        writer ?: return
        value ?: return

        with (writer) {
            beginObject()
            name("comic_all")
            // Each section, even a null one, is wrapped in a new DataResponse with 0 as its first
            // argument. As a result all three keys are always written, each with an envelope that
            // read can unwrap.
            comicAllResponseAdapter.write(writer, DataResponse(0, value.bundleComicAll) as DataResponse<BundleComicAll>)

            name("content_timer")
            comicFreeTimerResponseAdapter.write(writer, DataResponse(0, value.comicFreeTimer) as DataResponse<ComicFreeTimer>)

            name("bundle_reward")
            bundleRewardResponseAdapter.write(this, DataResponse(0, value.bundleReward) as DataResponse<BundleReward>)

            endObject()
        }
    }
}
