package app.pushsettings

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import fragment.FragmentViewModelExtensionsKt

/** The toolbar helpers of [FragmentViewModelExtensionsKt] under the names the books home calls. */
object FragmentExtensions {

    @JvmStatic
    fun setToolbar(fragment: Fragment, toolbar: Toolbar?) = FragmentViewModelExtensionsKt.setToolbar(fragment, toolbar)

    @JvmStatic
    fun getSupportActionBar(fragment: Fragment): ActionBar? = FragmentViewModelExtensionsKt.supportActionBarOf(fragment)
}
