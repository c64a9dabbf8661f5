// Stand-in for the Adjust SDK's event (com.adjust.sdk.AdjustEvent); no public registry serves Adjust.
// Nothing reads an event back, so it keeps nothing.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {}

    public void setRevenue(double revenue, String currency) {}
}
