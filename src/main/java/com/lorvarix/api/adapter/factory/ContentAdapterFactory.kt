/*
 * Lets Gson find the hand-written adapters. For each type Gson asks about, create checks the raw
 * class against a fixed list of models. It returns a new adapter for the first match, or null so
 * that Gson falls back to its other factories. Every match is an isAssignableFrom test, so a
 * subclass of a listed model gets the same adapter as the model. Every adapter built here receives
 * the Gson instance that called create.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.AppVersionGsonTypeAdapter
import com.lorvarix.api.adapter.BaseEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.BulkPurchaseRewardScopeTypeAdapter
import com.lorvarix.api.adapter.BundleRewardGsonTypeAdapter
import com.lorvarix.api.adapter.ComicFreeTimerGsonTypeAdapter
import com.lorvarix.api.adapter.ComicGsonTypeAdapter
import com.lorvarix.api.adapter.ComicMetadataGsonTypeAdapter
import com.lorvarix.api.adapter.ComicPropertyV2GsonTypeAdapter
import com.lorvarix.api.adapter.ComicV2DisplayInfoTypeAdapter
import com.lorvarix.api.adapter.EpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.EventMediaTypeAdapter
import com.lorvarix.api.adapter.EventResourceTypeAdapter
import com.lorvarix.api.adapter.GenreV2GsonTypeAdapter
import com.lorvarix.api.adapter.IdentityTypeAdapter
import com.lorvarix.api.adapter.LorvarixTypeAdapter
import com.lorvarix.api.adapter.MessageGsonTypeAdapter
import com.lorvarix.api.adapter.SoltaBexTypeAdapter
import com.lorvarix.api.adapter.PromotionBannerTypeAdapter
import com.lorvarix.api.adapter.PushAgreementGsonTypeAdapter
import com.lorvarix.api.adapter.RestrictionContentGsonTypeAdapter
import com.lorvarix.api.adapter.ServiceStateResultGsonTypeAdapter
import com.lorvarix.api.adapter.UserContentItemGsonTypeAdapter
import com.lorvarix.api.adapter.UserFreeTimerGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.BundleReward
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.Message
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.api.common.model.PushAgreement
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.api.common.model.UserContentItem
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.api.common.model.obnerex.SoltaBex

/**
*
* custom adapter factory
*
*/
class ContentAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // rawType drops generic arguments: asking for List<Comic> gives List, which matches none
        // of the branches. Only a listed model class or one of its subclasses gets an adapter from
        // here.
        val rawType = type.rawType

        // The first true branch wins, so order matters. Comic is tested first, and Episode is
        // tested before BaseEpisode. If Episode extends BaseEpisode, it gets
        // EpisodeGsonTypeAdapter. Moving the BaseEpisode line above it would send Episode to the
        // base adapter. Any new model that subclasses a listed one must go above its parent.
        val typeAdapter: LorvarixTypeAdapter<*>? = when {
            Comic::class.java.isAssignableFrom(rawType)                 -> ComicGsonTypeAdapter(gson)
            Episode::class.java.isAssignableFrom(rawType)               -> EpisodeGsonTypeAdapter(gson)
            BaseEpisode::class.java.isAssignableFrom(rawType)           -> BaseEpisodeGsonTypeAdapter(gson)
            AppVersion::class.java.isAssignableFrom(rawType)            -> AppVersionGsonTypeAdapter(gson)
            ComicFreeTimer::class.java.isAssignableFrom(rawType)        -> ComicFreeTimerGsonTypeAdapter(gson)
            UserFreeTimer::class.java.isAssignableFrom(rawType)         -> UserFreeTimerGsonTypeAdapter(gson)
            SoltaBex::class.java.isAssignableFrom(rawType)       -> SoltaBexTypeAdapter(gson)
            BundleReward::class.java.isAssignableFrom(rawType)          -> BundleRewardGsonTypeAdapter(gson)
            ComicMetadata::class.java.isAssignableFrom(rawType)         -> ComicMetadataGsonTypeAdapter(gson)
            ComicPropertyV2::class.java.isAssignableFrom(rawType)       -> ComicPropertyV2GsonTypeAdapter(gson)
            ComicDisplayInfoV2::class.java.isAssignableFrom(rawType)    -> ComicV2DisplayInfoTypeAdapter(gson)
            BulkPurchaseRewardScope::class.java.isAssignableFrom(rawType) -> BulkPurchaseRewardScopeTypeAdapter(gson)
            GenreV2::class.java.isAssignableFrom(rawType)               -> GenreV2GsonTypeAdapter(gson)
            EventResource::class.java.isAssignableFrom(rawType)         -> EventResourceTypeAdapter(gson)
            EventMedia::class.java.isAssignableFrom(rawType)            -> EventMediaTypeAdapter(gson)
            Identity::class.java.isAssignableFrom(rawType)              -> IdentityTypeAdapter(gson)
            PromotionBanner::class.java.isAssignableFrom(rawType)       -> PromotionBannerTypeAdapter(gson)
            Message::class.java.isAssignableFrom(rawType)               -> MessageGsonTypeAdapter(gson)
            UserContentItem::class.java.isAssignableFrom(rawType)       -> UserContentItemGsonTypeAdapter(gson)
            RestrictionContent::class.java.isAssignableFrom(rawType)    -> RestrictionContentGsonTypeAdapter(gson)
            ServiceStateResult::class.java.isAssignableFrom(rawType)    -> ServiceStateResultGsonTypeAdapter(gson)
            PushAgreement::class.java.isAssignableFrom(rawType)         -> PushAgreementGsonTypeAdapter(gson)
            else                                                        -> null
        }

        // as? turns the null from the else branch into a null return. Because of generic erasure,
        // the cast checks only that the object is a TypeAdapter, not its T.
        return typeAdapter as? TypeAdapter<T>
    }

}
