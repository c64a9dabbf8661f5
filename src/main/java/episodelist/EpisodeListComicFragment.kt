/*
 * Shows a comic's summary header in the episode list and wires its subscribe, notification, like,
 * dislike and info controls. The layout is chosen once in onCreateView. Without a loaded episode
 * state a placeholder is inflated and onViewCreated asks the host to go back. Otherwise the
 * data-binding layout is bound to the episode UI model and to the per-fragment presenter.
 * onViewCreated then styles the cover, registers LiveData observers that keep selection and
 * enabled flags in step, turns taps into flows tied to the view lifecycle, adds up to three
 * notices and asks the presenter to reload.
 */
package episodelist

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.clicktag.ClickTagSender
import app.clicktag.DefaultClickTagSender
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity
import app.databinding.DummyBinding
import app.databinding.MainContentBinding as EpisodeListComicFragmentBinding
import app.databinding.SeparatorBinding as EpisodeListComicNoticeBinding
import app.di4.DaggerComicComponent as EpisodeListComicComponent
import app.tracking.events.LikeAction
import app.comic.ComicHelper
import javax.inject.Inject
import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listitem.ComicItem3 as ContentTitle
import layout.addViewWithConstraints
import app.episodelist.EpisodeListComicUIModel
import app.viewer.SubscriptionViewModelBase as EpisodeListComicPresenter
import app.viewer.EpisodeViewModelBase as EpisodeListPresenter
import app.artist3.ViewModelStoreProvider
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import app.episode.state.EmptyState
import app.episode.state.LikeState
import reactivecircus.flowbinding.android.view.clicks
import app.screen.EpisodeListInfoView
import app.binding2.LocalePreferences
import analytics.AnalyticsEvents
import app.flow.throttleFirst

/**
 * Click tags are forwarded to actionDelegate, so tag sending behaves as DefaultClickTagSender
 * does.
 */
class EpisodeListComicFragment : Fragment(), ClickTagSender {
  @JvmField val actionDelegate = DefaultClickTagSender()
  override fun sendClickTag(context: Context, tag: String) {
    actionDelegate.sendClickTag(context, tag)
  }

  @Inject
  lateinit var locale: LocalePreferences

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var detailViewModelFactory: ViewModelProvider.Factory

  /**
   * Null when the host is not EpisodeListActivity; onCreate then injects nothing, and reading any
   * lateinit field, including through the view model factories, throws.
   */
  private val appComponent: EpisodeListComicComponent? by lazy {
    (activity as? EpisodeListActivity)?.component
  }

