/*
 * Shows a tabbed library screen: a TabLayout built from the LibraryTab values sits above a
 * RecyclerView fed by LibraryAdapter, and LibraryViewModel supplies items, errors and item clicks
 * through observers registered in onCreate. Selecting a tab passes its position to the
 * RecyclerView and recolours the toolbar, tab bar and status bar. Position 0 uses the comic
 * colours and every other position uses the novel colours. The three animator fields hold the
 * running colour animations, so each recolour cancels them before starting new ones. The edit menu
 * item marks the current tab's view holder as open and starts an action mode, and showError turns
 * failures into on-screen text.
 */
package com.lorvarix.ui.library

import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.P
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixGeneralError
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.DeeplinkView
import com.lorvarix.ui.library.adapter.LibraryAdapter
import com.lorvarix.ui.library.viewholder.LibraryViewHolder
import com.lorvarix.ui.main.comics.DisableHorizontalScrollLayoutManager
import com.lorvarix.util.LorvarixLocale
import com.lorvarix.util.isVisible
import java.io.IOException
import javax.inject.Inject
import kotlin.properties.Delegates
import retrofit2.HttpException

class LibraryActivity : BaseActivity(), DeeplinkView, TabLayout.OnTabSelectedListener {
    /**
     * The observer runs on every assignment, even when the value is unchanged, and invalidates the
     * action mode so its menu is prepared again; it does nothing while actionMode is null.
     */
    private var hideItemCount: String by Delegates.observable("") { _, _, _ ->
        actionMode?.invalidate()
    }

    /**
     * lazy caches the first lookup, so this must not be read before setContentView in onCreate.
     */
    private val lzcToolBar by lazy { findViewById<Toolbar>(R.id.lzc_toolbar) }

    private val disableHorizontalScrollLayoutManager: DisableHorizontalScrollLayoutManager by lazy {
        DisableHorizontalScrollLayoutManager(this)
    }

    private val libraryAdapter: LibraryAdapter by lazy {
        LibraryAdapter(this)
    }

    @Inject
    lateinit var lorvarixLocale: LorvarixLocale

    @Inject
    lateinit var libraryViewModel: LibraryViewModel

    /**
     * Kept so that a later recolour can cancel an animation still running on the same property;
     * without this, two animators would write the status bar colour at once.
     */
    private var animStatusBar: ObjectAnimator? = null
    private var animToolbar: ObjectAnimator? = null
    private var animTabLayout: ObjectAnimator? = null
    private var actionMode: ActionMode? = null

    private val lifecycleOwner: LifecycleOwner = this

    override fun getScreen(): Screen = Screen.Library

    /**
     * Any result other than RESULT_OK closes the activity, whatever the request code. RESULT_OK
     * refetches only for request 256 and is ignored for other codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    256 -> {
                        libraryViewModel.fetch()
                    }
                }
            }

            else -> {
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onBackPressed() {
        // The default back behaviour is handed to the base class helper as a lambda rather than
        // called here directly.
        handleBackPressed(this) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads libraryViewModel or lorvarixLocale; those
        // lateinit fields would otherwise throw when accessed.
        component.inject(this)
        setContentView(R.layout.activity_library)
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.d(true)
        setTitle(R.string.title_library)

        findViewById<RecyclerView>(R.id.rv_activity_library)?.apply {
            adapter = libraryAdapter
            layoutManager = disableHorizontalScrollLayoutManager
            P().a(this)
        }

        findViewById<TabLayout>(R.id.tl_activity_library)?.also {
            it.a(this)

            // One tab is added per LibraryTab entry in declaration order, so tab positions follow
            // the enum order, and the first entry gets the comic colours.
            LibraryTab.values().forEach { tab ->
                val naviTab = it.newTab()
                naviTab.c(tab.tabTitle)
                it.a(naviTab)
            }

            // The "content_type" extra picks the starting tab and defaults to 0 when absent; an
            // out-of-range value makes getTabAt return null, so the selection is left as it is.
            findViewById<TabLayout>(R.id.tl_activity_library)
                .getTabAt(intent.getIntExtra("content_type", 0))?.g()

            // Called with animate false, so the durations are 0 and the colours are set at once.
            updateTheme(it.selectedTabPosition, false)
        }

        // Observers are registered before fetch so that the first results and errors reach this
        // screen.
        libraryViewModel.observeItems(lifecycleOwner, ItemsObserver(this))
        libraryViewModel.observeError(lifecycleOwner, ErrorObserver(this))
        subscribeLibraryViewModel(libraryViewModel)
        libraryViewModel.fetch()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_library, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_library_edit -> {
                // The current tab's view holder is marked open before the action mode is started.
                updateActionMode(true, selectedTabPositionOrComic)
                startActionMode()
            }
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.menu_library_edit)?.also {
            // Editing is disabled while the adapter holds no items.
            it.isEnabled = libraryAdapter.itemCount != 0
        }
        return true
    }

    private fun showErrorMessage(message: String) {
        // If the scroll view is visible, the message goes into its error text view; if it is
        // hidden, showMessage is used; if it is not found, nothing is shown.
        findViewById<NestedScrollView>(R.id.nsv_activity_library)?.isVisible?.also { visible ->
            when (visible) {
                true -> {
                    findViewById<AppCompatTextView>(R.id.tv_activity_library_error)?.also {
                        it.text = message
                    }
                }
                false -> showMessage(message)
            }
        }
    }

    private fun applyEditModeThemeOnStatusBar(apply: Boolean) {
        // Below API 21 this does nothing. With apply true the status bar fades from the tab's dark
        // colour to black, and with false it fades back, for example from black to type_novel_dark
        // on tab 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            animStatusBar?.cancel()

            val colorFrom = if (apply) getColorPrimaryDarkForPosition(selectedTabPositionOrComic) else Color.BLACK
            val colorTo = if (apply) Color.BLACK else getColorPrimaryDarkForPosition(selectedTabPositionOrComic)

            animStatusBar = ObjectAnimator.ofArgb(window, "statusBarColor", colorFrom, colorTo).apply {
                duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
                start()
            }
        }
    }

    private fun getColorPrimaryDarkForPosition(position: Int): Int {
        // Any position other than 0, including -1 when no tab is selected, maps to the novel
        // colour.
        return when (position) {
            0 -> ContextCompat.getColor(this, R.color.type_comic_dark)
            else -> ContextCompat.getColor(this, R.color.type_novel_dark)
        }
    }

    private fun getColorPrimaryForPosition(position: Int): Int {
        return when (position) {
            0 -> ContextCompat.getColor(this, R.color.type_comic)
            else -> ContextCompat.getColor(this, R.color.type_novel)
        }
    }

    /**
     * Used below API 21: there is no animation and the status bar is left unchanged.
     */
    private fun updateThemeBase(colorPrimary: Int) {
        lzcToolBar.setBackgroundColor(colorPrimary)
        findViewById<TabLayout>(R.id.tl_activity_library).setBackgroundColor(colorPrimary)
    }

