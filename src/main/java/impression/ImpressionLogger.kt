/*
 * Builds the impression log text for a card: mode 0 says it was logged, and any other mode says it
 * was already counted.
 */
package impression

import com.braze.models.cards.Card

class ImpressionLogger(val card: Card, val mode: Int) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> "Logged impression for card ${card.id}"
        else -> "Already counted impression for card ${card.id}"
    }
}
