/*
 * Supplies MainActivity's viewModelFactory, reading it from the activity on every call.
 */
package ui.main

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.ui.main.MainActivity

internal class MainPresenterFactoryProvider(
    private val activity: MainActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.viewModelFactory
}
