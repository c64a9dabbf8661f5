/*
 * Shows the items of one genre. It reads the genre id, content type and title from the launching
 * intent, picks a theme from the content type, and asks a presenter to load items with the account
 * token. The presenter reports back through the view methods here, which fill the adapter, toggle
 * the progress bar, or show a toast and close the screen on error. Injection in onCreate must
 * happen before the presenter is first touched, and the presenter is detached in onDestroy.
 */
package com.lorvarix.ui.home.genreitem

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.api.common.ApiInventory
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.AuthToken
import com.lorvarix.api.wrapper.model.ListingItem
import com.lorvarix.auth.account.rx.RxAccountManager
import com.lorvarix.auth.policy.RxContentPolicy
import com.lorvarix.comics.ContentPolicyConfig
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.locale.AppLocale
import com.lorvarix.ui.base.BaseActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_genre_item.*

class GenreItemActivity : BaseActivity(), GenreItemAdapter.Listener, GenreItemMvpView {

    @Inject lateinit var apiInventory: ApiInventory
    @Inject lateinit var store: Store
    @Inject lateinit var locale: AppLocale

    // Read lazily from the intent extras. The first access throws IllegalStateException if the
    // extra is absent.
    private val genreId: String by lazy {
        intent.extras?.getString(KEY_ID) ?: throw IllegalStateException("No genre id exists")
    }
    private val contentType: ContentType by lazy {
        (intent.extras?.getSerializable(KEY_CONTENT_TYPE) as? ContentType) ?: throw IllegalStateException("Cannot get contentType")
    }

    private val genreItemAdapter: GenreItemAdapter by lazy { GenreItemAdapter(applicationContext, this) }

    // Built on first access, which happens in onCreate after injection. Building it calls
    // allowsAd(), which blocks, and attaches this activity as the view.
    private val presenter: GenreItemMvpPresenter by lazy {
        GenreItemMvpPresenter(apiInventory, "http://cdn.example", store, locale, allowsAd()).apply {
            attachView(this@GenreItemActivity)
        }
    }

    // Evaluated again on every read and blocks until the account observable emits. single() throws
    // if it emits nothing or more than one value.
    private val authToken: AuthToken
        get() = RxAccountManager.getsToken(applicationContext)
                .toBlocking().single()

    private fun allowsAd(): Boolean = RxContentPolicy.allowsAd(this, ContentPolicyConfig)
            .toBlocking().single()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.ui.home.genreitem.GenreItemActivity")

        // The theme must be set before super.onCreate so the inflated views pick it up. With no
        // extras at all, the default theme stays.
        intent.extras?.let {
            setTheme(if (ContentType.COMIC == contentType) com.lorvarix.grimm.R.style.LorvarixTheme_Comic else com.lorvarix.eyagi.R.style.LorvarixTheme_Novel)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre_item)

        // Must come before the presenter is first read, since building it uses the injected
        // lateinit fields, which would otherwise throw on access.
        component.inject(this)

        setupToolbar()
        setupRecyclerView()

        presenter.loadItems(authToken, contentType, genreId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Passes whether the activity is finishing, so the presenter knows if this stop is final.
        presenter.stop(isFinishing)
    }

    override fun onDestroy() {
        presenter.detachView()

        super.onDestroy()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = findViewById(com.lorvarix.api.R.id.lzc_toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.let { actionBar ->
            actionBar.a(true)
        }

        // The title extra is required, and a missing value throws.
        val title = intent.extras.getString(KEY_TITLE) ?: throw IllegalStateException("No extra exists with KEY_TITLE")
        setTitle(title)
    }

    private fun setupRecyclerView() {
        val rvItems = rv_activity_genre_item
        rvItems.layoutManager = LinearLayoutManager(this)
        rvItems.adapter = genreItemAdapter
        // Converts 12dp to pixels and truncates the result. On a 1.5 density screen 12 × 1.5 = 18
        // px, and on 1.33 density 15.96 becomes 15.
        val itemPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, rvItems.resources.displayMetrics).toInt()
        rvItems.a(ItemSpaceDecoration(itemPadding))
    }

    override fun showItems(items: List<ListingItem>) {
        with(genreItemAdapter) {
            addItems(items)
            notifyDataSetChanged()
        }
    }

    override fun showLoading() {
        pb_activity_genre_item.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        pb_activity_genre_item.visibility = View.GONE
    }

    // A remote error shows its code in the formatted message, and any other throwable gets the
    // generic message. Either way the screen closes after the toast, so a failed load never leaves
    // an empty list open.
    override fun showError(t: Throwable) {
        val errorMessage = if (t is LorvarixRemoteError) getString(com.lorvarix.api.R.string.lzc_fmt_msg_cannot_process_the_request, t.code) else getString(com.lorvarix.api.R.string.lzc_msg_cannot_process_the_request)
        Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun startIntent(intent: Intent) {
        // Setting the package limits the intent to this app's own components.
        startActivity(intent.setPackage(packageName))
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.ui.home.genreitem.GenreItemActivity")
        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.ui.home.genreitem.GenreItemActivity")
        super.onStart()
    }

    companion object {
        const val KEY_ID = "id"
        const val KEY_CONTENT_TYPE = "content_type"
        const val KEY_TITLE = "title"
    }
}
