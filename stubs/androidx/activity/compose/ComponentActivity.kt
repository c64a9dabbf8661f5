/*
 * Stands in for androidx.activity:activity-compose (setContent): Android Jetpack Compose is not served by the
 * registries here, and the build has no Compose compiler plugin. Sets an empty frame as the content view and runs
 * the content once, as a plain function.
 */
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) {
    setContentView(FrameLayout(this))
    content()
}
