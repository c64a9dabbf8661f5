/*
 * Builds a gesture detector for the scroll viewer when invoked. Kind 0 gives a GestureDetector
 * with ScrollGestureListener, and any other kind gives a ScaleGestureDetector with
 * ScrollScaleListener, both on the view's context.
 */
package app.viewer.scroll

import android.view.GestureDetector
import android.view.ScaleGestureDetector
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView
import kotlin.jvm.internal.Lambda

class DetectorFactory(val view: ScrollComicViewerView, val kind: Int): Lambda<Any>(0), () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 ->
                GestureDetector(view.context, ScrollGestureListener(view))
            else ->
                ScaleGestureDetector(view.context, ScrollScaleListener(view))
        }
}
