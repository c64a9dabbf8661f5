/*
 * Serializable holder for a title, a subtitle and a list of OfferInfo entries, filled through
 * setters and read through getters. setItems stores the list reference as given, and serializing
 * an instance needs that list and its elements to be serializable too.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.List;

public class OfferData implements Serializable {
    private String title;
    private String subtitle;
    private List<OfferInfo> items;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setItems(List<OfferInfo> items) {
        this.items = items;
    }

    public List<OfferInfo> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
