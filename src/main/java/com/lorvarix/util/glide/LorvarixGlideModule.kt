package com.lorvarix.util.glide

import C0.CacheStrategy
import E2.AppComponentImpl
import G0.StreamLoader
import Lf.Builders
import M8.EntryPoints
import Nc.Cache
import Nc.LocaleProvider
import Pc.GlideEntryPoint
import Pc.RequestInterceptor
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.lorvarix.library.domain.settings.GetImageInspector
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class LorvarixGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val applicationContext = context.applicationContext
        // Entry points are taken from the application context, so the providers outlive any single
        // activity.
        val entryPoint = EntryPoints.get(applicationContext, GlideEntryPoint::class.java) as AppComponentImpl
        val interceptor = RequestInterceptor(
            entryPoint.localeProvider.get() as LocaleProvider,
            entryPoint.cacheProvider.get() as Cache,
        )
        val getImageInspector = (EntryPoints.get(context.applicationContext, GlideEntryPoint::class.java) as AppComponentImpl)
            .getImageInspectorProvider.get() as GetImageInspector
        var imageInspectorEnabled = false
        Builders.runBlocking {
            imageInspectorEnabled = getImageInspector()
        }
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .M(30L, TimeUnit.SECONDS)
            .a(interceptor)
            .build()

        // Streams loaded through this factory use the OkHttp client that carries the locale and
        // cache interceptor.
        registry.r(StreamLoader::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val options = RequestOptions()
            .a0(Int.MIN_VALUE)
            .j(CacheStrategy.ALL)
            .format(DecodeFormat.PREFER_ARGB_8888)

        builder.setDefaultRequestOptions(options)
            .d(true)
    }
}
