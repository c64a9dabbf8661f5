// Stand-in for Firebase Analytics' event-parameter builder (com.google.firebase.analytics.ktx.ParametersBuilder):
// fills a Bundle with the parameters it is given.
package com.google.firebase.analytics.ktx

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) = bundle.putString(key, value)

    fun param(key: String, value: Double) = bundle.putDouble(key, value)

    fun param(key: String, value: Long) = bundle.putLong(key, value)

    fun param(key: String, value: Bundle) = bundle.putBundle(key, value)

    fun param(key: String, value: Array<Bundle>) = bundle.putParcelableArray(key, value)
}
