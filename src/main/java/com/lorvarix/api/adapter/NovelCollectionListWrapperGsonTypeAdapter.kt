/*
 * Reads and writes a NovelCollectionListWrapper whose only payload sits under the key novel_all,
 * inside a DataResponse envelope. read parses that envelope with Gson's own adapter for
 * DataResponse<BundleNovelAll> and keeps just its data, while write builds a fresh envelope around
 * the wrapper's bundle.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.model.BundleNovelAll
import com.lorvarix.api.common.model.NovelCollectionListWrapper
import com.lorvarix.api.common.response.DataResponse

class NovelCollectionListWrapperGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Any>(gson) {
    /**
     * Fetched from the Gson instance once, at construction, so envelope parsing follows whatever
     * adapters that instance has registered for DataResponse and BundleNovelAll.
     */
    private val dataResponseAdapter: TypeAdapter<DataResponse<BundleNovelAll>> = gson.getAdapter(
        TypeToken.getParameterized(
            DataResponse::class.java,
            BundleNovelAll::class.java
        )) as TypeAdapter<DataResponse<BundleNovelAll>>
    private val bundleNovelAllAdapter: BundleNovelAllGsonTypeAdapter = BundleNovelAllGsonTypeAdapter(gson)

    override fun read(`in`: JsonReader?): Any? {
        // A null reader yields null without reading anything, and so does a JSON null token, which
        // is consumed first.
        return `in`?.run {
            when (peek() == JsonToken.NULL) {
                true -> {
                    nextNull()
                    null
                }

                else -> {
                    beginObject()
                    // Stays null when novel_all is absent or null, so the result is then a wrapper
                    // holding a null bundle rather than null itself.
                    var bundleNovelAll: BundleNovelAll? = null

                    while (hasNext()) {
                        val name = nextName()
                        if (JsonToken.NULL == peek()) {
                            nextNull()
                            continue
                        }

                        when (name) {
                            "novel_all" -> {
                                bundleNovelAll = dataResponseAdapter.read(`in`).data
                            }

                            else -> {
                                skipValue()
                            }
                        }
                    }
                    endObject()
                    NovelCollectionListWrapper(bundleNovelAll)
                }
            }
        }
    }


    override fun write(out: JsonWriter?, value: Any?) {
        out ?: return
        // A null value writes nothing at all, not even a JSON null.
        val collection = value as NovelCollectionListWrapper? ?: return
        out.beginObject()

        out.name("novel_all")
        // Wrapped in the DataResponse envelope that read unwraps.
        dataResponseAdapter.write(out, DataResponse(0, collection.bundleNovelAll) as DataResponse<BundleNovelAll>)

        out.endObject()
    }
}
