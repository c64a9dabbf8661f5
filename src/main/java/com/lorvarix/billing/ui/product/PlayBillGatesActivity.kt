/*
 * Play-store variant of the product screen: it builds its presenter from component and adds a
 * footer text whenever general products are shown.
 */
package com.lorvarix.billing.ui.product

import android.os.Bundle
import com.google.firebase.perf.metrics.AppStartTrace
import com.lorvarix.billing.R

internal class PlayBillGatesActivity : BaseBillGatesActivity<PlayProductMvpPresenter>() {
    override fun initPresenter(): PlayProductMvpPresenter
            = PlayProductMvpPresenter(component.apiCombined, component.apiCommerce, component.locale, component.store)

    /**
     * The base call sets display mode 0 first; the footer is then set and the whole list is
     * redrawn so the footer appears.
     */
    override fun showGeneralAndPersonalizedProducts() {
        super.showGeneralAndPersonalizedProducts()

        adapter.apply {
            footerDescription = getString(R.string.lzb_play_footer_description)
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle hook here records its time with AppStartTrace, passing this class's full
        // name, before the base method runs.
        AppStartTrace.setLauncherActivityOnCreateTime("com.lorvarix.billing.ui.product.PlayBillGatesActivity")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.lorvarix.billing.ui.product.PlayBillGatesActivity")
        super.onResume()
    }

    override fun onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.lorvarix.billing.ui.product.PlayBillGatesActivity")
        super.onStart()
    }
}
