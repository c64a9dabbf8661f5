/*
 * Result of redeeming: the updated balance plus a "redeem" map of granted amounts, with coin and
 * point read out safely.
 */
package com.lorvarix.api.legacy.model;

import com.google.gson.annotations.SerializedName;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.api.util.ValidationUtils;
import com.lorvarix.core.validation.Validatable;

import java.util.Map;

public class Redeem implements Validatable {

    @Required private User balance;
    @SerializedName("redeem") @Required private Map<String, Integer> amount;

    public User getBalance() {
        return balance;
    }

    /**
     * If the map is null or has no "coin" key, unboxing fails and the caught exception leaves 0.
     * For example, {"coin": 30} gives 30 here, while getPoint gives 0.
     */
    public int getCoin() {
        int amount = 0;
        try {
            amount = this.amount.get("coin");
        } catch (Exception e) {
            // ignore exception
        }
        return amount;
    }

    public int getPoint() {
        int amount = 0;
        try {
            amount = this.amount.get("point");
        } catch (Exception e) {
            // ignore exception
        }
        return amount;
    }

    @Override
    public boolean isValid() {
        return ValidationUtils.validate(this, Required.class);
    }
}
