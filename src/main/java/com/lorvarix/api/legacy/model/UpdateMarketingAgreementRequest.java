/*
 * Request body that sets the user's marketing-email consent.
 */
package com.lorvarix.api.legacy.model;

import java.util.HashMap;
import java.util.Map;

public final class UpdateMarketingAgreementRequest {

    private Map<String, Boolean> agreements;

    private UpdateMarketingAgreementRequest() {
        // do nothing
    }

    /**
     * The map holds exactly one entry, "marketingEmail", set to the given flag.
     */
    public static UpdateMarketingAgreementRequest newInstance(boolean agreed) {
        UpdateMarketingAgreementRequest instance = new UpdateMarketingAgreementRequest();
        instance.agreements = new HashMap<>();
        instance.agreements.put("marketingEmail", agreed);
        return instance;
    }

}
