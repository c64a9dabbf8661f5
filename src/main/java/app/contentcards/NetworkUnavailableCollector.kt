/*
 * Suspend function object whose only action is calling networkUnavailable on the fragment.
 */
package app.contentcards

import com.braze.ui.contentcards.ContentCardsFragment

class NetworkUnavailableCollector(private val fragment: ContentCardsFragment) :
    suspend () -> Unit {

    override suspend fun invoke() {
        fragment.networkUnavailable()
    }
}
