/*
 * Shows a home card whose thumbnail, icon and info area each open a locale-specific entry screen
 * when clicked. onAttach injects dependencies through a component built from the context, which
 * supplies the locale preferences read at click time. onCreateView inflates and stores the
 * binding, and onViewCreated attaches one click flow per view to the view lifecycle scope.
 * onDestroyView drops the binding. Every click path ends in navigateToQuadaRo, which picks the
 * activity from the current locale type.
 */
package app.home5

import app.di5.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.ContainerBinding5 as HomeCallaNorFragmentBinding
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity
import app.home3.FragmentContract
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.binding2.LocalePreferences
import reactivecircus.flowbinding.android.view.clicks
import app.flow.throttleFirst
import wrapper.HomeCallaNorComponent

class HomeCallaNorFragment : Fragment(), FragmentContract {

    /**
     * Must be injected in onAttach before any click arrives, because reading it while
     * uninitialized throws.
     */
    @Inject lateinit var locale: LocalePreferences

    @JvmField var binding: HomeCallaNorFragmentBinding? = null

    private val analyticsTracker = AnalyticsTracker(27)
    /**
     * Lazy caches its first result, so if the context is null on first access this stays null and
     * injection is skipped for the fragment's lifetime.
     */
    private val entryPoint by lazy { context?.let { HomeCallaNorComponent.create(it) } }

    override fun onAttach(context: Context) {
        entryPoint?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        return HomeCallaNorFragmentBinding.inflate(
            layoutInflater, container, false
        ).also { b ->
            binding = b
            // Lets data-bound expressions in the layout follow the view lifecycle rather than the
            // fragment's.
            b.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed, and later reads of
        // binding get null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three collectors below is cancelled together with the view lifecycle scope
        // when the view is destroyed.
        binding?.thumbnail?.run {
            clicks()
                .throttleFirst()
                .onEach {
                    navigateToQuadaRo()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.icon?.run {
            clicks()
                .throttleFirst()
                .onEach {
                    navigateToQuadaRo()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding?.infoLayout?.run {
            clicks()
                .throttleFirst()
                .onEach {
                    navigateToQuadaRo()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun navigateToQuadaRo() {
        // Clears the pressed look of infoLayout 200 ms later. Binding is read again at that point,
        // so if the view was destroyed in the meantime the call does nothing.
        binding?.infoLayout?.postDelayed({
            binding?.infoLayout?.isPressed = false
        }, 200L)
        // With no host activity, nothing starts. For example, a JAPAN locale starts the Tapjoy
        // entry activity, while any type other than US, JAPAN or KOREA falls into else and no
        // screen opens.
        activity?.let {
            when (locale.localeType) {
                LorvarixLocaleType.US -> {
                    startActivity(UsQuadaRoEntryActivity.createIntent(it))
                }

                LorvarixLocaleType.JAPAN -> {
                    startActivity(TapjoyJpQuadaRoActivity.createIntent(it))
                }

                LorvarixLocaleType.KOREA -> {
                    startActivity(KrQuadaRoEntryActivity.createIntent(it))
                }

                else -> Unit
            }
        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
