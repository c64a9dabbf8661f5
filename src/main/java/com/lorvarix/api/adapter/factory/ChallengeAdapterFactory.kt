/*
 * Supplies Gson with each challenge model's nested GsonTypeAdapter, chosen by the requested raw
 * type, and answers null for anything else so Gson tries its other factories.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.api.common.model.challenge.ChallengeImage

class ChallengeAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
            when {
                // A missing raw type ends the search with null before any isAssignableFrom call.
                type.rawType == null -> null
                // isAssignableFrom also matches subclasses, and the first true branch wins.
                ChallengeGenre::class.java.isAssignableFrom(type.rawType)   -> ChallengeGenre.GsonTypeAdapter(gson)
                ChallengeContent::class.java.isAssignableFrom(type.rawType) -> ChallengeContent.GsonTypeAdapter(gson)
                ChallengeEpisode::class.java.isAssignableFrom(type.rawType) -> ChallengeEpisode.GsonTypeAdapter(gson)
                ChallengeImage::class.java.isAssignableFrom(type.rawType)   -> ChallengeImage.GsonTypeAdapter(gson)
                else -> null
            } as TypeAdapter<T>?
}
