package com.eltetec.offerwall.core;

/**
 * The outcome of an offer's participation (attp.pin: the URL to open) or completion (comp.pin:
 * the server's message) for the offer with the given key.
 */
public class ResultEvent {
    private final String url;
    private final String offerKey;
    private final String message;

    public ResultEvent(String url, String offerKey) {
        this(url, offerKey, "");
    }

    public ResultEvent(String url, String offerKey, String message) {
        this.url = url;
        this.offerKey = offerKey;
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public String getOfferKey() {
        return offerKey;
    }

    public String getMessage() {
        return message;
    }
}
