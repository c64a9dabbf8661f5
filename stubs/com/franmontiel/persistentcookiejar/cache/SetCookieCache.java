// Stand-in for PersistentCookieJar's in-memory cookie cache (com.franmontiel.persistentcookiejar.cache.SetCookieCache);
// the library is not on Maven Central. Holds one cookie per name, domain, path, secure and host-only flag: a newer
// cookie replaces an older one with the same identity.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(identity(cookie), cookie);
        }
    }

    public synchronized void removeAll(Collection<Cookie> old) {
        for (Cookie cookie : old) {
            cookies.remove(identity(cookie));
        }
    }

    public synchronized List<Cookie> snapshot() {
        return new ArrayList<>(cookies.values());
    }

    static String identity(Cookie cookie) {
        return cookie.name() + '|' + cookie.domain() + '|' + cookie.path() + '|' + cookie.secure() + '|' + cookie.hostOnly();
    }
}
