/*
 * Shows the single CallaNorItem passed in the intent extras through a one-item list, and responds
 * to requests for its detail. onCreate injects dependencies, attaches this view to
 * CallaNorItemViewModel and starts it, and only then sets up the toolbar, adapter and
 * RecyclerView. checkCallaNorItem asks that model for the item's detail. The outcome arrives in
 * one of two places. showCallaNorItemDetail may register the package for install tracking and then
 * opens the link. onErrorCallaNorItemDetail maps the failure to a snackbar or a dialog. onDestroy
 * releases both view models.
 */
package com.lorvarix.ui.callanor.eltetec.item.view

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.api.callanor.error.CallaNorErrorCode
import com.lorvarix.api.common.model.CallaNorItem
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import com.lorvarix.core.util.LorvarixIntent
import com.lorvarix.extensions.text.html
import com.lorvarix.sherlock.screen.Screen
import com.lorvarix.tracker.CallaNorTracker
import com.lorvarix.tracker.action.callanor.CallaNorAction
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.callanor.eltetec.item.viewmodel.CallaNorInstallPackageViewModel
import com.lorvarix.ui.callanor.eltetec.item.viewmodel.CallaNorItemViewModel
import com.lorvarix.ui.device.DeviceIdError
import com.lorvarix.ui.device.deviceId
import com.lorvarix.util.NetworkUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_coin_zone_item.*

class CallaNorItemActivity : BaseActivity(), CallaNorItemView {

    companion object {

        /**
         * Extras key under which the caller stores the CallaNorItem parcelable; getData reads it
         * back.
         */
        const val ARG_COIN_ZONE_ITEM: String = "coin_zone_item"
    }

    @Inject
    lateinit var callaNorItemViewModel: CallaNorItemViewModel

    @Inject
    lateinit var callaNorInstallPackageViewModel: CallaNorInstallPackageViewModel

    @Inject
    lateinit var preferences: SharedPreferences

    // Assigned in onCreate; because it is lateinit, any use before then throws.
    lateinit var adapter: CallaNorItemAdapter

    // Reads the extras again on every call. It returns null when the intent, its extras or this
    // key is missing.
    private fun getData(): CallaNorItem? = intent?.extras?.getParcelable(ARG_COIN_ZONE_ITEM)

    override fun showCallaNorItem(item: CallaNorItem) {
        adapter.setItem(item)
        adapter.notifyDataSetChanged()
    }

    override fun getScreen(): Screen = Screen.CallaNorDetail

    override fun hideProgress() {
        pb_activity_coin_zone_item.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131492905)

        component().inject(this)

        callaNorItemViewModel.attachView(this)

        callaNorItemViewModel.start()

        findViewById<Toolbar>(R.id.toolbar)?.let {
            setSupportActionBar(it)
            // Falls back to an empty title when the item extra is missing.
            title = getData()?.title ?: ""
            supportActionBar?.d(true)
        }

        adapter = CallaNorItemAdapter()


        rv_activity_coin_zone_item.apply {
            adapter = this@CallaNorItemActivity.adapter
            layoutManager = LinearLayoutManager(this@CallaNorItemActivity)
        }


        // With no item extra, the list stays empty and the generic error snackbar is shown.
        // Tracking below still runs, but with a null title.
        getData()?.let {
            showCallaNorItem(it)
        } ?: run {
            showError(2131820666)
        }

