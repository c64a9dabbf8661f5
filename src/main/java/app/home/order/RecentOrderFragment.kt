/*
 * Hosts the recents preference view. On attach it takes its view-model factory and server from a
 * component, then binds the view model into the inflated layout. Throttled clicks on a list button
 * and on the title text go to handlers that live only as long as the view. It also observes
 * recentsInput through ComicListCallback and then calls clear on the view model.
 */
package app.home.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.TextListBinding
import app.di.component.RecentsComponent
import app.free.ui.ComponentProvider
import androidx.lifecycle.Observer
import app.home3.FragmentContract
import javax.inject.Inject
import kotlin.jvm.internal.b0_2
import app.viewmodel.RecentsPreferenceViewModel
import app.comic4.ServerEnvironment
import app.flow.throttleFirst

class RecentOrderFragment : Fragment(), FragmentContract {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var server: ServerEnvironment

    /**
     * The component is resolved once, on first use; if it is null, both injected fields stay
     * unset.
     */
    val appComponent: RecentsComponent? by lazy {
        ComponentProvider(this, 21).invoke() as RecentsComponent?
    }

    val viewModel: RecentsPreferenceViewModel by viewModels { viewModelFactory }

    internal var binding: TextListBinding? = null

    /**
     * The fields are filled before super.onAttach; viewModel reads viewModelFactory on first
     * access, so that access has to come after this point.
     */
    override fun onAttach(context: Context) {
        appComponent?.let { component ->
            viewModelFactory = component.recentsViewModel.get() as ViewModelProvider.Factory
            server = component.appComponent.getServer()
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Calling getViewModel here creates the view model through the factory injected in
        // onAttach.
        binding = TextListBinding.inflate(LayoutInflater.from(context), container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(getViewModel())
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be released while the fragment lives on; any
        // later access gets null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both click collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with the next view.
        binding?.listItem?.button?.run {
            b0_2.launchIn(
                b0_2.onEach(OtherTabErrorCallback(this@RecentOrderFragment, null), b0_2.clicks(this).throttleFirst()),
                viewLifecycleOwner.lifecycleScope
            )
        }

        binding?.titleText?.run {
            b0_2.launchIn(
                b0_2.onEach(TabResetAction(this@RecentOrderFragment, this, null), b0_2.clicks(this).throttleFirst()),
                viewLifecycleOwner.lifecycleScope
            )
        }

        viewModel.recentsInput.observe(viewLifecycleOwner, Observer(ComicListCallback(this)))

        // clear is called on every view creation, after the observer has been attached.
        viewModel.clear()
    }

    internal fun getViewModel(): RecentsPreferenceViewModel = viewModel

    companion object {
        internal const val INITIAL_VALUE = 0
    }
}
