/*
 * Writes six queries through SetSearchHistory, which emits the stored history after each write,
 * then checks the list after an older query is written again.
 */
package com.lorvarix.library.domain.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponent2
import com.lorvarix.comics.AppTestRunner
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J8's search history, through the app's use case, repository and Room database: five newest queries, no repeats. */
@RunWith(AppTestRunner::class)
class SearchHistoryRulesTest {
    @Test
    fun keepsTheFiveNewestQueriesAndARepeatMovesToTheTop() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Context>() as ComicsApplication
        val setHistory = (app.component as AppComponent2).setSearchHistoryProvider.get() as SetSearchHistory
        for (query in listOf("moon", "star", "tide", "garden", "paper", "iron")) {
            setHistory.setSearchHistory(query).first()
            // A 5 ms pause between writes keeps each query's write time apart from the one before.
            Thread.sleep(5)
        }
        // After the six writes, moon, the oldest, has been dropped, leaving iron, paper, garden,
        // tide and star. Writing star again moves it to the front without a duplicate.
        assertEquals(listOf("star", "iron", "paper", "garden", "tide"), setHistory.setSearchHistory("star").first())
    }
}
