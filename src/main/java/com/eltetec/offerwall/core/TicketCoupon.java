package com.eltetec.offerwall.core;

import java.io.Serializable;

/**
 * Serializable coupon bean with name, brand, description, image link and integer index, point,
 * quantity and position, set and read through plain accessors.
 */
public class TicketCoupon implements Serializable {
  private String name;
  private String brand;
  private String desc;
  private int index;
  private int point;
  private String imageUrl;
  private int quantity;
  private int position;

  /**
   * Leaves the strings null and the numbers zero until the setters fill them in.
   */
  public TicketCoupon() {
  }

  public String getBrand() {
    return brand;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getDesc() {
    return desc;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public int getIndex() {
    return index;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getQuantity() {
    return quantity;
  }

  public String getName() {
    return name;
  }

  public int getPoint() {
    return point;
  }

  public int getPosition() {
    return position;
  }

  /**
   * The text includes index, brand, name, image, point and description, but quantity and position
   * are left out, so two coupons that differ only in those print the same.
   */
  @Override
  public String toString() {
    // Null string fields print as null inside the quotes.
    return "OfferwallTicketCoupon{" +
            "index=" + index +
            ", brand='" + brand + '\'' +
            ", name='" + name + '\'' +
            ", image='" + imageUrl + '\'' +
            ", point=" + point +
            ", desc='" + desc + '\'' +
            '}';
  }
}
