/*
 * A delivery record: the receiver's message, contact and address parts, plus the ordering party's
 * name, address and contact. It has no accessors.
 */
package com.lorvarix.api.common.model;

public class Shipping {

    protected String receiver;

    protected String transferMsg;

    protected String contact;
    protected String address1;
    protected String address2;
    protected String zip;
    protected String region;
    protected String country;

    protected String orderUser;
    protected String orderAddress;
    protected String orderContact;

}
