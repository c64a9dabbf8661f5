/*
 * Turns the search key on a text field into a search request on one of three fragments, chosen by
 * type. The collections fragment loads a page, recents searches, and subscriptions updates its
 * search result. Each request gets the field's text and the application context's hash code. Any
 * other editor action returns false, so the framework keeps handling it.
 */
package app.collections3;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import recents.ui.RecentsFragment;
import subscriptions.SubscriptionsFragment;

/**
 * type picks the cast of the target: 0 needs a CollectionsFragment, 1 a RecentsFragment, 2 a
 * SubscriptionsFragment; any other type handles nothing. A mismatch throws ClassCastException on
 * the first editor action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    /**
     * This is held as Object because its class depends on type. It is cast on each action, not at
     * construction.
     */
    public final Object fragment;
    public final int type;

    public EditorActionListener(Object obj, int type) {
        this.type = type;
        this.fragment = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int type = this.type;
        Object target = this.fragment;
        // handled starts true, so a search action is reported as consumed even when the text or
        // context is missing and nothing is sent.
        boolean handled = true;
        switch (type) {
            case 0: {
                CollectionsFragment collectionsFragment = (CollectionsFragment) target;
                int index = CollectionsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(collectionsFragment, "this$0");
                // 3 is EditorInfo.IME_ACTION_SEARCH. Any other action, such as IME_ACTION_DONE
                // (6), returns false.
                if (actionId == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            // getContext() is null once the fragment is detached. A search made
                            // then is dropped but still reported as handled.
                            Context context = collectionsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // The text is sent as typed, with no trimming, so a blank
                                    // field sends an empty string.
                                    collectionsFragment.getViewModel().loadPage(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                RecentsFragment recentsFragment = (RecentsFragment) target;
                int index = RecentsFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(recentsFragment, "this$0");
                if (actionId == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            Context context = recentsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // This follows the same flow as case 0, but calls
                                    // searchRecents on the recents view model.
                                    recentsFragment.getViewModel().searchRecents(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                SubscriptionsFragment subscriptionsFragment = (SubscriptionsFragment) target;
                Intrinsics.checkNotNullParameter(subscriptionsFragment, "this$0");
                if (actionId == 3) {
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            Context context = subscriptionsFragment.getContext();
                            if (context != null) {
                                Context applicationContext = context.getApplicationContext();
                                if (applicationContext != null) {
                                    // This follows the same flow again, routed to
                                    // updateSearchResult on the subscriptions view model.
                                    subscriptionsFragment.getViewModel().updateSearchResult(applicationContext.hashCode(), text.toString());
                                }
                            }
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                // No caller uses a type outside 0 to 2; such a type leaves the action unhandled.
                return false;
        }
    }
}
