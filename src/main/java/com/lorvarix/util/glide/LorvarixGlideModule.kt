/*
 * Configures Glide for the app. At registration it pulls preference and account providers from the
 * application component and wraps them in a header interceptor. It then swaps Glide's
 * URL-to-stream loader for one backed by an OkHttp client that uses that interceptor. At options
 * time it sets the defaults every request starts from. registerComponents depends on injection
 * running first.
 */
package com.lorvarix.util.glide

import app.binding2.LocalePreferences
import app.binding2.LorvarixAccount
import app.component.AppComponent2
import app.database.migration.HeaderInterceptor
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.library.domain.settings.GetImageInspector
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

@GlideModule
class LorvarixGlideModule : AppGlideModule() {

    // Set by the app component's injectLorvarixGlideModule.
    lateinit var getImageInspector: GetImageInspector

    lateinit var localePreferences: LocalePreferences

    lateinit var lorvarixAccount: LorvarixAccount

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The fields come from the application's component, so the providers outlive any single
        // activity.
        ((context.applicationContext as ComicsApplication).component as AppComponent2)
            .injectLorvarixGlideModule(this)
        // Must follow the injection call, since reading a lateinit field before it is set throws
        // UninitializedPropertyAccessException.
        val interceptor = HeaderInterceptor(localePreferences, lorvarixAccount)
        var imageInspectorEnabled = false
        // runBlocking holds the thread registering Glide until the settings flow yields its first
        // value.
        runBlocking {
            imageInspectorEnabled = getImageInspector().first()
        }
        // Reads stalling past 30 seconds fail the request, and the interceptor runs on every call
        // this client makes.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()

        // Streams loaded through this factory use the OkHttp client that carries the locale and
        // account headers.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Int.MIN_VALUE is Glide's original-size marker, so images decode at source dimensions
        // rather than the view's size; ALL caches both fetched data and decoded results.
        val options = RequestOptions()
            .override(Int.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_ARGB_8888)

        builder.setDefaultRequestOptions(options)
            .setIsActiveResourceRetentionAllowed(true)
    }
}