        CallaNorTracker.track(this, CallaNorAction.ITEM, getData()?.title)
    }

    override fun checkCallaNorItem(item: CallaNorItem?) {
        // A missing item is turned into an IllegalStateException, which reaches the generic
        // fallback error at the end of onErrorCallaNorItemDetail.
        item?.let { item ->
            val ks = userSession().authToken()
            val userId = userSession().userId()
            // Passes "lte" along with this activity to NetworkUtil, and sends the result to the
            // model as its lang argument.
            val lang = NetworkUtil.networkType(this@CallaNorItemActivity, "lte")
            val itemId = item.id

            callaNorItemViewModel.fetchCallaNorItemDetail(
                ks,
                userId,
                itemId,
                deviceId(applicationContext),
                lang
            )

            // This return means the error call below runs only when item is null.
            return
        }

        onErrorCallaNorItemDetail(IllegalStateException("coin zone item was not valid."))
    }

    override fun onErrorCallaNorItemDetail(e: Throwable) {
        // Device-id failures are handled first. Detail -20 builds an AlertDialog around the
        // coin_zone_google_ad_id text. Its second listener dismisses the dialog and finishes this
        // activity, while the first does nothing. Any other detail gets the generic error
        // snackbar.
        if (e is DeviceIdError) {
            when (e.detail) {
                -20 -> {
                    AlertDialog.Builder(this).apply {
                        a(false)
                        b(2131820662)
                        a(context.resources.getString(R.string.coin_zone_google_ad_id).html)
                        a(2131820674) { _, _ ->
                        }
                        b(2131820673) { dialog, _ ->
                            dialog?.run {
                                dismiss()
                                this@CallaNorItemActivity.finish()
                            }
                        }
                    }.run { a() }
                        .show()
                }

                else -> {
                    showError(2131820666)
                }
            }

            return
        } else if (e is LorvarixRemoteError) {
            // Remote errors choose a message by CallaNorErrorCode. Every branch appends the
            // server's remoteCode. Codes that are not listed share the same generic message as the
            // explicit invalid and server-error group.
            when (e.detail) {
                CallaNorErrorCode.invalidRequest,
                CallaNorErrorCode.invalidAd,
                CallaNorErrorCode.invalidItem,
                CallaNorErrorCode.invalidDevice,
                CallaNorErrorCode.serverError -> {
                    showError(2131820666, e.remoteCode)
                }

                CallaNorErrorCode.chargeFailed -> {
                    showError(2131820670, e.remoteCode)
                }

                CallaNorErrorCode.notLoggedIn,
                CallaNorErrorCode.invalidAuthToken -> {
                    showError(2131820668, e.remoteCode)
                }

                CallaNorErrorCode.abnormalRequest -> {
                    showError(2131820669, e.remoteCode)
                }

                CallaNorErrorCode.alreadyParticipated -> {
                    showError(2131820667, e.remoteCode)
                }

                else -> {
                    showError(2131820666, e.remoteCode)
                }
            }

            return
        }

        // Reached by any other Throwable, including the IllegalStateException from
        // checkCallaNorItem. It is shown without a code suffix.
        showError(2131820666)
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change and true
        // when it is closing for good. Both view models are released before super.onDestroy.
        callaNorItemViewModel.detachView(isFinishing)
        callaNorItemViewModel.clear()
        callaNorInstallPackageViewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showProgress() {
        pb_activity_coin_zone_item.visibility = View.VISIBLE
    }

    override fun showCallaNorItemDetail(
        itemLink: String,
        adId: Long,
        advertisingId: String?
    ) {
        // Install registration is skipped when the item or its packageName is missing or empty,
        // but the link opens either way. adId is sent as a decimal string, so 42L becomes "42".
        getData()?.packageName?.takeIf {
            it.isNotEmpty()
        }?.let {
            callaNorInstallPackageViewModel.registerInstallPackage(it, adId.toString(), advertisingId)
        }

        LorvarixIntent.startActivity(this, Uri.parse(itemLink))
    }

    private fun showError(
        resId: Int,
        remoteCode: Int? = null,
        length: Int = Snackbar.LENGTH_LONG
    ) {
        // The inner let is non-null exactly when remoteCode is non-null, so a suffix is added only
        // in that case. For a message "Failed", remoteCode 3 gives "Failed [3]", and null gives
        // plain "Failed".
        val message = resources.getString(resId) + if (remoteCode?.let {
                " [$it]"
            } != null) " [$remoteCode]" else ""
        showSnackbar(message, length)
    }
}
