/*
 * Stands in for PersistentCookieJar's CookieCache (see PersistentCookieJar): the in-memory cookie
 * store a PersistentCookieJar reads requests' cookies from.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
