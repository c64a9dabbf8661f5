/*
 * Turns a URL string into a Drawable wrapped in a Result. HTTPS URLs are read through the injected
 * StreamOpener, and any other string is treated as a local file path. Every exception becomes a
 * failed Result instead of propagating.
 */
package com.ironsource.sdk.utils.image

import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import java.io.File

class DrawableLoader(
    private val streamOpener: StreamOpener = DefaultStreamOpener
) : DrawableSource {

    override fun loadDrawable(url: String): Result<Drawable> = try {
        if (URLUtil.isHttpsUrl(url)) {
            loadFromStream(url)
        } else {
            // Plain http URLs also land here and are looked up as file paths.
            val file = File(url)
            if (file.exists()) {
                Drawable.createFromPath(file.path)?.let { Result.success(it) }
                    ?: Result.failure(Exception("failed to create a drawable"))
            } else {
                Result.failure(Exception("file does not exists"))
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    private fun loadFromStream(url: String): Result<Drawable> {
        val stream = streamOpener.openStream(url)
        return stream.use {
            // The last path segment is passed as the source name, and use closes the stream even
            // if decoding throws.
            Drawable.createFromStream(it, File(url).name)
        }?.let { Result.success(it) } ?: Result.failure(Exception("failed to create a drawable"))
    }
}
