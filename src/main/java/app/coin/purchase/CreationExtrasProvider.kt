package app.coin.purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the activity's default CreationExtras; every case does the same. */
class CreationExtrasProvider(private val activity: ComponentActivity, private val caseIndex: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The case index never changes the result; any index, including negative or unlisted ones,
        // returns the activity's default creation extras.
        return when (caseIndex) {
            0 -> activity.getDefaultViewModelCreationExtras()
            1 -> activity.getDefaultViewModelCreationExtras()
            2 -> activity.getDefaultViewModelCreationExtras()
            3 -> activity.getDefaultViewModelCreationExtras()
            4 -> activity.getDefaultViewModelCreationExtras()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
