/*
 * Implements OkHttp's CookieJar with a map from host to cookie list, mirrored into a private
 * SharedPreferences file. There, each host's persistent cookies are stored as a Base64 string of
 * serialized SerializableOkHttpCookies. The constructor loads that file back, saveFromResponse
 * replaces cookies of the same name and writes the host's list, and loadForRequest prunes expired
 * cookies across all hosts while collecting those that match the URL. Both callbacks hold the
 * instance lock, so two requests never change the lists at once.
 */
package cn.melveno.smarthouse.http.cookie;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar kept per host in memory and in SharedPreferences, so cookies survive a restart.
 * Expired cookies are dropped when met.
 */
public class CookieManger implements CookieJar {

    private static final String COOKIE_PREFS = "Cookies_Prefs";

    private final SharedPreferences cookiePrefs;
    /**
     * The lists are plain ArrayLists; after construction every change to them happens under the
     * instance lock.
     */
    private final Map<String, List<Cookie>> cookies = new ConcurrentHashMap<>();

    public CookieManger(Application application) {
        cookiePrefs = application.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Every entry in this file is a String written by persist; an entry that fails to
            // decode is skipped, and its host starts empty.
            List<Cookie> list = decodeCookies((String) entry.getValue());
            if (list != null) {
                cookies.put(entry.getKey(), list);
            }
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        // Cookies are stored under the host that sent them, not under the cookie's domain.
        String host = url.host();
        List<Cookie> list = cookies.get(host);
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(host, list);
        }
        for (Cookie cookie : newCookies) {
            // A cookie with the same name, domain and path replaces the old one.
            Iterator<Cookie> it = list.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // Removal runs first, so a cookie that arrives already expired deletes the stored one
            // without replacing it.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
        persist(host, list);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        // Every host is scanned because a domain cookie stored under one host can match another;
        // matches checks the domain, the path and the secure flag.
        for (Map.Entry<String, List<Cookie>> entry : cookies.entrySet()) {
            boolean changed = false;
            Iterator<Cookie> it = entry.getValue().iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                // Expired cookies are dropped here, and the host's stored copy is rewritten.
                if (cookie.expiresAt() <= now) {
                    it.remove();
                    changed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
            if (changed) {
                persist(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private void persist(String host, List<Cookie> list) {
        // Only persistent cookies are written; session cookies live until the process ends.
        ArrayList<SerializableOkHttpCookies> saved = new ArrayList<>();
        for (Cookie cookie : list) {
            if (cookie.persistent()) {
                saved.add(new SerializableOkHttpCookies(cookie));
            }
        }
        // When no persistent cookie is left, the host's entry is removed rather than stored empty.
        if (saved.isEmpty()) {
            cookiePrefs.edit().remove(host).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(saved);
            out.close();
            // NO_WRAP keeps the Base64 on one line and matches the flag used to decode it.
            cookiePrefs.edit().putString(host, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            // On failure the earlier stored value stays, while memory holds the new list.
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private List<Cookie> decodeCookies(String value) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            List<SerializableOkHttpCookies> saved = (List<SerializableOkHttpCookies>) in.readObject();
            in.close();
            List<Cookie> list = new ArrayList<>();
            for (SerializableOkHttpCookies item : saved) {
                list.add(item.getCookies());
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            // null tells the constructor to skip this host.
            return null;
        }
    }
}
