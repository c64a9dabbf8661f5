package com.eltetec.offerwall.core;

/**
 * One ticket banner: the offer it opens (app key) or, for an outside link, its landing URL, and the
 * banner image.
 */
public class BannerItem {
    private String appKey;
    private String landingUrl;
    private String bannerImg;
    private boolean outLink;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setOutLink(boolean outLink) {
        this.outLink = outLink;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLinkUrl() {
        return landingUrl;
    }

    public String getImageUrl() {
        return bannerImg;
    }

    public boolean isExternalLink() {
        return outLink;
    }
}
