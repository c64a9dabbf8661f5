package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * Stores response bodies by cache key, with the time until which each stays fresh.
 */
public interface ResponseCache {

    @Nullable
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void clear();

    class Entry {
        public byte[] data;
        @Nullable
        public String etag;
        public long serverDate;
        /** Time (ms since epoch) until which the entry may be used without asking the server. */
        public long ttl;
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }
    }
}
