/*
 * Supplies BaseActivity with a two-page history screen, where index 0 is the comic fragment and
 * index 1 the novel fragment, each with a page title matched by index. The lifecycle callbacks
 * record launch times with AppStartTrace before the superclass runs.
 */
package com.lorvarix.ui.history

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.comics.R
import com.lorvarix.comics.ui.activity.BaseActivity
import java.util.HashMap

class HistoryActivity : BaseActivity() {
    companion object {
        private var tabCode = 770
        fun getTabCode(): Int {
            return tabCode
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime(com.lorvarix.ui.history.HistoryActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setTitle(R.string.history)
    }

    /**
     * Indexes 0 and 1 must stay in step with getPageTitle, and any other index throws
     * IllegalArgumentException.
     */
    override fun createFragment(index: Int): Fragment {
        return when (index) {
            0 -> ComicHistoryFragment()
            1 -> NovelHistoryFragment()

            else -> throw IllegalArgumentException("Invalid index: $index")
        }
    }

    override fun getPageTitle(index: Int): String = when (index) {
        0 -> "최근 본 작품 - 만화"
        1 -> "최근 본 작품 - 소설"


        else -> throw IllegalArgumentException("Invalid index: $index")
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * The map is created on first use, so each id goes through findViewById once and later calls
     * return the stored view.
     */
    fun findCachedView(id: Int): View? = (viewCache ?: HashMap<Int, View>().also { viewCache = it })
            .getOrPut(id) { findViewById(id) }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(com.lorvarix.ui.history.HistoryActivity::class.java.name)

        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(com.lorvarix.ui.history.HistoryActivity::class.java.name)

        super.onStart()
    }
}
