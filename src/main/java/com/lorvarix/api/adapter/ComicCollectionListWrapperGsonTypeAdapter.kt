/*
 * Converts between JSON and ComicCollectionListWrapper, reading an object whose "comic_all" and
 * "bundle_reward" members each hold a DataResponse envelope and keeping only each envelope's data.
 * The envelopes are parsed by adapters obtained from the Gson instance for the two parameterized
 * DataResponse types. write() rebuilds envelopes around the wrapper's two parts, giving the nested
 * shape read() unwraps. Because the adapter is typed over Any, callers cast the read result, and
 * write() accepts only a ComicCollectionListWrapper or null.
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
import com.lorvarix.api.common.model.ComicCollectionListWrapper
import com.lorvarix.api.common.response.DataResponse

class ComicCollectionListWrapperGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
    /**
     * Looked up once from gson for DataResponse<BundleReward>; the unchecked cast is needed
     * because getAdapter returns an adapter over a wildcard type.
     */
    private val dataResponseBundleRewardAdapter: TypeAdapter<DataResponse<BundleReward>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, BundleReward::class.java)) as TypeAdapter<DataResponse<BundleReward>>
    private val dataResponseBundleComicAllAdapter: TypeAdapter<DataResponse<BundleComicAll>> =
        gson.getAdapter(TypeToken.getParameterized(DataResponse::class.java, BundleComicAll::class.java)) as TypeAdapter<DataResponse<BundleComicAll>>
    private val bundleComicAllAdapter = BundleComicAllGsonTypeAdapter(gson)
    private val bundleRewardAdapter = BundleRewardGsonTypeAdapter(gson)

    override fun read(reader: JsonReader?): Any? {
        var result: Any? = null

        if (reader != null) {
            // A JSON null is consumed and null is returned; any other token must be an object, or
            // beginObject() throws.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                reader.beginObject()

                var bundleComicAll: BundleComicAll? = null
                var bundleReward: BundleReward? = null

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // A member holding null is consumed and skipped, so that part stays null; e.g.
                    // {"comic_all": {...}, "bundle_reward": null} yields a wrapper with only the
                    // comic part set.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }
                    when (name) {
                        "comic_all" -> {
                            bundleComicAll = dataResponseBundleComicAllAdapter.read(reader).data
                            result = bundleComicAll
                        }

                        "bundle_reward" -> {
                            bundleReward = dataResponseBundleRewardAdapter.read(reader).data
                        }

                        else -> {
                            reader.skipValue()
                        }
                    }
                }

                reader.endObject()

                // A wrapper is returned whenever an object was read, even for {}, which gives both
                // parts null; a repeated key keeps its last value.
                result = ComicCollectionListWrapper(bundleComicAll, bundleReward)
            }
        }

        return result
    }

    override fun write(writer: JsonWriter?, o: Any?) {
        val value = o as ComicCollectionListWrapper?
        if (writer != null && value != null) {
            writer.beginObject()

            run {
                writer.name("comic_all")
                // Each part is wrapped in a DataResponse again, so the envelope adapters write the
                // nested form that read() takes apart.
                dataResponseBundleComicAllAdapter.write(writer, DataResponse(0, value.bundleComicAll) as DataResponse<BundleComicAll>)
                writer.name("bundle_reward")
                dataResponseBundleRewardAdapter.write(writer, DataResponse(0, value.bundleReward) as DataResponse<BundleReward>)
            }

            writer.endObject()
        }
    }
}
