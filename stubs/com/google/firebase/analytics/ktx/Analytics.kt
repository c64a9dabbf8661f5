// Stand-in for Firebase Analytics' Kotlin extensions (com.google.firebase.analytics.ktx, Java name AnalyticsKt):
// Firebase.analytics and logEvent { param(...) }. No public registry serves them.
package com.google.firebase.analytics.ktx

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null as Context?)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
