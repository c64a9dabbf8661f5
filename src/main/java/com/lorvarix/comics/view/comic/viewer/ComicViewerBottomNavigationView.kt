/*
 * Bottom bar of the comic viewer with previous and next episode buttons and a page seek bar. The
 * layout is inflated once in init, and its child views are then fetched lazily and cast on each
 * access. Button roles follow the locale: for LorvarixLocaleType.JAPAN the left button is next and
 * the right one is previous, and nextButton and previousButton use the same mapping so click
 * listeners match the labels. For right-to-left content, seek bar positions are mirrored, so the
 * bar's progress and the page index differ as max minus value.
 */
package com.lorvarix.comics.view.comic.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvarix.api.common.enums.ContentDirection
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.comic.bookmark.Bookmark
import app.comic.viewer.LockState
import app.component.AppComponent
import java.util.Locale
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.k_2
import app.binding2.LocalePreferences as LocaleProvider
import listener.ListenerRegistry
import comic.viewer.BottomNavigationClickListener
import comic.viewer.DialogStateObservable as LockStateObservable
import kotlin.properties.ReadWriteProperty
import comic.viewer.NavigationViewGetter
import comic.viewer.ViewerClickHandler
import comic.viewer.ViewerEventListener
import comic.viewer.ViewerPropertyObserver

