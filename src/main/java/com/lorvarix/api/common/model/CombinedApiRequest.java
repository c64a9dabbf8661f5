/*
 * Collects API paths through a builder and refuses to build a request that has none.
 */
package com.lorvarix.api.common.model;

import java.util.ArrayList;

public class CombinedApiRequest {

    protected ArrayList<String> requests = new ArrayList<String>(2);

    public static class Builder {

        CombinedApiRequest req = new CombinedApiRequest();

        /**
         * Null and empty paths are skipped without any error, so a builder fed only empty paths
         * fails later in build.
         */
        public Builder addPath(String path) {
            if (path != null && !"".equals(path)) {
                req.requests.add(path);
            }
            return this;
        }

        /**
         * The builder hands out its own instance, so calling addPath after build changes the
         * request that was already returned.
         */
        public CombinedApiRequest build() {
            if (req.requests.size() == 0) {
                throw new IllegalStateException("Cannot build request with no paths");
            }
            return req;
        }

    }

}
