/*
 * Shows one collection-list comic from a ViewModel shared with the host activity, or sends the
 * user back when no comic is loaded yet. onCreate injects the ViewModel factory first, because the
 * presenter delegate reads it on first access. onCreateView picks one of two bindings from the
 * current loadState value, and onViewCreated acts on that choice. With data it sets up the image
 * gradient, two throttled button flows and two observers. The thumbnailState observer stores its
 * value in hasData, the flag FilteringEmitter checks before passing a click on.
 */
package app.callanor

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import com.lorvarix.comics.view.comic.collectionlist.CollectionListActivity
import app.databinding.DummyBinding
import app.databinding.PaymentBinding
import app.comic.purchase.ComicEpisodeViewModel
import app.episode.CollectionListComicUIModel
import app.recent3.ComicNavigator
import app.billing.coin.ComponentProvider
import app.error.ErrorDialogDelegate
import app.flow.throttleFirst
import reactivecircus.flowbinding.android.view.clicks
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CollectionListComicFragment : Fragment() {

    internal val handler = ComicNavigator(21)

    private val daggerComponent by lazy(ComponentProvider(this, 11))

    /**
     * Stored in the activity's viewModelStore, so this presenter is shared with the activity and
     * anything else that uses that store; its factory is read through ParentFactoryProvider only
     * when the presenter is first created.
     */
    val presenter: ComicEpisodeViewModel by createViewModelLazy(
        ComicEpisodeViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = ParentFactoryProvider(this)
    )

    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * At most one of these two bindings is set for a given view; onViewCreated uses emptyBinding
     * to tell which layout was inflated.
     */
    var emptyBinding: DummyBinding? = null
    var binding: PaymentBinding? = null
    var hasData: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before any presenter access; if the component is null,
        // parentPresenterFactory stays uninitialized and the first presenter read throws.
        daggerComponent?.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read once at inflation time: a null value selects the placeholder layout, so a model
        // that arrives later does not replace it.
        val comicInfo = presenter.loadState.value as CollectionListComicUIModel?

        return if (comicInfo == null) {
            DummyBinding.inflate(inflater).also {
                emptyBinding = it
            }.root
        } else {
            // No parent and attachToParent false, because the fragment manager attaches the
            // returned root itself.
            val selectedItem = DataBindingUtil.inflate<PaymentBinding>(
                inflater,
                R.layout.collection_list_comic_fragment,
                null,
                false
            )

            binding = selectedItem

            selectedItem.payment = comicInfo
            // Lets LiveData used in the layout's binding expressions update while the view is
            // alive.
            selectedItem.lifecycleOwner = viewLifecycleOwner

            selectedItem.root
        }
    }

    override fun onDestroyView() {
        // Dropping both bindings stops the fragment from holding views after they are destroyed;
        // the observers check for a null binding.
        binding = null;
        emptyBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (emptyBinding != null) {

            (activity as? CollectionListActivity)?.logAndGoBack("CollectionListComicFragment.onViewCreated")

        } else {
            binding?.iconImage?.let { imageView ->
                imageView.foreground = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    resources.getIntArray(R.array.fg_content_image)
                ).apply {
                    // Per-stop offsets need API 29; each integer is a percent, so 25 becomes
                    // 0.25f. Older versions spread the colors evenly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val colors = resources.getIntArray(R.array.fg_content_image)
                        val offsets = resources.getIntArray(R.array.fg_content_image_offset)
                            .map { it.toFloat() / 100 }
                        setColors(colors, offsets.toFloatArray())
                    } else {
                        setColors(resources.getIntArray(R.array.fg_content_image))
                    }
                }
            }

            presenter.thumbnailState.observe(
                viewLifecycleOwner,
                Observer(CollectionListObserver(this, 0))
            )

            // Both collectors run in the view lifecycle scope, so they stop at onDestroyView; an
            // error ends the flow after ErrorDialogDelegate handles it.
            binding?.firstButton?.let { button ->
                FilteringFlow(button.clicks().throttleFirst(), this, 0)
                    .catch(ErrorDialogDelegate(18, null))
                    .onEach(OpenEpisodeSuspendLambda(this))
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            binding?.secondButton?.let { button ->
                FilteringFlow(button.clicks().throttleFirst(), this, 1)
                    .catch(ErrorDialogDelegate(19, null))
                    .onEach(CurationObserverLambda(this, null))
                    .launchIn(viewLifecycleOwner.lifecycleScope)
            }

            // Each later model is rebound into the view, and then the presenter is asked for the
            // first episode.
            presenter.loadState.observe(
                viewLifecycleOwner,
                Observer(CollectionListObserver(this, 1))
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
