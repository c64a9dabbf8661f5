/*
 * Moves the fragment's banner pager forward by one page with a smooth scroll, as one coroutine
 * step. Each create call gives a fresh instance that holds the same fragment, and invoke builds
 * one and runs its body with Unit. The result is Unit when the pager exists and null when the
 * binding or pager is missing.
 */
package app.home.banner;

import androidx.viewpager2.widget.ViewPager2;

import kotlinx.coroutines.CoroutineScope;
import app.databinding.HomeBannerBinding;
import app.push.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BannerAutoScroll extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpperBannerFragment fragment;

    public BannerAutoScroll(UpperBannerFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerAutoScroll(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((BannerAutoScroll) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        HomeBannerBinding binding = this.fragment.binding;
        if (binding != null) {
            ViewPager2 pager = binding.pager;
            if (pager != null) {
                // Guards the +1 below against int overflow: at Integer.MAX_VALUE the page stays
                // where it is, but the method still returns Unit.
                if (pager.getCurrentItem() < Integer.MAX_VALUE) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }

                return Unit.INSTANCE;
            }
        }

        // Reached only when the binding or its pager is null, so the caller gets null rather than
        // Unit.
        return null;
    }
}
