/*
 * Acts as a Boolean collector that ignores the value it receives, deletes a mode-selected set of
 * preference keys, and then forwards true to the next collector. Every branch commits its removals
 * with apply, which writes asynchronously, so the downstream emit can run before the changes reach
 * disk.
 */
package app.reader

import android.content.SharedPreferences
import kotlinx.coroutines.flow.FlowCollector

// Clears one group of stored preferences, chosen by mode, then emits true downstream.
class PrefsCleaner(
    private val next: FlowCollector<Boolean>,
    private val preferences: SharedPreferences,
    private val mode: Int
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Mode 0 removes keys by prefix; modes 1 and 2 remove fixed keys; any other mode,
        // including negatives, removes the six push-related keys.
        when (mode) {
            0 -> {
                val editor = preferences.edit()

                // Removes every key with the lorvarix_pass prefix. If no key matches, the edit
                // applied is empty.
                preferences.all.keys
                    .filter { it.startsWith("lorvarix_pass") }
                    .forEach { key ->
                        editor.remove(key)
                    }

                // One apply commits all of the prefix matches together.
                editor.apply()
            }
            1 -> preferences.edit().remove("key_like_dislike_is_first_click").apply()
            2 -> {
                val editor = preferences.edit()
                editor.remove("key_recommend_coin_product_snooze_time")
                editor.remove("default_payment_method_id")
                editor.apply()
            }
            else -> {
                val editor = preferences.edit()
                editor.remove("lorvarix_push_registered")
                editor.remove("push_agreed")
                editor.remove("push_night_on")
                editor.remove("push_registered")
                editor.remove("push_updated_date")
                editor.remove("push_night_updated_date")
                editor.apply()
            }
        }

        // Runs for every mode, after the removals have been queued.
        next.emit(true)
    }
}
