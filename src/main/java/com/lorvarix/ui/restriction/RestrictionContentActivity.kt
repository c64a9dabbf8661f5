/*
 * Displays the content list for a restriction id, with a toolbar title and an up arrow, driven by
 * ContentListViewModel through data binding. The caller supplies restrictionId and
 * restrictionTitle extras: without an id no load is started, and without a title a please-wait
 * string is shown. onCreate injects the view model from GenreComponent before super.onCreate,
 * binds the view model and the ContentListAdapter to the layout, observes liveData, then launches
 * LoadContentCoroutine through the view model. Messages and errors go through one
 * ErrorDialogPresenter, and onDestroy clears the view model's disposables.
 */
package com.lorvarix.ui.restriction

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import app.comics.content.ContentItemDecoration
import app.comics.content.ContentListAdapter
import app.comics.content.ContentListViewModel
import app.comics.content.LoadContentCoroutine
import app.common.CommonUtils
import app.databinding.RecyclerSheetBinding
import app.error.BaseActivity
import app.inapp.view.ScreenTracker
import app.navigation.PresentsRestrictionComicsRoute
import app.promo.frontbanner.PromoActionFunction
import genre.GenreComponent
import app.ranking.detail2.DispatchLambda
import app.settings.account.ObserverAdapter
import app.ui.dialog.ErrorDialogPresenter
import app.ui.dialog.ErrorPresenter
import com.lorvarix.comics.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class RestrictionContentActivity : BaseActivity(), ErrorPresenter {

    private val component by lazy {
        PromoActionFunction(this, 4).invoke() as GenreComponent?
    }

    /**
     * Built lazily on first access in onCreate and bound to the layout as its content model.
     */
    internal val itemsHolder by lazy {
        ContentListAdapter()
    }

    @Inject
    lateinit var viewModel: ContentListViewModel

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val tracker = ScreenTracker(PresentsRestrictionComicsRoute.INSTANCE)


    override fun onConfigurationChanged(newConfig: Configuration) {
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("WrongConstant", "SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        // If the component is null, viewModel stays uninitialised and the binding calls below
        // throw UninitializedPropertyAccessException.
        component?.let { viewModel = it.genreUseCaseProvider.get() as ContentListViewModel }
        super.onCreate(savedInstanceState)
        val binding: RecyclerSheetBinding =
            RecyclerSheetBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        (findViewById<Toolbar>(R.id.default_toolbar))?.let {
            setSupportActionBar(it)
            supportActionBar?.also { ab ->
                ab.setTitle(intent.getStringExtra("restrictionTitle") ?: getString(R.string.common_please_wait))
                ab.setDisplayHomeAsUpEnabled(true)
            }
        }

        binding.setUserModel(viewModel)
        binding.setContentModel(itemsHolder)
        // Setting the lifecycle owner lets bound LiveData expressions refresh the layout while
        // this activity is active.
        binding.setLifecycleOwner(this)
        val itemDecoration = ContentItemDecoration(this)
        binding.list.addItemDecoration(itemDecoration)

        //=======================================
        // OBSERVER

        @Suppress("UNCHECKED_CAST")
        viewModel.liveData.observe(this, ObserverAdapter<Any?>(DispatchLambda(this, 8) as (Any?) -> Unit))
        intent.getStringExtra("restrictionId")?.let {
            // The load runs through the view model's launch, so it is tied to the view model
            // rather than to this activity's lifecycle.
            viewModel.launch { with(LoadContentCoroutine(viewModel, it)) { this@launch.invoke() } }
        }
    }

    override fun Activity.showMessage(message: String?, finishActivity: Boolean,
                                      okCallback: (() -> Unit)?
    ) {
        // dialogHelper is declared below, but property initialisers run at construction, so it is
        // already set before any dialog can be requested.
        with(dialogHelper) { this@showMessage.showMessage(message, finishActivity, okCallback) }
    }

    fun Activity.showError(throwable: Throwable, finishActivity: Boolean) {
        with(dialogHelper) { this@showError.showError(throwable, finishActivity) }
    }


    private val dialogHelper = ErrorDialogPresenter()


    override fun onDestroy() {
        // The view model's disposables are cleared before the superclass teardown runs.
        viewModel?.clearDisposables()
        super.onDestroy()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()
        // The toolbar's up arrow is handled as a back press and the event is consumed.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Records a screen view on every resume, not only on the first start.
        tracker.track(this)
        super.onResume()
    }
}
