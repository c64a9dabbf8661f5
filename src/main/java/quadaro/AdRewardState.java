/*
 * Mutable state that the rewarded-ad listener reads and updates across its callbacks.
 */
package quadaro;

import app.bribetix.QuadaRoActivityHolder;

import com.ironsource.mediationsdk.model.Placement;

public final class AdRewardState {

    public QuadaRoActivityHolder zoneController;
    public String adUnitName;
    public Placement placement;
}
