/*
 * Opens a stream for a URL string through Firebase Performance's instrumented connection and
 * serves as the default StreamOpener.
 */
package com.ironsource.sdk.utils.image

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URL

internal object DefaultStreamOpener : StreamOpener {
    override fun openStream(url: String): InputStream {
        return FirebasePerfUrlConnection.openStream(URL(url))
    }
}
