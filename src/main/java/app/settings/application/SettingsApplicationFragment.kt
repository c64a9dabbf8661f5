/*
 * Runs the application settings screen. A view model factory is injected in onAttach, a data-bound
 * layout is inflated, and onViewCreated connects LiveData observers and click flows to the shared
 * view model. Observers show cache size, the locale label, and the bookmark time and toggle.
 * Clicks open the locale chooser or run the dialog and reset actions, and a locale change reported
 * through mutableLocale restarts the app. Every observer and flow is tied to viewLifecycleOwner,
 * and the binding is null outside the view's lifetime, so each access goes through binding?.
 */
package app.settings.application

import analytics.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bookmark.BookmarkViewModel
import app.settings.account.DependencyFactory
import app.settings.application.di.SettingsApplicationComponent
import app.store.Store
import com.applovin.exoplayer2.b.d0_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import app.databinding.SwitchRowBinding as SettingsApplicationContainerFragmentBinding
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings
import com.lorvarix.library.data.core.user.User
import com.lorvarix.ui.main.MainActivity
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsApplicationFragment : Fragment() {

    /**
     * Filled by inject in onAttach; it must be set before settingsViewModel is first read, because
     * the viewModels factory lambda reads it at that moment.
     */
    @Inject
    lateinit var presenterFactory: ViewModelProvider.Factory

    private var binding: SettingsApplicationContainerFragmentBinding? = null


    /**
     * Created on first access, which is the cast in onAttach.
     */
    private val component by lazy(DependencyFactory(this, 2))

    /**
     * Created lazily on first access using presenterFactory and kept in this fragment's
     * ViewModelStore, so it survives view re-creation.
     */
    val settingsViewModel: BookmarkViewModel by viewModels {
        presenterFactory
    }

    /**
     * Injection runs before super.onAttach, so presenterFactory is set before any later lifecycle
     * step touches settingsViewModel.
     */
    override fun onAttach(context: Context) {
        (component as SettingsApplicationComponent?)?.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsApplicationContainerFragmentBinding.inflate(LayoutInflater.from(context), container, false)
            .apply {
                setSettingModel(settingsViewModel)
                // Setting viewLifecycleOwner lets LiveData bound in the layout update the views,
                // and those updates stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; callbacks that arrive later find null and skip their work.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emitted value is cast to Long and shown as a readable byte size in the footer,
        // formatted with the current context's locale.
        settingsViewModel.mutableAdult.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                binding?.footer?.let { adult ->
                    adult.text = Formatter.formatFileSize(ctx, it as Long)
                }
            }
        }

        binding?.let {
            val imageCacheAction = it.dividerEndFlexible
            // Collection runs in the view lifecycle scope and is cancelled with the view; each
            // emission runs ImageCacheClearDialogAction.
            d0_2.throttledClicks(imageCacheAction, "settingsApplicationContainerImageCacheAction", imageCacheAction, 300L)
                .onEach(ImageCacheClearDialogAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Passes the cache directory to backupToFile each time the view is created; skipped when
        // the fragment has no context.
        context?.let { ctx ->
            with(settingsViewModel) { backupToFile(ctx.cacheDir) }
        }

        with(settingsViewModel) { mutableSettings }.observe(viewLifecycleOwner) { locale ->
            binding?.let {
                // Only the Korea and Japan locale strings get their own labels; any other value,
                // including an unknown one, shows the US label.
                val textId = when (locale) {
                    LorvarixLocaleType.KOREA.languageWithCountry -> R.string.settings_application_locale_kr
                    LorvarixLocaleType.JAPAN.languageWithCountry -> R.string.settings_application_locale_jp
                    else -> R.string.settings_application_locale_us
                }
                val text = "${getString(textId)}\n${getString(R.string.settings_application_locale_description)}"
                it.textTail?.text = text
            }
        }

        settingsViewModel.mutableLocale.observe(viewLifecycleOwner) {
            // The value must be a Pair of a nullable User and a locale String; a different shape
            // throws here.
            val user = (it as Pair<*, *>).first as User?
            val locale = (it as Pair<*, *>).second as String

            // Analytics receives the new locale only when a user is present.
            if (user != null) {
                AnalyticsEvents.setLocale(context, locale)
            }

            context?.let { ctx ->
                settingsViewModel.scheduleBookmark(ctx) {
                    // Restart the task from MainActivity and end the process
                    runCatching {
                        // Restarts the task with MainActivity as its root, then ends the process.
                        // If startActivity throws, runCatching absorbs the error and exitProcess
                        // is never reached.
                        ctx.startActivity(Intent.makeRestartActivityTask(MainActivity.createIntent(ctx).component))
                        exitProcess(0)
                    }
                }
            }
        }

        binding?.let { binding ->
            binding.headTail.visibility = when (Store.current()) {
                Store.US, Store.JP -> View.VISIBLE
                else -> View.GONE
            }

            val localeAction = binding.textHead
            d0_2.clicks(localeAction, "settingsApplicationContainerLocaleAction", localeAction)
                .onEach {
                    context?.let { ctx ->
                        val checked = listOf(
                            LorvarixLocaleType.KOREA.languageWithCountry,
                            LorvarixLocaleType.US.languageWithCountry,
                            LorvarixLocaleType.JAPAN.languageWithCountry
                        )
                        // countSelected returns the preselected index into checked. The dialog's
                        // which indexes checked directly, so checked must keep the same order as
                        // R.array.settings_application_locales.
                        val where = settingsViewModel.countSelected(checked)

                        MaterialAlertDialogBuilder(ctx)
                            .setTitle(R.string.settings_application_locale_title)
                            .setSingleChoiceItems(
                                R.array.settings_application_locales,
                                where
                            ) { _, which ->
                                settingsViewModel.selectLocale(checked[which])
                            }.show()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        settingsViewModel.reset()
        settingsViewModel.mutableTime.observe(viewLifecycleOwner) { settings ->
            binding?.let {
                val times = resources.getStringArray(R.array.settings_application_bookmark_times)
                // Fall back to the five-minute label when the stored time has none
                val text = try {
                    // The enum ordinal indexes the label array, so the array order must match
                    // BookmarkSettings.Time. If indexing throws, the FiveMinutes label is used.
                    times[(settings as BookmarkSettings).time.ordinal]
                } catch (e: Throwable) {
                    times[BookmarkSettings.Time.FiveMinutes.ordinal]
                }

                it.buildVersionName.text = text
                it.bookmarkToggle.isChecked = (settings as BookmarkSettings).location
            }
        }

        binding?.let {
            val bookmarkTimeAction = it.buildVersionCode
            // Each click on the time row runs BookmarkTimeDialogAction; collection stops with the
            // view lifecycle.
            d0_2.clicks(bookmarkTimeAction, "settingsApplicationContainerBookmarkTimeAction", bookmarkTimeAction)
                .onEach(BookmarkTimeDialogAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            val bookmarkAction = it.bookmarkBody
            // Each click on the bookmark row runs ResetBookmarkSettingsAction, under the same
            // view-lifecycle collection.
            d0_2.clicks(bookmarkAction, "settingsApplicationContainerBookmarkAction", bookmarkAction)
                .onEach(ResetBookmarkSettingsAction(this, null) as suspend (Unit) -> Unit)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs last, after every observer and click flow above is registered.
        settingsViewModel.refresh()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
