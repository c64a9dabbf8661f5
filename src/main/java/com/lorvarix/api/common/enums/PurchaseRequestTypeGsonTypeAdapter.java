/*
 * Converts PurchaseRequest.Type to and from single upper-case letter codes in JSON for Gson. write
 * maps each listed constant to its letter and read reverses that mapping, so a letter changed or
 * added in one switch must change in the other. A JSON null, or a string that is not one of the
 * nine letters, reads as null.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorvarix.api.common.model.PurchaseRequest;

import java.io.IOException;

public class PurchaseRequestTypeGsonTypeAdapter extends TypeAdapter<PurchaseRequest.Type> {

    @Override
    public void write(JsonWriter out, PurchaseRequest.Type value) throws IOException {
        // A null type throws NullPointerException here; a constant with no case is written as JSON
        // null, so it would read back as null rather than as itself.
        switch (value) {
            // The letters are not the initials of the names: CHARGE_BY_INCENTIVE is "A",
            // PURCHASE_WITH_NO_CHARGE is "F" and CHARGE_BY_AFFILIATE is "M".
            case CHARGE_BY_INCENTIVE:
                out.value("A");
                break;
            case CHARGE_BY_PURCHASE:
                out.value("C");
                break;
            case EVENT:
                out.value("E");
                break;
            case PURCHASE_WITH_NO_CHARGE:
                out.value("F");
                break;
            case CHARGE_BY_AFFILIATE:
                out.value("M");
                break;
            case PURCHASE:
                out.value("P");
                break;
            case COUPON:
                out.value("Q");
                break;
            case REWARD:
                out.value("R");
                break;
            case CANCEL:
                out.value("X");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public PurchaseRequest.Type read(JsonReader in) throws IOException {
        PurchaseRequest.Type type = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // A number token is returned as its text, so 5 becomes "5" and matches no case.
            String name = in.nextString();

            if (name != null) {
                // Matching is case-sensitive, so "p" yields null while "P" yields PURCHASE.
                switch (name) {
                    case "A":
                        type = PurchaseRequest.Type.CHARGE_BY_INCENTIVE;
                        break;
                    case "C":
                        type = PurchaseRequest.Type.CHARGE_BY_PURCHASE;
                        break;
                    case "E":
                        type = PurchaseRequest.Type.EVENT;
                        break;
                    case "F":
                        type = PurchaseRequest.Type.PURCHASE_WITH_NO_CHARGE;
                        break;
                    case "M":
                        type = PurchaseRequest.Type.CHARGE_BY_AFFILIATE;
                        break;
                    case "P":
                        type = PurchaseRequest.Type.PURCHASE;
                        break;
                    case "Q":
                        type = PurchaseRequest.Type.COUPON;
                        break;
                    case "R":
                        type = PurchaseRequest.Type.REWARD;
                        break;
                    case "X":
                        type = PurchaseRequest.Type.CANCEL;
                        break;
                }
            }
        }

        return type;
    }
}
