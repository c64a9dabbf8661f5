/*
 * On every layout pass of the sign-in screen, scrolls the form so its bottom is visible, but only
 * while the email or password field has focus.
 */
package app.signin;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.lorvarix.ui.signin.SignInActivity;

import app.databinding.DetailBinding2;

public final class ScrollOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignInActivity activity;

    public ScrollOnLayoutListener(SignInActivity signInActivity) {
        this.activity = signInActivity;
    }

    @Override
    public final void onGlobalLayout() {
        SignInActivity signInActivity = this.activity;
        DetailBinding2 detailBinding2 = signInActivity.binding;
        if (detailBinding2 == null || !(detailBinding2.emailInput.isFocused() || detailBinding2.passwordInput.isFocused())) {
            return;
        }
        ScrollView scrollView = detailBinding2.scrollView;
        View childAt = scrollView.getChildAt(scrollView.getChildCount() - 1);
        int bottom = childAt.getBottom() + scrollView.getPaddingBottom();
        int scrollY = scrollView.getScrollY();
        // The scroll delta is content bottom minus visible bottom. For example, bottom 1240 with
        // height 800 and scrollY 300 scrolls by 140. It assumes the scroll view holds at least one
        // child.
        scrollView.smoothScrollBy(0, bottom - (scrollView.getHeight() + scrollY));
    }
}