class ComicViewerBottomNavigationView(context: Context, attrs: AttributeSet?) :
	ConstraintLayout(context, attrs), SeekBar.OnSeekBarChangeListener {

	@JvmField
	var listener: ViewerEventListener? = null

	@JvmField
	val uiController = ListenerRegistry()

	/**
	 * Read at construction, before init, because init needs the locale type to label the buttons.
	 */
	private val localeProvider: LocaleProvider = (k_2.appComponent(context) as AppComponent)
		.locale()

	/**
	 * Each lazy resolves a child of the inflated layout on first use, so none of them may be read
	 * before init has added that layout.
	 */
	private val seekbarWrapperView: Lazy<Any?> = lazy(NavigationViewGetter(this, 4))
	private val newSeekBarView: Lazy<Any?> = lazy(NavigationViewGetter(this, 2))
	private val newSeekBarIndexTextView: Lazy<Any?> = lazy(NavigationViewGetter(this, 3))
	private val btnLeftView: Lazy<Any?> = lazy(NavigationViewGetter(this, 0))
	private val btnRightView: Lazy<Any?> = lazy(NavigationViewGetter(this, 1))

	var contentDirection: ContentDirection by ViewerPropertyObserver(ContentDirection.LEFT_TO_RIGHT, this, 0)

	init {
		// Must run first, because the lazy child views and the button labels below are looked up
		// inside this inflated layout.
		this.addView(
			LayoutInflater.from(this.getContext())
				.inflate(R.layout.comic_viewer_bottom_navigation_view, this, false)
		)
		contentDirection = ContentDirection.LEFT_TO_RIGHT
		when (localeProvider.getLocaleType()) {
			LorvarixLocaleType.JAPAN -> {
				btnLeft.setText(context.getString(R.string.episode_next))
				btnRight.setText(context.getString(R.string.episode_previous))
			}
			else -> {
				btnLeft.setText(context.getString(R.string.episode_previous))
				btnRight.setText(context.getString(R.string.episode_next))
			}
		}
	}

	/**
	 * The setter shows the seek bar wrapper only in Page mode. The initial Scroll value does not
	 * run the setter, so the wrapper starts with the visibility the layout defines.
	 */
	var mode: Bookmark.Viewer = Bookmark.Viewer.Scroll
		set(value) {
			field = value
			b0_2.setVisible(seekbarWrapper, Bookmark.Viewer.Page == field)
		}

	var previousButtonState: LockState by ViewerPropertyObserver(LockState.LOCK, this, 1)

	var nextButtonState: LockState by ViewerPropertyObserver(LockState.LOCK, this, 2)

	@Suppress("UNCHECKED_CAST")
	private var isPreviousLock: Boolean by (LockStateObservable(false, 0) as ReadWriteProperty<Any?, Boolean>)

	@Suppress("UNCHECKED_CAST")
	private var isNextLock: Boolean by (LockStateObservable(false, 1) as ReadWriteProperty<Any?, Boolean>)

	/**
	 * Resolved from the current locale type on each read, using the same mapping as the labels set
	 * in init.
	 */
	private val nextButton: AppCompatButton
		get() {
			return when (localeProvider.getLocaleType()) {
				LorvarixLocaleType.JAPAN -> btnLeft
				else -> btnRight
			}
		}

	private val previousButton: AppCompatButton
		get() {
			return when (localeProvider.getLocaleType()) {
				LorvarixLocaleType.JAPAN -> btnRight
				else -> btnLeft
			}
		}

	private val btnLeft: AppCompatButton
		get() {
			return btnLeftView.value as AppCompatButton
		}

	private val btnRight: AppCompatButton
		get() {
			return btnRightView.value as AppCompatButton
		}

	private val newSeekBar: AppCompatSeekBar
		get() {
			return newSeekBarView.value as AppCompatSeekBar
		}

	private val newSeekBarIndexText: AppCompatTextView
		get() {
			return newSeekBarIndexTextView.value as AppCompatTextView
		}

	private val seekbarWrapper: ConstraintLayout
		get() {
			return seekbarWrapperView.value as ConstraintLayout
		}

	fun setSeekBarEnabled(enabled: Boolean) {
		uiController.setEnabled(enabled)
	}

	/**
	 * Shows a 1-based position over the count, so progress 0 with max 9 reads "1/10". It uses the
	 * bar's raw progress, not the mirrored page index, and Locale.US keeps the digits Western.
	 */
	fun updateIndexText() {
		val formattedText = String.format(
			Locale.US,
			"%d/%d",
			newSeekBar.getProgress() + 1,
			newSeekBar.getMax() + 1
		)
		newSeekBarIndexText.setText(formattedText)
	}

	/**
	 * Listeners are bound on each attach, and the seek bar reports to this view's
	 * onProgressChanged.
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		previousButton.setOnClickListener(BottomNavigationClickListener(this, 0))
		nextButton.setOnClickListener(BottomNavigationClickListener(this, 1))
		newSeekBar.setOnSeekBarChangeListener(this)
	}

	/**
	 * Only user drags are handled here. The setProgress call below changes progress from code,
	 * which reports fromUser false, so it does not loop back into this branch.
	 */
	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		if (fromUser) {
			// Right-to-left content mirrors the seek bar position
			val lev = when (contentDirection) {
				// Example with max 9 and right-to-left content: dragging to 2 gives page index 7,
				// and setProgress(7) mirrors that back to 2, so the thumb stays where the user
				// left it and the text shows 3/10.
				ContentDirection.RIGHT_TO_LEFT -> newSeekBar.getMax() - progress
				ContentDirection.LEFT_TO_RIGHT -> progress
			}
			// Copied to a local so the null check and the call see the same value. It is cast to
			// ViewerClickHandler, so a listener of any other type throws here.
			val listener = listener
			if (listener != null) {
				(listener as ViewerClickHandler).viewer.viewerViewModel
					.setPageIndex(lev)
			}
			setProgress(lev)
		}
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {
	}

	override fun onStopTrackingTouch(seekBar: SeekBar?) {
	}

	/**
	 * A count of 10 gives max 9. Right-to-left content starts at page 9 and left-to-right content
	 * at page 0, and both map to bar progress 0, so the thumb starts at the left edge either way.
	 */
	fun setContentCount(count: Int) {
		newSeekBar.setMax(count - 1)
		setProgress(
			when (contentDirection) {
				ContentDirection.RIGHT_TO_LEFT -> newSeekBar.getMax()
				ContentDirection.LEFT_TO_RIGHT -> 0
			}
		)
		updateIndexText()
	}

	/**
	 * Takes a page index, not a bar position. For right-to-left content it stores max minus value,
	 * so value 9 with max 9 sets progress 0; the index text is refreshed afterwards.
	 */
	fun setProgress(value: Int) {
		val progress = when (contentDirection) {
			ContentDirection.RIGHT_TO_LEFT -> newSeekBar.getMax() - value
			ContentDirection.LEFT_TO_RIGHT -> value
		}
		newSeekBar.setProgress(progress)
		updateIndexText()
	}

	/** Accessors the Java listeners and property observers of this view use. */
	companion object {
		@JvmStatic
		fun seekBarOf(view: ComicViewerBottomNavigationView): android.view.View = view.newSeekBar

		@JvmStatic
		fun previousButtonOf(view: ComicViewerBottomNavigationView): AppCompatButton = view.previousButton

		@JvmStatic
		fun nextButtonOf(view: ComicViewerBottomNavigationView): AppCompatButton = view.nextButton

		/**
		 * The lock flags are private and backed by LockStateObservable; these setters and the
		 * getters below let code outside the class read and change them.
		 */
		@JvmStatic
		fun setPreviousLockOf(view: ComicViewerBottomNavigationView, lock: Boolean) {
			view.isPreviousLock = lock
		}

		@JvmStatic
		fun setNextLockOf(view: ComicViewerBottomNavigationView, lock: Boolean) {
			view.isNextLock = lock
		}

		@JvmStatic
		fun isPreviousLockOf(view: ComicViewerBottomNavigationView): Boolean = view.isPreviousLock

		@JvmStatic
		fun isNextLockOf(view: ComicViewerBottomNavigationView): Boolean = view.isNextLock
	}
}
