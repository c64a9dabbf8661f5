/*
 * Serializable holder of a list of setting entries and one summary offer item. The constructor
 * starts with an empty list and a new OfferItem so that getters and toString have objects to work
 * on before any setter runs. Setters store the given list or item directly.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayInfo implements Serializable {

    private List<SettingItem> entries;
    private OfferItem summary;

    public PayInfo() {
        entries = new ArrayList<>();
        summary = new OfferItem();
    }

    public List<SettingItem> getEntries() {
        return entries;
    }

    public void setSummary(OfferItem summary) {
        this.summary = summary;
    }

    public void setEntries(List<SettingItem> entries) {
        this.entries = entries;
    }

    public OfferItem getSummary() {
        return summary;
    }

    @NonNull
    @Override
    public String toString() {
        // Reads the entry count and four summary fields, so entries and summary must not be null
        // here.
        return "KbPayInfo : size=" + getEntries().size()
                + ", eventCode=" + getSummary().getTitle()
                + ", title=" + getSummary().getImageUrl()
                + ", button=" + getSummary().getUrl()
                + ", status=" + getSummary().getStatus();
    }
}
