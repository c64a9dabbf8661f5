package app.pushsettings

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import fragment.FragmentViewModelExtensionsKt

/**
 * Makes [toolbar] the host activity's action bar and lets its up button navigate up this
 * fragment's navigation graph.
 */
fun Fragment.setupWithNavGraph(toolbar: Toolbar) {
    FragmentViewModelExtensionsKt.setToolbar(this, toolbar)
    NavigationUI.setupWithNavController(toolbar, findNavController())
}
