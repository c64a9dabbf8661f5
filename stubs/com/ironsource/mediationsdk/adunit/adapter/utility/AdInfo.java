// Stand-in for the ironSource SDK's ad description (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo). The
// app reads nothing from it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    public AdInfo() {}
}
