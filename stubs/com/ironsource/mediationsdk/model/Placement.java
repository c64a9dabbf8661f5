// Stand-in for the ironSource SDK's reward placement (com.ironsource.mediationsdk.model.Placement): the reward a
// watched video grants.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final int rewardAmount;

    public Placement(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
