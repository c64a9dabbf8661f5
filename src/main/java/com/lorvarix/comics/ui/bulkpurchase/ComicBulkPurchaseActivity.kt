/*
 * Builds the bulk-purchase screen from the launching intent. createArgs turns the comic, episode
 * array and reward scopes into a ComicBulkPurchaseArgs that also carries the injected ApiCommerce.
 * createPurchaseView builds the BulkPurchaseView from the comic id, the same episodes and a sort
 * flag. Both read their extras through the Extra keys.
 */
package com.lorvarix.comics.ui.bulkpurchase

import android.os.Bundle
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.ApiCommerce
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.Comic
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.Presenter
import com.lorvarix.ui.base.Presenter.PresenterListener
import com.lorvarix.ui.base.ViewContract
import javax.inject.Inject

class ComicBulkPurchaseActivity : BaseActivity() {

    @Inject
    lateinit var apiCommerce: ApiCommerce

    override fun createViewContract(): ViewContract {
        return createArgs()
    }

    override fun createPresenter(listener: PresenterListener): Presenter {
        return createPurchaseView(listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so apiCommerce is already set while the base
        // class's onCreate runs; createArgs passes it on.
        component().inject(this)
        super.onCreate(savedInstanceState)
    }

    fun createArgs(): ComicBulkPurchaseArgs {
        val content = intent.getParcelableExtra<Comic>(Extra.CONTENT)
        // A missing extra makes the ?. chain yield null episodes; any element that is not an
        // Episode throws ClassCastException at the cast.
        val episodes = intent
                .getParcelableArrayExtra(Extra.EPISODE)?.map { it as Episode }?.let { f.a.i.b(it) }?.toTypedArray()
        // A missing reward-scope list gives null rewardScopes, just as for episodes.
        val rewardScopes = intent.getParcelableArrayListExtra<BulkPurchaseRewardScope>(Extra.BULK_REWARD_SCOPE)?.let { f.a.i.b(it) }?.toTypedArray()

        return ComicBulkPurchaseArgs(this, apiCommerce, content, episodes, rewardScopes)
    }

    fun createPurchaseView(listener: PresenterListener): BulkPurchaseView {
        // The comic id is read with no null check, so this path needs the content extra to be
        // present.
        val comicId = (intent.getParcelableExtra<Comic>(Extra.CONTENT)).id
        val episodes = intent
                .getParcelableArrayExtra(Extra.EPISODE)?.map { it as Episode }?.let { f.a.i.b(it) }?.toTypedArray()
        // An absent flag reads as false.
        val orderByAscending = intent.getBooleanExtra(Extra.ORDER_BY_ASCENDING, false)
        return BulkPurchaseView(this, comicId, episodes, orderByAscending, listener)
    }

    /**
     * Callers that start this activity must put their extras under these exact keys.
     */
    private object Extra {

        val CONTENT = "content"
        val EPISODE = "episodes"
        val BULK_REWARD_SCOPE = "reward_scopes"
        val ORDER_BY_ASCENDING = "order_by_ascending"

    }

}
