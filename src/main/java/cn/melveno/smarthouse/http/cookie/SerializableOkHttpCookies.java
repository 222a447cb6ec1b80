/*
 * Wraps an OkHttp Cookie so it can be stored with Java serialization. Both fields are transient:
 * writeObject records the cookie's attributes one by one, readObject builds a new Cookie from them
 * into clientCookies, and getCookies returns that rebuilt cookie when present, else the one given
 * to the constructor.
 */
package cn.melveno.smarthouse.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    /**
     * After deserialization the final field is left null because no constructor runs, so callers
     * get the rebuilt clientCookies.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null)
            bestCookies = this.clientCookies;
        return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());

    }

    /**
     * Must read values in exactly the order writeObject wrote them; the trailing persistent flag
     * is not read back.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();//读取name
        String value = (String) in.readObject();//读取value
        long expireAt = in.readLong();//过期时间
        String domain = (String) in.readObject();//域
        String path = (String) in.readObject();//路径

        boolean secure = in.readBoolean();//是否是安全
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();//是否是唯一主机

        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expireAt);
        // A host-only cookie is rebuilt with hostOnlyDomain so it again matches only that exact
        // host and not its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }
}
