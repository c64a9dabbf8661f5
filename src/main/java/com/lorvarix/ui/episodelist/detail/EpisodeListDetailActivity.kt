/*
 * Builds a comic's detail page from the Comic passed in the intent under "key_comic". After
 * injection, onCreate asks the view model to load the comic detail. It then fills the banner,
 * introduction, comment, publisher and label, tag chips and related comics straight from that
 * parcel. Episode info arrives later through the comicDetail LiveData and its observer. If the
 * extra is missing, only the toolbar is set up. Taps on related comics and the back button send
 * tracking events before they navigate. onDestroy disposes the view model, and finish applies an
 * exit animation.
 */
package com.lorvarix.ui.episodelist.detail

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.analytics.TrackingEvents
import app.core.analytics.action.TrackingAction
import app.core.analytics.category.TrackingCategory
import app.core.common.server.env.LezhinServer
import app.core.image.ImageSize
import app.core.image.ImageUrlBuilder
import app.core.resources.databinding.EpisodeListDetailBinding
import app.core.ui.base.BaseActivity
import app.core.ui.episodelist.detail.EpisodeListDetailBannerObserver
import app.core.ui.episodelist.detail.EpisodeListDetailObserver
import app.core.ui.episodelist.detail.EpisodeListDetailViewModel
import app.core.ui.episodelist.detail.LoadComicAction
import app.core.ui.episodelist.detail.RelatedComicAdapter
import app.core.ui.episodelist.detail.TagClickListener
import app.core.ui.episodelist.detail.di.EpisodeListDetailLifecycle
import app.core.ui.episodelist.detail.di.EpisodeListDetailViewModelImpl
import app.core.ui.episodelist.detail.di.EpisodeListRepository
import app.core.ui.episodelist.detail.model.RelatedComicItem
import app.core.ui.episodelist.detail.tracker.EpisodeListTracker
import app.util.android.ext.common.getAppComponent
import app.util.android.ext.common.getDrawableCompat
import app.util.android.ext.common.loadImage
import app.util.android.ext.common.setVisible
import app.util.android.ext.common.trackEvent
import com.google.android.material.chip.Chip
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.common.enums.ContentType
import com.lorvarix.api.common.enums.RoleType
import com.lorvarix.comics.R
import com.lorvarix.ui.episodelist.EpisodeListActivity
import kotlinx.coroutines.launch
import m0.i.k.n

class EpisodeListDetailActivity : BaseActivity() {

    private val tracker = EpisodeListTracker()

    lateinit var lorvarixServer: LezhinServer
    lateinit var episodeListDetailViewModel: EpisodeListDetailViewModel

    /**
     * This is null when getAppComponent returns nothing, and in that case the inject call in
     * onCreate is skipped.
     */
    private val lifecycleObserver: EpisodeListDetailLifecycle? by lazy {
        getAppComponent(this)?.let { EpisodeListDetailViewModelImpl(EpisodeListRepository(), it, this) }
    }

