/*
 * An order record kept as protected fields with no accessors: item, price, tax, currency,
 * quantity, tracking details, and a nested Shipping for the delivery address.
 */
package com.lorvarix.api.common.model;

import com.lorvarix.api.common.enums.ContentType;

public class Order extends IndexedModel {

    public enum State {
        __WIP
    }

    protected Object timestamps;
    protected Shipping shipping;

    protected String trackingNo;
    protected String carrier;

    protected long createdAt;
    protected long idItem;
    protected long refId;

    protected ContentType type;
    protected float price;
    protected float shippingCharge;
    protected int quantity;

    protected float tax;
    protected String currency;

    protected State state;

}
