// Stand-in for the Cashslide reward SDK (kr.co.cashslide.Cashslide), which no public registry serves. Reporting the
// first launch sends nothing and earns no reward.
package kr.co.cashslide;

import android.content.Context;

public class Cashslide {
    public Cashslide(Context context, String appId) {}

    public void appFirstLaunched() {}
}
