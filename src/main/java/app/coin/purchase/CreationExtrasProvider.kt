/*
 * Adapts a ComponentActivity to a () -> CreationExtras supplier; the case index is stored but has
 * no effect on the result.
 */
package app.coin.purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the activity's default CreationExtras; every case does the same. */
class CreationExtrasProvider(private val activity: ComponentActivity, private val caseIndex: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Indexes 0 through 4 and any other value, including negatives, all read the same
        // defaultViewModelCreationExtras property.
        return when (caseIndex) {
            0 -> activity.defaultViewModelCreationExtras
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelCreationExtras
            4 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