    /**
     * The binding is inflated lazily on first access, which is the setContentView call.
     */
    private val binding: EpisodeListDetailBinding by lazy {
        EpisodeListDetailBinding.inflate(layoutInflater)
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    override fun finish() {
        super.finish()
        // This is called on every finish, including the one that back navigation triggers, so
        // leaving the screen always uses the slide-out animation.
        overridePendingTransition(R.anim.lzc_none_duration_zero, R.anim.slide_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so lorvarixServer and episodeListDetailViewModel, both
        // lateinit, are assigned before first use.
        lifecycleObserver?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        /**
         * 액션바 설정
         */
        setSupportActionBar(binding.toolbar).also {
            supportActionBar?.apply {
                this.n(true)
                this.p(false)
            }
        }
        /**
         * 회차 목록에서 넘어온 데이터 확인
         */
        intent.getParcelableExtra<Comic>("key_comic")?.let { comic ->
            /**
             * episode list detail 요청
             */
            episodeListDetailViewModel.launch(block = LoadComicAction(episodeListDetailViewModel, comic.id, null))
            n.o(binding.root, EpisodeListDetailBannerObserver(binding))
            /**
             * 배너 이미지
             */
            with(binding) {
                // The host comes from the injected lorvarixServer, so this depends on inject
                // having already run.
                val bannerUrl = ImageUrlBuilder()
                    .apply { this.host(lorvarixServer.imageHost()) }
                    .apply { this.content(ContentType.COMIC, comic.id, updatedAt = comic.updatedAt, size = ImageSize.WIDE) }.build()
                val placeholderImage = getDrawableCompat(R.drawable.comic_placeholder_scalable, this@EpisodeListDetailActivity)
                // getDimension returns pixels as a Float, and toInt truncates it, so 359.6 becomes
                // 359.
                val bannerWidth = resources.getDimension(R.dimen.episode_list_detail_banner_width).toInt()
                val bannerHeight = resources.getDimension(R.dimen.episode_list_detail_banner_height).toInt()
                episodeListDetailWideBanner.loadImage(bannerUrl, bannerWidth, bannerHeight, placeholder = placeholderImage)
                /**
                 * 소개 설정
                 */
                episodeListDetailIntroduceGroup.setVisible(!comic.display?.introduce.isNullOrEmpty())
                // A null or empty introduce hides the group and sets the text to an empty string.
                tvIntroduce.text = comic.display?.introduce ?: ""
                /**
                 * 코멘트 설정
                 */
                episodeListDetailCommentGroup.setVisible(!comic.display?.comment.isNullOrEmpty())
                tvSynopsis.text = comic.display?.comment ?: ""
                /**
                 * 작가, 출판사 정보 설정
                 */
                val isThereNoAuthor = comic.authors.find { it.role == RoleType.PUBLISHER.key } == null && comic.authors.find { it.role == RoleType.LABEL.key } == null
                when {
                    isThereNoAuthor -> groupAuthor.visibility = View.GONE
                    else -> {
                        groupAuthor.visibility = View.VISIBLE
                        // find takes the first matching author, so if there are several publishers
                        // only the first name is shown. The label lookup below works the same way.
                        comic.authors.find { it.role == RoleType.PUBLISHER.key }?.let {
                            tvPublisherLabel.visibility = View.VISIBLE
                            tvPublisherName.text = it.name
                        } ?: run { tvPublisherLabel.visibility = View.GONE }
                        comic.authors.find { it.role == RoleType.LABEL.key }?.let {
                            tvLabel.visibility = View.VISIBLE
                            tvLabelName.text = it.name
                        } ?: run { tvLabel.visibility = View.GONE }
                    }
                }
                /**
                 * Tags 설정
                 */
                episodeListDetailTags.setVisible(!comic.property?.tags.isNullOrEmpty())
                // Each tag becomes its own inflated Chip with a "#" prefix, so "romance" becomes
                // "#romance". Its click goes to a TagClickListener for that tag.
                comic.property?.tags?.forEach { tag ->
                    val chip = LayoutInflater.from(this@EpisodeListDetailActivity).inflate(R.layout.episode_list_detail_tag_item, episodeListDetailTags, false) as Chip
                    chip.text = "#$tag"
                    chip.setOnClickListener(TagClickListener(this@EpisodeListDetailActivity, tag))
                    episodeListDetailTags.addView(chip)
                }
                /**
                 * 다른 작품 설정
                 */
                rvRelatedComics.addItemDecoration(itemDecoration)
                // Artist names are joined with ", ", so ["A", "B"] gives "A, B" and an empty list
                // gives "".
                val relatedComics = comic.relates.map { RelatedComicItem(it.id, it.alias, it.type, it.title, it.artists.joinToString(", ") { artist -> artist.name }, it.updatedAt, it.badge) }
                // An adapter is attached only when there are related comics, otherwise the whole
                // group is hidden.
                when (relatedComics.isEmpty()) {
                    true -> episodeListDetailOtherGroup.setVisible(false)
                    false -> {
                        episodeListDetailOtherGroup.setVisible(true)
                        rvRelatedComics.adapter = RelatedComicAdapter(relatedComics, lorvarixServer, onRelatedClick)
                    }
                }
                // The same decoration object is shared by both lists. It is a property initialised
                // when the activity is constructed, so it already exists when onCreate runs.
                rvMaterials.addItemDecoration(itemDecoration)
                /**
                 * episode info 설정
                 */
                episodeListDetailViewModel.comicDetail.observe(this@EpisodeListDetailActivity, EpisodeListDetailObserver(binding, this@EpisodeListDetailActivity))
            }
        }
    }

    /**
     * The when checks parent.K(view) against 0 first, then against one less than layoutManager's
     * V(), using -1 when there is no layout manager. With V() of 3, the results 0, 2 and 1 give a
     * right margin only, a left margin only, and both margins. A result of 0 always takes the
     * first branch, even when V() is 1.
     */
    private val itemDecoration = object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            // The margin is read from resources each time an item's offsets are requested.
            val pxMargin = resources.getDimension(R.dimen.margin_4).toInt()
            when (parent.K(view)) {
                0 -> outRect.right = pxMargin
                (parent.layoutManager?.V() ?: 0) - 1 -> outRect.left = pxMargin
                else -> {
                    outRect.left = pxMargin
                    outRect.right = pxMargin
                }
            }
        }
    }

    /**
     * Clicks are ignored while the activity is finishing. isMainContent picks only the tracking
     * category, and the label is "작품_" followed by the title. Both paths then open
     * EpisodeListActivity by alias.
     */
    private val onRelatedClick = { comicAlias: String, comicTitle: String, isMainContent: Boolean ->
        if (isFinishing.not()) {
            when (isMainContent) {
                true -> {
                    val category = TrackingCategory.EPISODE_LIST_RECOMMENT_CONTENT
                    val action = TrackingAction.GOTO_CONTENT
                    TrackingEvents.trackEvent(this, category.value, action.value, "작품_$comicTitle", null)
                }
                false -> {
                    val category = TrackingCategory.EPISODE_LIST_AUTHOR_OTHER_CONTENT
                    val action = TrackingAction.GOTO_CONTENT
                    TrackingEvents.trackEvent(this, category.value, action.value, "작품_$comicTitle", null)
                }
            }
            startActivity(EpisodeListActivity.newInstance(this, comicAlias))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val category = TrackingCategory.EPISODE_LIST_DETAIL
                val action = TrackingAction.CLICK
                // The back tap is tracked before onBackPressed, so the event is sent even though
                // the screen then finishes.
                TrackingEvents.trackEvent(this, category.value, action.value, "버튼_이전", null)
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before super.onDestroy, while the activity is still fully set
        // up.
        episodeListDetailViewModel.dispose()
        super.onDestroy()
    }
}
