/*
 * Hosts a PageSeekBar between a left and a right WideNavigationButton, all inflated from one
 * layout in the constructor. While attached to a window, it turns clicks on either button into
 * NavigationEvent posts and user-made seek bar moves into PageChangedEvent posts on the default
 * EventBus. The subscriptions are created on attach and released on detach. The content direction
 * is pushed to all three children and decides whether seek positions are mirrored. The mode
 * decides whether the seek bar is shown and, together with the direction, which button counts as
 * primary.
 */
package com.lorvarix.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.view.ViewClickEvent;
import com.jakewharton.rxbinding.widget.RxSeekBar;
import com.jakewharton.rxbinding.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding.widget.SeekBarProgressChangeEvent;
import com.lorvarix.core.R;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.core.widget.event.NavigationEvent;
import com.lorvarix.core.widget.event.PageChangedEvent;

import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class WideNavigationControl extends FrameLayout {
	
	WideNavigationButton leftButton;

	WideNavigationButton rightButton;

	PageSeekBar seekBar;

	/**
	 * Only the value 31 is ever tested. The constructor does not apply this default, so the seek
	 * bar's visibility follows the mode only after setMode has been called.
	 */
	int mode = 30;
	// Starts unset so that the constructor's setContentDirection call is applied
	int contentDirection = -1;

	/**
	 * Holds both event chains. It is non-null only between onAttachedToWindow and
	 * onDetachedFromWindow.
	 */
	CompositeSubscription subscriptions;
	
	public WideNavigationControl(Context context) {
		this(context, null);
	}
	
	public WideNavigationControl(Context context, AttributeSet attributes) {
		super(context, attributes);
		
		LayoutInflater inflater = LayoutInflater.from(getContext());
		
		// Passing this with attachToRoot false gives the inflated view layout params from this
		// parent without attaching it; addView below does the attaching.
		@SuppressLint("InflateParams")
		View view = inflater.inflate(R.layout.lzc_wide_navigation_control, this, false);
		
		seekBar = (PageSeekBar) view.findViewById(R.id.lzc_sb_wide_navigation_control);
		leftButton = (WideNavigationButton) view.findViewById(R.id.lzc_btn_wide_navigation_control_left);
		rightButton = (WideNavigationButton) view.findViewById(R.id.lzc_btn_wide_navigation_control_right);
		
		addView(view);
		
		// The button direction calls are skipped in the layout editor preview, but
		// setContentDirection below still runs there.
		if (!isInEditMode()) {
			// 20: left button, 21: right button
			leftButton.setButtonDirection(20);
			rightButton.setButtonDirection(21);
		}
		
		setContentDirection(10);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		this.subscriptions = new CompositeSubscription();
		
		// The clicks of both buttons feed one chain, so a single subscriber serves either button.
		subscriptions.add(RxView.clickEvents(leftButton)
				.mergeWith(RxView.clickEvents(rightButton))
				.c(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
				.a(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ViewClickEvent>() {
					
					@Override
					public void call(ViewClickEvent click) {
						// The cast holds because only the two buttons feed this chain.
						WideNavigationButton button = (WideNavigationButton) click.view();
						// A locked button still posts; its lock state travels in the event for
						// receivers to act on.
						EventBus.getDefault().post(new NavigationEvent(button.getNavigateDirection(), button.isLocked()));
					}
					
				}));
		
		subscriptions.add(RxSeekBar.changeEvents(seekBar.getSbSeekBar())
				.c(new Func1<SeekBarChangeEvent, Boolean>() {

					@Override
					public Boolean call(SeekBarChangeEvent event) {
						// Yields true only for progress changes; every other SeekBarChangeEvent
						// subtype yields false.
						return event instanceof SeekBarProgressChangeEvent;
					}
					
				})
				.map(new Func1<SeekBarChangeEvent, SeekBarProgressChangeEvent>() {

					@Override
					public SeekBarProgressChangeEvent call(SeekBarChangeEvent event) {
						return (SeekBarProgressChangeEvent) event;
					}
					
				})
				.c(new Func1<SeekBarProgressChangeEvent, Boolean>() {

					@Override
					public Boolean call(SeekBarProgressChangeEvent event) {
						// Android reports fromUser as false for progress set in code, so those
						// changes yield false here.
						return event.fromUser();
					}
					
				})
				.a(AndroidSchedulers.mainThread())
				.j()
				.onErrorResumeNext(new Func1<Throwable, Observable<? extends SeekBarProgressChangeEvent>>() {

					@Override
					public Observable<? extends SeekBarProgressChangeEvent> call(Throwable e) {
						// onErrorResumeNext replaces any error in this chain with the stream
						// returned here.
						return Observable.c();
					}
					
				})
				.subscribe(new Action1<SeekBarProgressChangeEvent>() {

					@Override
					public void call(SeekBarProgressChangeEvent event) {
						// 11: right-to-left content, so the seek bar position is mirrored
						if (11 == contentDirection) {
							// contentDirection is read at each event, so a later direction change
							// takes effect at once. For example, with 10 pages the max is 9, and a
							// bar position of 2 posts page 7.
							EventBus.getDefault().post(new PageChangedEvent(seekBar.getMax() - event.progress()));
						} else {
							EventBus.getDefault().post(new PageChangedEvent(event.progress()));
						}
					}
					
				}));
	}

	@Override
	protected void onDetachedFromWindow() {
		// The null check makes a second detach do nothing.
		if (null != subscriptions) {
			subscriptions.unsubscribe();
			subscriptions = null;
		}

		super.onDetachedFromWindow();
	}
	
	public int getContentDirection() {
		return contentDirection;
	}

	public void setContentDirection(int direction) {
		if (contentDirection != direction) {
			contentDirection = direction;
			leftButton.setContentDirection(contentDirection);
			rightButton.setContentDirection(contentDirection);
			seekBar.setContentDirection(contentDirection);
		}
	}

	public void setMode(int controlMode) {
		mode = controlMode;
		// The seek bar is only shown in mode 31
		seekBar.setVisibility(31 == mode ? View.VISIBLE : View.GONE);
	}

	public int getMode() {
		return mode;
	}
	
	public void setContentCount(int contentCount) {
		seekBar.resetProgress();
		// The max is the last zero-based index: 10 pages give positions 0 to 9, and a count of 0
		// sets -1.
		seekBar.setMax(contentCount - 1);
	}
	
	public void setProgress(int progress) {
		seekBar.setProgress(progress);
	}
	
	@Deprecated
	public void updateIndexText() {
		seekBar.updateIndexText();
	}
	
	public void resetProgress() {
		seekBar.resetProgress();
	}
	
	public WideNavigationButton getPrimaryButton(boolean swapEnabled) {
		final WideNavigationButton t;

		// Swapping wins outright; otherwise the right button is primary only for content direction
		// 11 in mode 31. For example, direction 11 in mode 30 with no swap returns the left
		// button.
		if (swapEnabled || (11 == contentDirection && (31 == mode))) {
			LLog.v("WideNavCtrl", "Returning right button");
			t = rightButton;
		} else {
			LLog.v("WideNavCtrl", "Returning left button");
			t = leftButton;
		}

		return t;
	}
	
	public WideNavigationButton getSecondaryButton(boolean swapEnabled) {
		final WideNavigationButton t;

		// This mirrors getPrimaryButton, so for the same arguments and state the two methods never
		// return the same button.
		if (swapEnabled || (11 == contentDirection && (31 == mode))) {
			LLog.v("WideNavCtrl", "Returning left button");
			t = leftButton;
		} else {
			LLog.v("WideNavCtrl", "Returning right button");
			t = rightButton;
		}
		return t;
	}
	
}
