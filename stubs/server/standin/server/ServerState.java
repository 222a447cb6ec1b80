// Stand-in for the data behind the app's servers (accounts, SMS codes and tokens, devices with
// their bindings, shares, parameters and firmware upgrades, alarm messages, cloud clips, cloud, 4G
// and mall orders, mall carts and addresses, OSS objects), kept in memory for one run. Plans, goods,
// areas, the device catalogue and the newest app version come from standin-data.json beside this
// class. Native shadows and tests reach it through StandInServer.state(); its public methods are
// what a camera or a test may do.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import cn.jpush.android.api.JPushInterface;

public class ServerState {
    static final long ACCESS_LIFE = 7200, REFRESH_LIFE = 30 * 86400L, CODE_LIFE = 300, BIND_LIFE = 600;
    /** Milliseconds a firmware upgrade downloads, then installs. */
    static final long DOWNLOAD_MS = 5000, INSTALL_MS = 4000;
    /** Seconds a mall order waits for its payment. */
    static final long PAY_LIFE = 1800;

    final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    final Map<String, User> users = new HashMap<>();
    private final Map<String, String> thirdUsers = new HashMap<>();
    private final Map<String, Object[]> smsCodes = new HashMap<>();
    /** Milliseconds a bind result takes to come back, as over a slow network. */
    volatile long bindAnswerDelay;
    final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, BindToken> bindTokens = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();

    static class User {
        String name, appId, access, refresh;
        long accessExp, refreshExp;
        final Set<Integer> loginTypes = new TreeSet<>();
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, Integer> pushFlags = new HashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final Map<String, Integer> cart = new LinkedHashMap<>();
    }

    static class Device {
        String id, owner, upgradeTo;
        JsonObject info, sim;
        final Map<String, JsonObject> params = new HashMap<>();
        final List<String> shares = new ArrayList<>();
        final List<JsonObject> clips = new ArrayList<>();
        long boundAt, awakeUntil, upgradeFrom;
    }

    static class Msg {
        long id, time;
        String devId, url;
        int type, read;
    }

    static class Order {
        String no, user, devId, kind, price;
        JsonObject plan;
        JsonArray lines;
        long created, paidAt;
    }

    static class BindToken {
        String user, devId, boundDev;
        long expiry;
    }

