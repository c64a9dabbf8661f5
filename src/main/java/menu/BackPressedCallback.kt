package menu

import androidx.activity.OnBackPressedCallback

/**
 * An always-enabled back callback that hands every back press to onBackPressed.
 */
class BackPressedCallback(
    val owner: Any?,
    val onBackPressed: () -> Unit,
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        onBackPressed()
    }
}
