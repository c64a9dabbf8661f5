/*
 * Glide module that swaps the GlideUrl-to-InputStream loader for one backed by a custom OkHttp
 * client. The chain runs from cookie jar to client to loader factory. Image requests therefore
 * send and store cookies that persist in SharedPreferences across app restarts, and each read may
 * wait up to 30 seconds.
 */
package com.lorvarix.grimm.integration

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.lorvarix.core.logging.LLog
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class GrimmGlideModule : OkHttpGlideModule() {

    override fun registerComponents(context: Context?, glide: Glide) {
        // context!! throws if Glide passes a null context.
        glide.register(GlideUrl::class.java, InputStream::class.java, createLoaderFactory(createClient(createCookieJar(context!!))))
        LLog.v("GrimmGlideModule", "Module registered")
    }

    private fun createLoaderFactory(client: OkHttpClient): ModelLoaderFactory<GlideUrl, InputStream> = OkHttpUrlLoader.Factory(client)

    /**
     * Only the read timeout is changed; connect and write timeouts keep OkHttp's defaults.
     */
    private fun createClient(jar: CookieJar): OkHttpClient =
            OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS).cookieJar(jar).build()

    /**
     * SetCookieCache holds the cookies in memory. SharedPrefsCookiePersistor writes them through
     * to SharedPreferences and reloads them on later launches.
     */
    private fun createCookieJar(context: Context): CookieJar =
            PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))

}
