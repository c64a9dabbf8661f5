/*
 * Shows the contents of one restriction as a list, with the restriction id and toolbar title read
 * from intent extras. Genres are loaded through the genre view model. Each genre list that arrives
 * makes the presenter load this restriction's contents with those genres, and the presenter's
 * content LiveData then fills the adapter. Item taps come back through the presenter's
 * selected-content stream and open the item's target URL. Errors from both the presenter and the
 * view model go through showError.
 */
package com.lorvarix.ui.restriction

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.genre.NewGenre
import com.lorvarix.auth.error.AuthError
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.main.ErrorView
import com.lorvarix.ui.main.genre.GenreViewModel
import javax.inject.Inject

class RestrictionContentsActivity : BaseActivity(), ErrorView, RestrictionInterface {

    @Inject
    lateinit var restrictionContentsPresenter: RestrictionContentsPresenter

    @Inject
    lateinit var newGenreViewModel: GenreViewModel

    private lateinit var restrictionId: String

    private val restrictionAdapter: RestrictionContentsAdapter by lazy { RestrictionContentsAdapter(this) }

    companion object;

    override fun getScreen(): Screen {
        return Screen.RestrictionContents
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restrictions)
        // Injection assigns the presenter and the view model, so it has to come before the blocks
        // below that use them.
        component.inject(this)
        restrictionContentsPresenter.let {
            subscribeRestrictionContent(it.restrictionContents())
            it.observeError(this) { throwable -> showError(throwable) }
            it.observeSelectedContent(this) { content -> onClickContent(content) }
        }
        newGenreViewModel.let {
            it.loadGenres()
            it.observeGenreError(this) { throwable -> showError(throwable) }
            subscribeNewGenre(it.genres())
        }
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = intent.getStringExtra("restrictionTitle")
        }
        findViewById<RecyclerView>(R.id.rv_activity_restriction_contents)?.adapter = restrictionAdapter
        val id = intent.getStringExtra("restrictionId")
        // Without the extra, only an error message is shown and restrictionId stays unset. The
        // genre observer then never requests contents, so the list stays empty.
        if (id == null) {
            showMessage(R.string.error_server)
        } else {
            restrictionId = id
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }
        onBackPressed()
        return true
    }

    override fun onClickContent(content: RestrictionContent) {
        // The content's targetUrl becomes the destination intent, and its locale is passed along
        // as the "locale" extra for the opened screen.
        val intent = LorvarixIntent.buildIntent(this, Uri.parse(content.targetUrl))
        val bundle = Bundle()
        bundle.putString("locale", content.locale)
        intent.putExtras(bundle)
        LorvarixIntent.startActivity(this, intent)
    }

    override fun showError(throwable: Throwable) {
        // Auth failures show a toast and close the screen. Remote errors put their code into the
        // message. Any other throwable gets the generic message and has its stack trace printed.
        if (throwable is AuthError) {
            Toast.makeText(this, R.string.auth_common_error, Toast.LENGTH_SHORT).show()
            finish()
        } else if (throwable is LorvarixRemoteError) {
            showMessageText(getString(R.string.error_message_occured, throwable.code))
        } else {
            showMessageText(getString(R.string.error_message_occured))
            throwable.printStackTrace()
        }
    }

    // Once the genres are known, the contents of this restriction are requested.
    private fun subscribeNewGenre(genreLiveData: LiveData<List<NewGenre>>) {
        // LiveData delivers to this observer only once the activity is started, which is after
        // onCreate has set restrictionId when the extra exists. The isInitialized check covers the
        // missing-extra case, and each new genre list triggers a fresh load.
        genreLiveData.observe(this, Observer { genres ->
            if (::restrictionId.isInitialized) {
                restrictionContentsPresenter.loadRestrictionContents(restrictionId, genres)
            }
        })
    }

    private fun subscribeRestrictionContent(restrictionContent: MutableLiveData<List<RestrictionContent>>) {
        // Each emitted list is handed whole to the adapter, which replaces what the list showed
        // before.
        restrictionContent.observe(this, Observer { contents ->
            restrictionAdapter.setContents(contents)
        })
    }
}
