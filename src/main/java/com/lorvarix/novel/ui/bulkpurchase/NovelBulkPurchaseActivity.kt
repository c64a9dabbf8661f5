/*
 * Builds the bulk-purchase presenter and model from the launching intent's extras. Each factory
 * reads the content and episodes extras on its own. The presenter gets only the content id, the
 * episodes and an ascending-order flag that defaults to false. The model gets the whole content,
 * the episodes, the reward scopes and the injected ApiCommerce.
 */
package com.lorvarix.novel.ui.bulkpurchase

import android.os.Bundle
import com.lorvarix.api.common.ApiCommerce
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.Novel
import com.lorvarix.api.novel.model.NovelEpisode
import com.lorvarix.ui.base.BaseActivity
import com.lorvarix.ui.base.Presenter
import javax.inject.Inject

class NovelBulkPurchaseActivity : BaseActivity() {

    @Inject
    lateinit var apiCommerce: ApiCommerce

    override fun createPresenter(listener: Presenter.PresenterListener): BulkPurchasePresenter {
        val content = intent.getParcelableExtra<Novel>("content")
        // A missing episodes extra leaves this null, and each element is cast to NovelEpisode, so
        // any other type throws ClassCastException.
        val episodes = intent.getParcelableArrayExtra("episodes")?.map { it as NovelEpisode }?.let { f.a.i.b(it) }?.toTypedArray()
        val orderByAscending = intent.getBooleanExtra("order_by_ascending", false)
        return BulkPurchasePresenter(this, content.id, episodes, orderByAscending, listener)
    }

    override fun createModel(): BulkPurchaseModel {
        val content = intent.getParcelableExtra<Novel>("content")
        val episodes = intent.getParcelableArrayExtra("episodes")?.map { it as NovelEpisode }?.let { f.a.i.b(it) }?.toTypedArray()
        val rewardScopes = intent.getParcelableArrayListExtra<BulkPurchaseRewardScope>("reward_scopes")?.let { f.a.i.b(it) }?.toTypedArray()
        return BulkPurchaseModel(this, apiCommerce, content, episodes, rewardScopes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so apiCommerce is already set when the base
        // class's onCreate runs.
        component().inject(this)
        super.onCreate(savedInstanceState)
    }
}
