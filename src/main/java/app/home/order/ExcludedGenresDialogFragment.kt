/*
 * Dialog that loads genres and current exclusions into a list, saves the user's choice and logs
 * close and save clicks. The factory comes from a parent component in onAttach, and the editor
 * view model is built from it lazily; onViewCreated then wires observers and buttons before
 * calling fetch. Any load, state or save error shows a network-error toast and closes the dialog,
 * and a finished save closes it too. The isDismissed flag ties onCancel, the error path and
 * onDismiss together, so that a cancel or an error close is not logged again by onDismiss.
 */
package app.home.order

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvarix.comics.R
import app.databinding.DetailButtonBinding
import app.di.component.HomeComponentContract as ExcludedGenresComponent
import app.di.component.ExcludedGenresSetComponent
import app.tracking.events.ElementEvent
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.listitem.ButtonActionItem
import reactivecircus.flowbinding.android.view.clicks
import app.screen.ViewerSettingsKey.INSTANCE as ViewerSettingsKey
import app.free.ui.FunctionObserverWrapper
import app.viewmodel.ExcludedGenresEditorViewModel

class ExcludedGenresDialogFragment : DialogFragment() {

    /**
     * Set in onAttach; the viewModels delegate reads it only when viewModel is first accessed, so
     * it has to be assigned before that.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val analyticsLogger = AnalyticsEventsLogger()

    private val component: ExcludedGenresComponent? by lazy { parentComponent() }

    internal val viewModel: ExcludedGenresEditorViewModel by viewModels { viewModelFactory }

    internal var binding: DetailButtonBinding? = null

    // 닫기 이벤트를 이미 기록했는지 여부
    internal var isDismissed = false

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach; the cast expects the parent component to also be an
        // ExcludedGenresSetComponent.
        component?.let { viewModelFactory = (it as ExcludedGenresSetComponent).presenterFactoryProvider.get() }
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        analyticsLogger.trackTrackedEvent(
            context = context,
            trackedScreen = ViewerSettingsKey,
            trackedEvent = ElementEvent.Click,
            trackedElement = ButtonActionItem("버튼_닫기")
        )
        // The flag is set before super.onCancel, because the dialog then dismisses and onDismiss
        // would otherwise log a second close click.
        isDismissed = true
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested while the dialog is being created, before any content is set on its window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflater = LayoutInflater.from(context)
        val binding = DetailButtonBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.apply {
            setLifecycleOwner(viewLifecycleOwner)
            detailModel = viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views once they are destroyed; later uses reach it
        // through safe calls.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Logs closes that onCancel and the error path have not flagged, such as the secondary
        // button or a finished save.
        if (!isDismissed) {
            analyticsLogger.trackTrackedEvent(
                context = context,
                trackedScreen = ViewerSettingsKey,
                trackedEvent = ElementEvent.Click,
                trackedElement = ButtonActionItem("모달_닫기")
            )
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.genresError().observe(viewLifecycleOwner, FunctionObserverWrapper { showNetworkErrorAndDismiss() })
        viewModel.excludedGenresError().observe(viewLifecycleOwner, FunctionObserverWrapper { showNetworkErrorAndDismiss() })
        viewModel.stateError().observe(viewLifecycleOwner, FunctionObserverWrapper { showNetworkErrorAndDismiss() })

        val adapter = ExcludedGenresAdapter(viewModel, viewLifecycleOwner)

        binding?.itemList?.adapter = adapter

        // Exclusions and genres arrive as separate streams, and the adapter takes each one on its
        // own.
        viewModel.excludedGenres().observe(viewLifecycleOwner, FunctionObserverWrapper {
            adapter.updatesFilters(it)
        })

        viewModel.genres().observe(viewLifecycleOwner, FunctionObserverWrapper {
            adapter.updatesGenres(it)
        })

        viewModel.saveError().observe(viewLifecycleOwner, FunctionObserverWrapper {
            showNetworkErrorAndDismiss()
        })

        binding?.secondaryButton?.setOnClickListener {
            dismiss()
        }

        viewModel.saved().observe(viewLifecycleOwner, FunctionObserverWrapper {
            dismiss()
        })

        // throttleFirst drops rapid repeat taps so that a burst of taps starts one save; the flow
        // ends with the view lifecycle scope.
        binding?.primaryButton?.clicks()?.throttleFirst()?.onEach {
            analyticsLogger.trackTrackedEvent(
                context = context,
                trackedScreen = ViewerSettingsKey,
                trackedEvent = ElementEvent.Click,
                trackedElement = ButtonActionItem("버튼_제외장르저장하기")
            )
            viewModel.saveExcludedGenres()
        }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Called last, once every observer and button is wired.
        viewModel.fetch()
    }

    internal fun showNetworkErrorAndDismiss() {
        context?.let {
            Toast.makeText(it, R.string.common_network_error, Toast.LENGTH_SHORT).show()
        }
        // Set so that onDismiss does not also log a close click for an error close.
        isDismissed = true
        dialog?.dismiss()
    }
}
