/*
 * Serializable bean holding an offer's title, link, image link and an integer status.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class OfferItem implements Serializable {
  private String title;
  private String url;
  private String imageUrl;
  /**
   * Status starts at 0 until setStatus is called.
   */
  private int status = 0;

  public String getUrl() {
    return url;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getStatus() {
    return status;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