    private fun startActionMode() {
        val tabLayout = findViewById<TabLayout>(R.id.tl_activity_library)
        // The tab layout's isVisible value is passed on to ActionModeCallback.
        val viewPosition = tabLayout.isVisible
        b(ActionModeCallback(this@LibraryActivity, viewPosition))
    }

    private fun subscribeLibraryViewModel(viewModel: LibraryViewModel) {
        viewModel.itemClick.observe(lifecycleOwner, LibraryObserver(this))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun updateThemeLollipop(
        toColorPrimary: Int,
        toColorPrimaryDark: Int,
        animate: Boolean
    ) {
        animStatusBar?.cancel()
        animToolbar?.cancel()
        animTabLayout?.cancel()

        // The start colours are the ones currently shown, not from a parameter.
        val colorFrom = (lzcToolBar.background as? ColorDrawable)?.color ?: toColorPrimary

        // The status bar likewise starts from its current colour, so an interrupted animation
        // continues from where it stopped.
        val colorFromDark = window.statusBarColor

        // With a duration of 0 the animator jumps straight to the end colour.
        val duration = if (animate) 250L else 0L

        ObjectAnimator.ofArgb(
            window,
            "statusBarColor",
            colorFromDark,
            toColorPrimaryDark
        ).apply {
            this.duration = duration
            start()
            // Stored so that the next call can cancel it.
            animStatusBar = this
        }

        ObjectAnimator.ofArgb(
            lzcToolBar,
            "backgroundColor",
            colorFrom,
            toColorPrimary
        ).apply {
            this.duration = duration
            start()
            animToolbar = this
        }

        // The tab bar starts from the toolbar's colour, so both bars move through the same colours
        // together.
        ObjectAnimator.ofArgb(
            findViewById<TabLayout>(R.id.tl_activity_library),
            "backgroundColor",
            colorFrom,
            toColorPrimary
        ).apply {
            this.duration = duration
            start()
            animTabLayout = this
        }
    }

    fun showError(throwable: Throwable) {
        // Only the else branch reaches errorHandler. A LorvarixGeneralError whose detail isn't 10,
        // or an HttpException other than 401/403, shows nothing.
        when (throwable) {
            is LorvarixGeneralError -> {
                when (throwable.detail) {
                    10 -> {
                        showErrorMessage(getString(R.string.lzc_msg_no_items))
                    }
                }
            }
            is HttpException -> {
                when {
                    throwable.code() == 401
                            || throwable.code() == 403 -> showErrorMessage(
                        getString(R.string.lza_msg_account_data_not_valid)
                    )
                }
            }
            is LorvarixRemoteError -> {
                showErrorMessage(getString(2131821141, throwable.code))
            }
            is IOException -> {
                showErrorMessage(getString(R.string.lzc_msg_no_connection))
            }
            else -> errorHandler.accept(throwable)
        }
    }

    private fun updateActionMode(isOn: Boolean, tabPosition: Int) {
        // The view holder found with tabPosition changes only if it is a LibraryViewHolder with a
        // non-null isOpen; otherwise nothing happens.
        val rvLibraryItem = findViewById<RecyclerView>(R.id.rv_activity_library)
        (rvLibraryItem?.c(tabPosition) as? LibraryViewHolder)?.also {
            it.isOpen?.isOpen = isOn
        }
    }

    private fun updateTheme(
        tabPosition: Int,
        animate: Boolean
    ) {
        val colorPrimary: Int = getColorPrimaryForPosition(tabPosition)
        val colorPrimaryDark: Int = getColorPrimaryDarkForPosition(tabPosition)
        // API 21 and above get animated colours and a recoloured status bar; older versions set
        // the toolbar and tab bar colours directly.
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            true -> updateThemeLollipop(colorPrimary, colorPrimaryDark, animate)
            false -> updateThemeBase(colorPrimary)
        }
    }

    /**
     * Falls back to 0 only when the TabLayout isn't found; selectedTabPosition itself can still be
     * -1 when no tab is selected.
     */
    private val selectedTabPositionOrComic: Int
        get() = findViewById<TabLayout>(R.id.tl_activity_library)?.selectedTabPosition ?: 0

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        val tabPosition = tab?.c() ?: 0
        findViewById<RecyclerView>(R.id.rv_activity_library)?.also {
            it.i(tabPosition)
        }

        // Tab changes recolour with a 250 ms animation, unlike the instant colouring in onCreate.
        updateTheme(tabPosition, true)
    }

    companion object
}