    ServerState() {
        data = JsonParser.parseReader(new InputStreamReader(
                ServerState.class.getResourceAsStream("standin-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    synchronized long newId() {
        return ++nextId;
    }

    String random(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- accounts ----

    synchronized boolean sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return false;
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new Object[]{code, now() + CODE_LIFE});
        System.out.println("[stand-in] SMS code for " + phone + ": " + code);
        return true;
    }

    /** The code a phone was last sent and that login still accepts, or null. */
    public synchronized String smsCode(String phone) {
        Object[] c = smsCodes.get(phone);
        return c == null || (Long) c[1] < now() ? null : (String) c[0];
    }

    synchronized boolean takeSms(String phone, String code) {
        boolean ok = code != null && code.equals(smsCode(phone));
        if (ok) smsCodes.remove(phone);
        return ok;
    }

    /** Logs the phone's account in from appId; a session held by another install is kicked. */
    synchronized User login(String phone, String appId, int loginType) {
        User u = users.computeIfAbsent(phone, k -> new User());
        u.name = phone;
        if (u.access != null && u.appId != null && !u.appId.equals(appId)) {
            StandInServer.publish("topic-cmd", "logout_kick", u.appId);
        }
        u.appId = appId;
        u.loginTypes.add(loginType);
        u.access = random(16);
        u.refresh = random(16);
        u.accessExp = now() + ACCESS_LIFE;
        u.refreshExp = now() + REFRESH_LIFE;
        return u;
    }

    /** The number a one-tap token was issued for, as the carrier tells it (Base64 of "number|nonce"), or null. */
    String carrierPhone(String token) {
        try {
            String phone = new String(java.util.Base64.getDecoder().decode(token), StandardCharsets.UTF_8).split("\\|")[0];
            return phone.matches("1\\d{10}") ? phone : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    synchronized String phoneOfThird(String thirdUserId) {
        return thirdUsers.get(thirdUserId);
    }

    synchronized void bindThird(String thirdUserId, String phone) {
        thirdUsers.put(thirdUserId, phone);
    }

    /** The user an unexpired access token was issued to, or null. */
    synchronized User byAccess(String token) {
        if (token == null) return null;
        for (User u : users.values()) {
            if (token.equals(u.access)) return u.accessExp > now() ? u : null;
        }
        return null;
    }

    synchronized User refresh(String refreshToken) {
        for (User u : users.values()) {
            if (refreshToken != null && refreshToken.equals(u.refresh) && u.refreshExp > now()) {
                u.access = random(16);
                u.accessExp = now() + ACCESS_LIFE;
                return u;
            }
        }
        return null;
    }

    synchronized void logout(User u) {
        u.access = null;
        u.refresh = null;
    }

    /** Makes the user's access token expire now, so it answers 401 until refreshed. */
    public synchronized void expireAccess(String userName) {
        User u = users.get(userName);
        if (u != null) u.accessExp = now() - 1;
    }

    // ---- devices ----

    /** The device of that id: from the catalogue, or a new camera of the first catalogue model. */
    synchronized Device device(String id) {
        Device d = devices.get(id);
        if (d != null || id == null) return d;
        JsonObject tpl = null;
        for (JsonElement e : data.getAsJsonArray("devices")) {
            if (id.equals(e.getAsJsonObject().get("DeviceId").getAsString())) tpl = e.getAsJsonObject();
        }
        if (tpl == null) tpl = data.getAsJsonArray("devices").get(0).getAsJsonObject();
        d = new Device();
        d.id = id;
        d.info = tpl.deepCopy();
        d.info.addProperty("DeviceId", id);
        for (Map.Entry<String, JsonElement> p : d.info.remove("params").getAsJsonObject().entrySet()) {
            d.params.put(p.getKey(), p.getValue().getAsJsonObject());
        }
        JsonElement sim = d.info.remove("sim");
        d.sim = sim == null ? null : sim.getAsJsonObject();
        devices.put(id, d);
        return d;
    }

    /** Whether an app of the user listens for pushes (its push socket has sent a heartbeat). */
    public boolean listening(String userName) {
        for (String token : StandInServer.sockets.values()) {
            User u = byAccess(token);
            if (u != null && u.name.equals(userName)) return true;
        }
        return false;
    }

    /** Whether the camera takes a link now: bound, not offline, and woken when it sleeps. */
    public synchronized boolean reachable(String devId) {
        Device d = devices.get(devId);
        int status = d == null || d.owner == null ? 0 : d.info.get("Status").getAsInt();
        return status == 1 || status == 2 && d.awakeUntil > now();
    }

    /** Whether a user has bound this device. */
    public synchronized boolean isBound(String devId) {
        Device d = devices.get(devId);
        return d != null && d.owner != null;
    }

    synchronized boolean canUse(User u, Device d) {
        return d != null && (u.name.equals(d.owner) || d.shares.contains(u.name));
    }

    synchronized List<Device> devicesOf(String user) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (user.equals(d.owner) || d.shares.contains(user)) list.add(d);
        }
        return list;
    }

    /** Bind results come back this many milliseconds late from now on. */
    public void slowBindAnswers(long ms) {
        bindAnswerDelay = ms;
    }

    synchronized String newBindToken(User u, String devId) {
        BindToken t = new BindToken();
        t.user = u.name;
        t.devId = devId;
        t.expiry = now() + BIND_LIFE;
        String token = random(8);
        bindTokens.put(token, t);
        return token;
    }

    /**
     * What the camera reports after it read a bind token (from the app's QR code): the device is
     * bound to the token's user unless someone else holds it. False for an unknown or expired token.
     */
    public synchronized boolean deviceBind(String bindToken, String devId) {
        BindToken t = bindTokens.get(bindToken);
        if (t == null || t.expiry < now()) return false;
        Device d = device(devId);
        t.boundDev = devId;
        if (d.owner == null) {
            d.owner = t.user;
            d.boundAt = now();
        }
        return true;
    }

    /** {resultCode, describe} for a bind token the app polls. */
    synchronized Object[] bindResult(String token) {
        BindToken t = bindTokens.get(token);
        if (t == null || (t.boundDev == null && t.expiry < now())) return new Object[]{-10130, ""};
        // A camera whose id the app scanned is reached by the server and takes the token at once.
        if (t.boundDev == null && t.devId != null) deviceBind(token, t.devId);
        if (t.boundDev == null) return new Object[]{-10000, ""};
        Device d = devices.get(t.boundDev);
        String describe = "DeviceId=" + d.id + "&UserName=" + d.owner;
        return new Object[]{t.user.equals(d.owner) ? 0 : -10128, describe};
    }

    synchronized void unbind(Device d) {
        for (User u : users.values()) u.msgs.removeIf(m -> m.devId.equals(d.id));
        d.owner = null;
        d.shares.clear();
        d.clips.clear();
    }

    /** Sets a device's online status (1 online, 2 shown online, 0 offline) and pushes it. */
    public synchronized void setStatus(String devId, int status) {
        Device d = device(devId);
        d.info.addProperty("Status", status);
        JsonObject s = new JsonObject();
        s.addProperty("DeviceId", devId);
        s.addProperty("Status", status);
        JsonArray list = new JsonArray();
        list.add(s);
        JsonObject body = new JsonObject();
        body.add("DeviceStatus", list);
        pushToUsers(d, "NotifyDeviceStatus", body, null);
    }

    /**
     * Pushes to the sockets of the device's users; with a JPush message (an alarm's), a user whose
     * app holds no push socket gets that instead, sent to the alias of the install the user last
     * logged in from.
     */
    private void pushToUsers(Device d, String type, JsonObject body, String jpush) {
        JsonObject msg = new JsonObject();
        msg.addProperty("MessageType", type);
        msg.add("Body", body);
        List<String> names = new ArrayList<>(d.shares);
        if (d.owner != null) names.add(d.owner);
        for (String n : names) {
            // a user who turned the device's push off gets none of its alarms
            boolean off = "PushMsgRequest".equals(type) && users.get(n).pushFlags.getOrDefault(d.id, 1) == 0;
            if (off) continue;
            if (jpush != null && !listening(n)) JPushInterface.deliver(users.get(n).appId, jpush);
            else StandInServer.push(n, msg);
        }
    }

    /** The camera takes a firmware upgrade now: it downloads it, installs it, then runs it. */
    synchronized void startUpgrade(Device d, String version) {
        d.upgradeTo = version;
        d.upgradeFrom = System.currentTimeMillis();
        upgrade(d);
    }

    /**
     * Brings the device's upgrade to where the time since it started has taken it: cap43
     * downloading (3) with its progress, installing (6), then done (2) on the new version.
     */
    synchronized void upgrade(Device d) {
        if (d.upgradeTo == null) return;
        long t = System.currentTimeMillis() - d.upgradeFrom;
        JsonObject s = new JsonObject();
        s.addProperty("upgrade_status", t < DOWNLOAD_MS ? 3 : t < DOWNLOAD_MS + INSTALL_MS ? 6 : 2);
        s.addProperty("upgrade_progress", Math.min(100, t * 100 / DOWNLOAD_MS));
        d.params.put("cap43", s);
        if (t >= DOWNLOAD_MS + INSTALL_MS) {
            d.info.addProperty("DeviceSfwVer", d.upgradeTo);
            d.upgradeTo = null;
        }
    }

    /**
     * An alarm the camera raised at time (UTC s): a message for every user of the device, its
     * image stored as an OSS object, a cloud clip when media is given and the device has an
     * active cloud plan, and a push to the users' sockets (JPush for a user without one). Returns
     * the message id.
     */
    public synchronized long addAlarm(String devId, int type, long time, byte[] jpeg, byte[] media) {
        Device d = device(devId);
        long id = newId();
        String key = devId + "/" + time + "_" + id;
        objects.put(key + ".jpg", jpeg != null ? jpeg : StandInServer.placeholder(key));
        String url = "https://storage.example/" + key + ".jpg";
        if (media != null && activeCloud(devId) != null) {
            objects.put(key + ".media", media);
            JsonObject clip = new JsonObject();
            clip.addProperty("bucket", "cloud");
            clip.addProperty("key", key + ".media");
            clip.addProperty("startTime", time);
            clip.addProperty("endTime", time + 15);
            clip.addProperty("alarmType", type);
            d.clips.add(clip);
        }
        List<String> names = new ArrayList<>(d.shares);
        if (d.owner != null) names.add(d.owner);
        for (String n : names) {
            Msg m = new Msg();
            m.id = id;
            m.devId = devId;
            m.url = url;
            m.type = type;
            m.time = time;
            users.get(n).msgs.add(m);
        }
        JsonObject p = new JsonObject();
        p.addProperty("devid", devId);
        p.addProperty("msgid", id);
        p.addProperty("msg", url);
        p.addProperty("time", time);
        p.addProperty("type", type);
        JsonObject body = new JsonObject();
        body.add("Type2", p);
        // JPush's custom message carries the same alarm under the names PushService reads
        JsonObject j = new JsonObject();
        j.addProperty("deviceId", devId);
        j.addProperty("msgId", id);
        j.addProperty("msg", url);
        j.addProperty("time", time);
        j.addProperty("type", type);
        pushToUsers(d, "PushMsgRequest", body, j.toString());
        return id;
    }

    // ---- cloud, 4G and pay ----

    JsonObject plan(String key, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject p = e.getAsJsonObject();
            if (id != null && (id.equals(str(p, "planId")) || id.equals(str(p, "plan_id")))) return p;
        }
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    synchronized Order newOrder(User u, String devId, String kind, JsonObject plan, String price) {
        Order o = new Order();
        o.no = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        o.user = u.name;
        o.devId = devId;
        o.kind = kind;
        o.plan = plan;
        o.price = price;
        o.created = now();
        orders.put(o.no, o);
        return o;
    }

    synchronized boolean usedFree(String devId) {
        for (Order o : orders.values()) {
            if ("cloud".equals(o.kind) && devId.equals(o.devId) && "1".equals(str(o.plan, "freeFlag"))) return true;
        }
        return false;
    }

    /**
     * Marks an order paid, as only a test's own call may; its plan then runs from now, its goods
     * wait to be shipped.
     */
    public synchronized void markPaid(String orderNo) {
        Order o = orders.get(orderNo);
        if (o != null && o.paidAt == 0) o.paidAt = now();
    }

    /** The numbers of the device's orders (cloud and 4G), oldest first, paid or not. */
    public synchronized List<String> orderNos(String devId) {
        List<String> list = new ArrayList<>();
        for (Order o : orders.values()) if (devId.equals(o.devId)) list.add(o.no);
        return list;
    }

    /** The device's paid cloud orders as CloudSetMenuInfo, newest first; status 1 running, 0 expired. */
    synchronized List<JsonObject> cloudServices(String devId) {
        List<JsonObject> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!"cloud".equals(o.kind) || !devId.equals(o.devId) || o.paidAt == 0) continue;
            long days = Long.parseLong(str(o.plan, "serviceLife"));
            long end = o.paidAt + days * 86400;
            JsonObject s = new JsonObject();
            s.addProperty("id", o.no);
            s.addProperty("orderNo", o.no);
            s.addProperty("deviceId", devId);
            s.addProperty("planId", str(o.plan, "planId"));
            s.addProperty("planName", str(o.plan, "planName"));
            s.addProperty("serviceLife", str(o.plan, "serviceLife"));
            s.addProperty("dateLife", Integer.parseInt(str(o.plan, "dataLife")));
            s.addProperty("count", 1);
            s.addProperty("status", end > now() ? 1 : 0);
            s.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.paidAt * 1000)));
            s.addProperty("serviceStartTime", o.paidAt);
            s.addProperty("serviceInvalidTime", end);
            s.addProperty("serviceDataExpiredTime", end + Long.parseLong(str(o.plan, "dataLife")) * 86400);
            s.addProperty("startTime", o.paidAt);
            s.addProperty("preinvalidTime", end);
            s.addProperty("timeStamp", now());
            s.addProperty("freeFlag", Integer.parseInt(str(o.plan, "freeFlag")));
            s.addProperty("switchEnable", "0");
            list.add(0, s);
        }
        return list;
    }

    synchronized JsonObject activeCloud(String devId) {
        for (JsonObject s : cloudServices(devId)) {
            if (s.get("status").getAsInt() == 1) return s;
        }
        return null;
    }

    // ---- app and mall ----

    /** Publishes a newer app version, which the app's update check gets from now on. */
    public synchronized void publishApp(String version, String desc, boolean force) {
        JsonObject app = data.getAsJsonObject("app");
        app.addProperty("newVersion", version);
        app.addProperty("apkUrl", "https://cdn.example/app/smarthouse-" + version + ".apk");
        app.addProperty("updateDesc", desc);
        app.addProperty("forceUpdate", force);
    }

    /** The published version's APK when host and path are its apkUrl's, else null; its bytes come from the version. */
    synchronized byte[] apk(String host, String path) {
        JsonObject app = data.getAsJsonObject("app");
        if (!("https://" + host + path).equals(str(app, "apkUrl"))) return null;
        byte[] apk = new byte[256 * 1024];
        new Random(str(app, "newVersion").hashCode()).nextBytes(apk);
        return apk;
    }

    JsonObject goods(String id) {
        for (JsonElement e : data.getAsJsonObject("mall").getAsJsonArray("goods")) {
            if (id.equals(str(e.getAsJsonObject(), "goodsId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user puts count of the goods in the cart, as on the web mall. */
    public synchronized void addToCart(String userName, String goodsId, int count) {
        if (goods(goodsId) == null) throw new IllegalArgumentException("no goods " + goodsId);
        users.get(userName).cart.merge(goodsId, count, Integer::sum);
    }

    /**
     * The user checks the cart out, as on the web mall: it becomes one unpaid order. Returns the
     * order's number.
     */
    public synchronized String placeOrder(String userName) {
        User u = users.get(userName);
        JsonArray lines = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Integer> c : u.cart.entrySet()) {
            JsonObject g = goods(c.getKey()), line = new JsonObject();
            line.addProperty("specId", c.getKey());
            line.addProperty("goodsNum", c.getValue());
            line.add("salePrice", g.get("minPrice"));
            line.add("goodsName", g.get("goodsName"));
            line.add("picUrl", g.get("picUrl"));
            lines.add(line);
            total += g.get("minPrice").getAsDouble() * c.getValue();
        }
        u.cart.clear();
        Order o = newOrder(u, null, "mall", null, String.format("%.2f", total));
        o.lines = lines;
        return o.no;
    }
}