  @JvmField val contentMapper = ComicHelper(14)
  @JvmField val noticeMapper = ComicHelper(12)
  /**
   * Used only by handleReaction to build the tracked comic argument from the UI model.
   */
  private val reactionMapper = ComicHelper(11)
  /**
   * Scoped to the host EpisodeListFragment, so its load state is shared with the host. The
   * per-fragment presenter is scoped to this fragment.
   */
  val episodeViewModel: EpisodeListPresenter by createViewModelLazy(
    EpisodeListPresenter::class,
    { ViewModelStoreProvider(this, 28).invoke() as ViewModelStore },
    factoryProducer = { viewModelFactory },
  )
  /**
   * Scoped to this fragment and built with detailViewModelFactory on first read, so it must not be
   * read before injection.
   */
  val comicViewModel: EpisodeListComicPresenter by viewModels { detailViewModelFactory }
  /**
   * Exactly one of placeholderBinding and comicBinding is set for each created view, and
   * onViewCreated branches on which one it is.
   */
  private var placeholderBinding: DummyBinding? = null
  internal var comicBinding: EpisodeListComicFragmentBinding? = null
  internal var loaded: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // This must run before episodeViewModel or comicViewModel is first read, because their factory
    // lambdas read the injected factories.
    appComponent?.let { component ->
      component.inject(this)
    }
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // If episodeState is still null here, the placeholder is shown, and a value that arrives later
    // does not replace it.
    val content = episodeViewModel.episodeState.value
    if (content == null) {
      return DummyBinding.inflate(inflater).also { binding ->
        placeholderBinding = binding
      }.root
    }
    return EpisodeListComicFragmentBinding.inflate(inflater).also { binding ->
      comicBinding = binding
      binding.setViewModel(content)
      binding.setState(comicViewModel)
      // Binding to viewLifecycleOwner lets LiveData used in layout expressions update only while
      // this view exists.
      binding.lifecycleOwner = viewLifecycleOwner
    }.root
  }

  override fun onDestroyView() {
    // Dropping both bindings releases the destroyed view; the observers reach views only through
    // safe calls on comicBinding.
    comicBinding = null
    placeholderBinding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // On the placeholder path, only an EpisodeListActivity host is asked to log and go back; with
    // any other host the placeholder stays.
    if (placeholderBinding != null) {
      val episodeListActivity = activity as? EpisodeListActivity
      episodeListActivity?.logAndGoBack("EpisodeListComicFragment.onViewCreated")
    } else {
      comicBinding?.let { binding ->
        binding.coverImage?.let { cover ->
          GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            resources.getIntArray(R.array.fg_content_image),
          ).apply {
            // From Q on, color positions come from fg_content_image_offset as percentages, so 50
            // becomes 0.5f; below Q the colors are spaced evenly. The offset array is expected to
            // hold one entry per color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              setColors(resources.getIntArray(R.array.fg_content_image),
                resources.getIntArray(R.array.fg_content_image_offset).map { it.toFloat()/100 }.toFloatArray())
            } else {
              setColors(resources.getIntArray(R.array.fg_content_image))
            }
          }.also {
            cover.foreground = it
          }
        }
      }

      // Any change to comicState re-evaluates every binding expression in the layout.
      episodeViewModel.comicState.observe(viewLifecycleOwner) {
        comicBinding?.invalidateAll()
      }
      // A null subscription value counts as not subscribed.
      comicViewModel.selectedSubscriptions.observe(viewLifecycleOwner) { subscribed ->
        comicBinding?.footer?.isSelected = subscribed == true
      }
      comicViewModel.preferenceState.observe(viewLifecycleOwner) { enabled ->
        comicBinding?.icon?.isSelected = enabled == true
      }
      // LIKE selects only arrowIcon and DISLIKE selects only badgeIcon; any other state, null
      // included, clears both.
      comicViewModel.agreementsState.observe(viewLifecycleOwner) { state ->
        comicBinding?.arrowIcon?.isSelected = state == LikeState.LIKE
        comicBinding?.badgeIcon?.isSelected = state == LikeState.DISLIKE
      }
      // Continue reading is offered once the comic knows which episode reading continues with.
      episodeViewModel.episodeState.observe(viewLifecycleOwner) { comic ->
        comicBinding?.moreButton?.isEnabled = comic != null && comic.comicContinuousState !is EmptyState
      }
      // Buying in bulk is offered once the comic's details are loaded.
      episodeViewModel.comicState.observe(viewLifecycleOwner) { detail ->
        comicBinding?.actionButton?.isEnabled = detail != null
      }
      // agreementsLiveData is also observed below for sign-in redirects, and each observer
      // receives every value.
      comicViewModel.agreementsLiveData.observe(viewLifecycleOwner) {
        comicBinding?.invalidateAll()
      }

      comicBinding?.apply {
        footer?.let {
          // Taps pass through throttleFirst and are dropped while episodeState has no value.
          // Because catch sits before onEach, it ends the flow silently on upstream errors but
          // does not catch errors thrown by the action. These flows run in the view lifecycle
          // scope and stop when the view is destroyed.
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.catch { }.onEach(SubscribeComicAction(this@EpisodeListComicFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        icon?.let {
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.catch { }.onEach(NotificationToggleResult(this@EpisodeListComicFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        arrowIcon?.let {
          // Toggle: an already liked comic requests NONE, anything else requests LIKE, so a
          // disliked comic switches straight to LIKE. The state is read again at tap time, so a
          // comic cleared after the filter is skipped.
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.catch { }.onEach {
            episodeViewModel.episodeState.value?.let { comic ->
              val react: LikeState =
              if (comicViewModel.agreementsState.value == LikeState.LIKE)
                LikeState.NONE
              else
                LikeState.LIKE
              handleReaction(this@EpisodeListComicFragment, react, comic)
            }
          }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        badgeIcon?.let {
          // Mirrors the like toggle: from LIKE or NONE the request is DISLIKE.
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.catch { }.onEach {
            // Tapping dislike while already disliked sends DISLIKE_NONE.
            episodeViewModel.episodeState.value?.let { comic ->
              val react =
              if (comicViewModel.agreementsState.value == LikeState.DISLIKE)
                LikeState.DISLIKE_NONE
              else
                LikeState.DISLIKE
              handleReaction(this@EpisodeListComicFragment, react, comic)
            }
          }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Caption and price taps have neither the loaded check nor the catch, so they act even
        // before episodeState has a value.
        caption?.let {
          it.clicks().throttleFirst().onEach(ShowComicInfoAction(this@EpisodeListComicFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        price?.let {
          it.clicks().throttleFirst().onEach(ShowFreeInfoAction(this@EpisodeListComicFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // Bulk taps need a loaded episodeState, and the comicState observer also keeps the button
        // disabled until the details load.
        actionButton?.let {
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.onEach(ShowBulkEpisodesAction(this@EpisodeListComicFragment, null) as suspend (Unit) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The comic's continuous state gates this button through the episodeState observer above.
        moreButton?.let {
          it.clicks().throttleFirst().filter { episodeViewModel.episodeState.value != null }.onEach {
            LastReadEpisodeUpdater(this@EpisodeListComicFragment).update()
          }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
      }

      // Notices are added once from the value present at view creation; later episodeState values
      // neither add nor remove notices.
      episodeViewModel.episodeState.value?.let { episodeList ->
        // Each notice is placed below the previously added one.
        var previousId = 0
        // At most three notices are shown, so five notices give the first three in list order; the
        // first notice passes 0 as its anchor id.
        episodeList.notices.take(3).forEach { notice ->
          comicBinding?.let { binding ->
            val noticeId = View.generateViewId()
            binding.container?.let { parent ->
              EpisodeListComicNoticeBinding.inflate(LayoutInflater.from(parent.context)).apply {
                root.id = noticeId
                titleText.text = notice
              }.root.let { noticeView ->
                parent.addViewWithConstraints(noticeView, 0, 0, previousId, 0)
              }
            }
            previousId = noticeId
          }
        }
      }
      // The loaded comic seeds the presenter with its subscription, notification and preference
      // states; the presenter's results show their messages.
      episodeViewModel.episodeState.observe(viewLifecycleOwner, SubscribeStateObserver(this, 4))
      // The same observer class serves four sources, told apart by the number passed with this
      // fragment.
      comicViewModel.notificationsLiveData.observe(viewLifecycleOwner, SubscribeStateObserver(this, 1))
      comicViewModel.notificationEnabledLiveData.observe(viewLifecycleOwner, SubscribeStateObserver(this, 2))
      comicViewModel.notificationsState.observe(viewLifecycleOwner, SubscribeStateObserver(this, 3))
      // A failed subscription, notification or reaction asks a guest to sign in.
      comicViewModel.subscriptionsLiveData.observe(viewLifecycleOwner) { FragmentSignInRedirect(this)(it as CoroutineState.Error?) }
      comicViewModel.preferenceLiveData.observe(viewLifecycleOwner) { ParentSignInRedirect(this)(it as CoroutineState.Error?) }
      comicViewModel.agreementsLiveData.observe(viewLifecycleOwner) { SignInOnUnauthorized(this)(it as CoroutineState.Error?) }
      // Reload is requested on every view creation, after all observers are registered.
      comicViewModel.reload()
      // The layout was bound at creation to the value present then; this keeps it bound to each
      // new episodeState, null included.
      episodeViewModel.episodeState.observe(viewLifecycleOwner) {
        comicBinding?.setViewModel(it)
      }
    }
  }


  companion object {
    /**
     * Sends a tracking event only when isAgreed accepts this reaction for the comic id. LIKE and
     * NONE report Like or LikeCancel. DISLIKE and DISLIKE_NONE report Dislike or DislikeCancel.
     */
    @JvmStatic
    fun handleReaction(
      self: EpisodeListComicFragment,
      like: LikeState,
      comic: EpisodeListComicUIModel,
    ) {
      // LIKE_NONE takes the first branch and reports LikeCancel, because only LIKE maps to Like.
      if (self.comicViewModel.isAgreed(comic.id, like)) {
        when (like) {
          LikeState.LIKE,
          LikeState.LIKE_NONE,
          LikeState.NONE -> {
            // The locale comes from the injected preferences at event time, so injection must
            // already have run.
            val locale = self.locale.locale
            AnalyticsEvents.trackReadEvent(
              EpisodeListInfoView.Default,
              if (like == LikeState.LIKE)
                LikeAction.Like
              else
                LikeAction.LikeCancel,
              ContentTitle(comic.title),
              self.reactionMapper.fromComicState(comic),
              locale,
            )
          }
          LikeState.DISLIKE,
          LikeState.DISLIKE_NONE -> {
            // Same title, mapped comic and locale as in the like branch; only the action differs.
            val locale = self.locale.locale
            AnalyticsEvents.trackReadEvent(
              EpisodeListInfoView.Default,
              if (like == LikeState.DISLIKE)
                LikeAction.Dislike
              else
                LikeAction.DislikeCancel,
              ContentTitle(comic.title),
              self.reactionMapper.fromComicState(comic),
              locale,
            )
          }
        }
      }
    }

    const val DEFAULT_INDEX = 0
  }
}
