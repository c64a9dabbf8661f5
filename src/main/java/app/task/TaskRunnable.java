/*
 * Captures four arguments and a kind number, then on run() casts them back and forwards them to
 * one of five static methods, turning a call into a Runnable that can be posted and executed
 * later. The constructors decide which slot holds which value. The switch in run() casts each slot
 * to the type its branch expects, so the constructor and the branch must agree, or a
 * ClassCastException is thrown.
 */
package app.task;

import android.content.Context;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.eltetec.offerwall.core.d0_2;
import com.eltetec.offerwall.core.q4_2;
import com.eltetec.offerwall.core.s1_2;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Fixes kind 0 and stores the listener in arg3 and the second string in arg2, which is the
     * order case 0 unpacks.
     */
    public TaskRunnable(JSONObject jSONObject, String str, ViewOnClickListener viewOnClickListener, String str2) {
        this.arg0 = jSONObject;
        this.arg1 = str;
        this.arg3 = viewOnClickListener;
        this.arg2 = str2;

        this.kind = 0;
    }

    // Runs one of several deferred calls, chosen by kind.
    @Override
    public void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 0:
                ViewOnClickListener.a(
                        (JSONObject) arg0,
                        (String) arg1,
                        (ViewOnClickListener) arg3,
                        (String) arg2
                );
                return;
            // Passes the slots unchanged in order arg0 to arg3.
            case 1:
                DefaultScheduler.a(
                        (DefaultScheduler) arg0,
                        (TransportContext) arg1,
                        (TransportScheduleCallback) arg2,
                        (EventInternal) arg3
                );
                return;
            // Slots are reordered here. For example, new TaskRunnable(adapter, json, listener,
            // "id") stores adapter in arg2 and json in arg0, and this branch calls
            // IronSourceNativeAdAdapter.a(adapter, json, listener, "id").
            case 2:
                IronSourceNativeAdAdapter.a(
                        (IronSourceNativeAdAdapter) arg2,
                        (JSONObject) arg0,
                        (NativeAdSmashListener) arg3,
                        (String) arg1
                );
                return;
            case 3:
                LevelPlayNativeAd.e(
                        (LevelPlayNativeAd) arg0,
                        (AdapterNativeAdData) arg1,
                        (AdapterNativeAdViewBinder) arg2,
                        (AdInfo) arg3
                );
                return;
            // Every kind other than 0 to 3 lands here, negative values included, so a mistyped
            // kind reaches this call and throws ClassCastException unless arg0 is a q4_2.
            default:
                q4_2.a(
                        (q4_2) arg0,
                        (Context) arg1,
                        (s1_2) arg2,
                        (d0_2) arg3
                );
        }
    }

    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Needed for kinds 1, 3 and higher, which have no dedicated constructor; arguments land in
     * arg0 to arg3 in order, and i must match their types.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }
    public TaskRunnable(IronSourceNativeAdAdapter adapter, JSONObject jSONObject, NativeAdSmashListener nativeAdListener, String str) {
        this.arg2 = adapter;
        this.arg0 = jSONObject;
        this.arg3 = nativeAdListener;
        this.arg1 = str;

        this.kind = 2;
    }
}
