/*
 * Shows a top-anchored info dialog about a wait-for-free timer, with its text built entirely from
 * fragment arguments. onCreate injects the locale preferences before any view work. onViewCreated
 * then positions the window, reads the episode range and two timer values, and turns the wait time
 * into an hour or minute phrase. The locale type decides which format strings and arguments make
 * up the title and subtitle. If either timer argument is missing, the dialog dismisses itself at
 * once.
 */
package app.purchase2

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import app.binding2.LocalePreferences
import app.databinding.CommentActionBinding
import app.di4.WaitForFreeInfoDialogComponent
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class WaitForFreeInfoDialog : AppCompatDialogFragment() {

    private val component: WaitForFreeInfoDialogComponent? by lazy {
        context?.let { WaitForFreeInfoDialogComponent.create(it) }
    }

    private var binding: CommentActionBinding? = null

    @Inject
    lateinit var locale: LocalePreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so locale is ready when onViewCreated reads it; with no
        // context the component is null and locale stays uninitialised.
        component?.inject(this)
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame so only the inflated layout shows.
        setStyle(STYLE_NO_FRAME, R.style.Material3_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.episode_list_wait_for_free_info_dialog, null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let { dialog ->
            dialog.window?.let {
                // Anchored to the top and pushed down 116dp, converted to pixels with the dialog's
                // display density, e.g. 348 px at density 3.
                it.setGravity(Gravity.TOP)

                it.attributes = it.attributes.apply {
                    val value = 116f
                    y = TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dialog.context.resources.displayMetrics)
                        .toInt()
                }
            }
        }

        arguments?.run {
            val startEpisode = getString("key_start_episode", "")
            val endEpisode = getString("key_end_episode", "")
            // -1 marks a missing value; both timers must be present or the dialog closes.
            val openTimer = getLong("key_open_timer", -1)
            val endedTimer = getLong(
                "key_ended_at",
                -1
            )
            if (openTimer != -1L && endedTimer != -1L) {
                // endedTimer is treated as epoch milliseconds and formatted in the device's
                // default locale and time zone.
                val expiredAt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(endedTimer)) ?: "YYYY-MM-DD"
                // An ended time of 0 means not expired; any other value, shown as expiredAt, means
                // expired.
                val isExpired = endedTimer != 0L

                // Only waits strictly longer than an hour are shown in hours, rounded up. For
                // example, 5,400,000 ms is 1.5 h and becomes 2 hours, exactly 3,600,000 ms becomes
                // 60 minutes, and 90,000 ms becomes 2 minutes.
                val (time, isHour) = if (openTimer.toDouble() / 3_600_000 > 1) {
                    Math.ceil(openTimer.toDouble() / 3_600_000).toInt() to true
                } else {
                    Math.ceil(openTimer.toDouble() / 60_000).toInt() to false
                }
                val timeStr = if (isHour) {
                    // The count serves both as the plural selector and as the format argument.
                    resources.getQuantityString(R.plurals.partial_hour, time, time)
                } else {
                    resources.getQuantityString(R.plurals.partial_minute, time, time)
                }

                // US formats put the wait in the title and the episode range in the subtitle,
                // adding the expiry date only when expired. Other locales put the range and wait
                // in the title and always use the expired format for the subtitle.
                val (title, subTitle) = when (locale.localeType) {
                    LorvarixLocaleType.US -> {
                        String.format(
                                getString(R.string.episode_list_free_info_dialog_message_first_format),
                                timeStr
                            ) to
                            if (isExpired) {
                                String.format(
                                    getString(R.string.episode_list_free_info_dialog_message_second_expired_format),
                                    expiredAt,
                                    startEpisode,
                                    endEpisode
                                )
                            } else {
                                String.format(
                                    getString(R.string.episode_list_free_info_dialog_message_second_format),
                                    startEpisode,
                                    endEpisode
                                )
                            }
                    }

                    else -> {
                        String.format(
                                getString(R.string.episode_list_free_info_dialog_message_first_format),
                                startEpisode,
                                endEpisode,
                                timeStr
                            ) to
                                String.format(
                                    getString(R.string.episode_list_free_info_dialog_message_second_expired_format),
                                    expiredAt
                                )
                    }
                }

                binding?.run {
                    setTitle(title)
                    setSubtitle(subTitle)
                    // The flag is true whenever the timer has expired; otherwise it is true only
                    // for the US locale.
                    setFlag(if (!isExpired) locale.localeType == LorvarixLocaleType.US else true)
                    setClickListener {
                        // The episode list adds this dialog itself (no navigation host): OK closes it.
                        dismiss()
                    }
                }
            } else {
                // Reached when either timer argument is missing.
                dismiss()
            }
        }
    }
}
