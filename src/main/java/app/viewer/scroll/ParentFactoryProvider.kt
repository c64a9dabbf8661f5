/*
 * Reads the fragment's parentPresenterFactory only when invoked, so it must be set before first
 * use.
 */
package app.viewer.scroll

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ParentFactoryProvider(val owner:ScrollComicViewerFragment): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory  = owner.parentPresenterFactory
}
