/*
 * Bottom sheet that edits the filter and order of a tag list. It uses two view models: its own
 * preference model and the parent's TagDetailViewModelContract, which it resolves from the parent
 * fragment's ViewModelStore so that it gets the instance the parent already holds for that type. A
 * container click calls changePreference with the clicked view's id. A changed preference is shown
 * in the binding and, when its filter or order differs, pushed to the parent presenter. Any state
 * emission refreshes a Refreshable parent and dismisses the sheet.
 */
package app.ranking.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account.delete.NestedFragmentHelper
import app.databinding.TagDetailPreferenceBinding
import app.home.contract.Refreshable
import app.tag.detail.TagDetailViewModelBase
import app.tag.detail.TagDetailViewModelContract
import app.tag2.TagDetailPreferenceBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvarix.comics.R
import extensions.rateUsNotNow
import javax.inject.Inject
import app.settings.account.DependencyFactory
import com.lorvarix.library.data.core.tag.TagDetailPreference

class TagDetailPreferenceFragment : BottomSheetDialogFragment() {

    /**
     * Forwards actions to the parent fragment.
     */
    private val helper = object : NestedFragmentHelper(this) {}

    /**
     * The fragment view binding.
     */
    private var binding: TagDetailPreferenceBinding? = null

    /**
     * The lazily resolved injection component.
     */
    private val factoryLazy: Lazy<TagDetailPreferenceBindings?> = lazy { DependencyFactory(this, 19).invoke() as TagDetailPreferenceBindings? }

    /**
     * The injected factory of the parent's presenter.
     */
    @Inject
    lateinit var parentPresenterFactory: ViewModelProvider.Factory

    /**
     * The parent's presenter lazy model, shared through the parent fragment's store.
     */
    private val presenterViewModel: Lazy<TagDetailViewModelContract> = createViewModelLazy(
        TagDetailViewModelContract::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = { parentPresenterFactory }
    )

    /**
     * The injected preference presenter factory.
     */
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    /**
     * The preference presenter lazy model.
     */
    private val preferenceViewModel: Lazy<TagDetailViewModelBase> = viewModels(factoryProducer = { presenterFactory })

    /**
     * The first call creates the preference ViewModel, so injection must already have set
     * presenterFactory.
     */
    fun getPreferenceViewModel(): TagDetailViewModelBase = preferenceViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before either lazy model is read, because both
        // factory producers read lateinit fields.
        factoryLazy.value?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no parent and attachToParent false, the dialog itself hosts the returned root view.
        return DataBindingUtil.inflate<TagDetailPreferenceBinding>(
            inflater,
            R.layout.tag_detail_preference_fragment,
            null,
            false
        ).apply { with(this) { this@TagDetailPreferenceFragment.binding = this } }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this@TagDetailPreferenceFragment.rateUsNotNow(view)
        // The local copy shadows the field and is non-null for the observers below. It throws if
        // onCreateView did not store a binding.
        val binding = requireNotNull(binding) { "View binding is not initialized." }
        preferenceViewModel.value.preferenceLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?> { preference ->
                if (preference is TagDetailPreference) {
                    // Values of any other type are ignored.
                    binding.preference = preference
                    // If the parent's preferenceInput holds no value, nothing is pushed. Example:
                    // parent filter A with order X and a new filter A with order Y differ in
                    // order, so setPreference runs; identical filter and order skip it.
                    presenterViewModel.value.preferenceInput
                        .value
                        ?.let { host -> host as TagDetailPreference
                            if (host.filter != preference.filter || host.order != preference.order) {
                                presenterViewModel
                                    .value
                                    .setPreference(preference)
                            }
                        }
                }
            }
        )
        // Any emission, whatever its value, triggers the refresh and the dismissal. If the parent
        // is TagDetailFragment, its refresh scrolls the list to the top.
        preferenceViewModel.value.stateLiveData.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                helper.withParent<Refreshable> { refresh() }
                dismiss()
            }
        )
        // All four containers share one handler, and the clicked view's id tells changePreference
        // which option was chosen.
        binding.thumbnailContainer.setOnClickListener { preferenceViewModel.value.changePreference(it.id) }
        binding.iconContainer.setOnClickListener { preferenceViewModel.value.changePreference(it.id) }
        binding.arrowContainer.setOnClickListener { preferenceViewModel.value.changePreference(it.id) }
        binding.badgeContainer.setOnClickListener { preferenceViewModel.value.changePreference(it.id) }
        // Loading starts only after both observers are attached, so the first results reach the
        // binding.
        preferenceViewModel.value.loadTagDetail()
    }

}
