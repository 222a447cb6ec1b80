// Stand-in for the app's HTTP servers, behind one MockWebServer: the REST API
// (https://storage.example/api/..., {code,msg,data} envelope), the MessageType platform API
// (api, msg-api, app-server, push-service and the SDK's server6 hosts), the push WebSocket
// (wss://push.example/websocketMessage), OSS objects (other paths of storage.example) and CDN
// images (cdn.example). Every answer comes from ServerState, a camera's own commands from its
// StandInCamera; errors are HTTP 200 with the envelope's code, as the app expects.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import standin.server.ServerState.Device;
import standin.server.ServerState.Msg;
import standin.server.ServerState.Order;
import standin.server.ServerState.User;
import standin.shadows.StandInCamera;

import static standin.server.ServerState.now;
import static standin.server.ServerState.str;

public class ApiDispatcher extends Dispatcher {
    private static final Pattern GOODS = Pattern.compile("mall/open/goods/([^/]+)/(basic/info|img/list|list)");
    private static final Pattern AREA = Pattern.compile("mall/open/area/([^/]+)/children");
    private static final Pattern ADDRESS_DELETE = Pattern.compile("mall/personal/receiver/address/([^/]+)/delete");

    private final ServerState state;

    ApiDispatcher(ServerState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest req) {
        String host = req.getHeader("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "");
        HttpUrl url = req.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        if ("push.example".equals(host)) return new MockResponse().withWebSocketUpgrade(new PushSocket());
        try {
            synchronized (state) {
                return route(req, host, url, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return err(500, "服务器错误");
        }
    }

    private MockResponse route(RecordedRequest req, String host, HttpUrl url, String path) {
        if ("cdn.example".equals(host) && path.matches(".*\\.(png|jpg|jpeg)$")) {
            return bytes(StandInServer.placeholder(path), "image/png");
        }
        byte[] apk = state.apk(host, path);
        if (apk != null) return bytes(apk, "application/vnd.android.package-archive");
        if ("storage.example".equals(host) && path.startsWith("/api/")) return rest(req, url, path.substring(5));
        if ("storage.example".equals(host)) return oss(req, path.substring(1));
        if ("POST".equals(req.getMethod()) && "/".equals(path)) return platform(req.getBody().readUtf8());
        return new MockResponse().setResponseCode(404);
    }

    // ---- envelopes ----

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body.toString());
    }

    private static MockResponse bytes(byte[] b, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(b));
    }

    private static MockResponse ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.addProperty("message", "success");
        o.add("data", data);
        return json(o);
    }

    private static MockResponse ok(String data) {
        return ok(new JsonPrimitive(data));
    }

    private static MockResponse err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return json(o);
    }

    private static MockResponse unauthorized() {
        return err(401, "登录已失效，请重新登录");
    }

    private static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && i < pageNum * pageSize; i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("total", all.size());
        p.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        return p;
    }

    private static int num(JsonObject o, String k, int def) {
        String s = o == null ? null : str(o, k);
        return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
    }

    private static long lng(JsonObject o, String k) {
        String s = o == null ? null : str(o, k);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    // ---- REST ----

    private MockResponse rest(RecordedRequest req, HttpUrl url, String p) {
        Map<String, String> q = new HashMap<>();
        for (String n : url.queryParameterNames()) q.put(n, url.queryParameter(n));
        String text = req.getBody().readUtf8();
        JsonObject body = new JsonObject();
        JsonArray array = new JsonArray();
        if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
        else if (text.startsWith("[")) array = JsonParser.parseString(text).getAsJsonArray();
        else for (String kv : text.split("&")) {
            String[] f = kv.split("=", 2);
            if (f.length == 2) q.put(decode(f[0]), decode(f[1]));
        }
        User at = state.byAccess(req.getHeader("Access-Token"));
        User ck = state.byAccess(q.get("token"));
        if (ck != null && !ck.name.equals(q.get("username"))) ck = null;
        Device dev = q.get("device_id") == null ? null : state.device(q.get("device_id"));
        switch (p) {
            case "user-device/common/send/sms/code":
                return state.sendSms(str(body, "phone")) ? ok("验证码已发送") : err(2001, "手机号格式不正确");
            case "user-device/user/login": {
                String appId = req.getHeader("AppID");
                String type = str(body, "loginType");
                if ("1".equals(type)) {
                    String phone = str(body, "phone");
                    return state.takeSms(phone, str(body, "code")) ? ok(user(state.login(phone, appId, 1), null))
                            : err(2003, "验证码错误或已过期");
                }
                if ("3".equals(type) && str(body, "code") != null) {
                    String third = "wx_" + str(body, "code").split("\\.")[0]; // the code's WeChat account
                    String phone = state.phoneOfThird(third);
                    if (phone != null) return ok(user(state.login(phone, appId, 3), third));
                    JsonObject o = new JsonObject();
                    o.addProperty("thirdUserId", third);
                    return ok(o);
                }
                String carrierPhone = "2".equals(type) ? state.carrierPhone(str(body, "token")) : null;
                if (carrierPhone != null) return ok(user(state.login(carrierPhone, appId, 2), null));
                return err(2004, "一键登录不可用，请使用验证码登录");
            }
            case "user-device/user/bind/phone": {
                String phone = str(body, "phone");
                if (!state.takeSms(phone, str(body, "code"))) return err(2003, "验证码错误或已过期");
                state.bindThird(str(body, "thirdUserId"), phone);
                return ok(user(state.login(phone, req.getHeader("AppID"), 3), str(body, "thirdUserId")));
            }
            case "user-device/user/refresh/token": {
                User u = state.refresh(req.getHeader("Refresh-Token"));
                return u == null ? err(3004, "刷新令牌已失效") : ok(user(u, null));
            }
            case "user-device/user/logout":
                // A session already ended (expired, or taken over by another install) logs out too.
                if (at != null) state.logout(at);
                return ok("退出成功");
            case "user-device/user/bind/sso/info": {
                if (at == null) return unauthorized();
                JsonArray types = new JsonArray();
                for (int t : at.loginTypes) types.add(t);
                return ok(types);
            }
            case "user-device/app/update/info":
                return ok(state.data.get("app"));
            case "token/token-service/service/token": {
                if (at == null) return unauthorized();
                JsonObject o = new JsonObject();
                o.addProperty("endPoint", "https://storage.example");
                o.addProperty("key", "STS." + state.random(8));
                o.addProperty("secret", state.random(16));
                o.addProperty("token", state.random(24));
                o.addProperty("Expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        .format(new Date((now() + Long.parseLong(q.getOrDefault("duration", "3600"))) * 1000)));
                o.addProperty("deviceid", "");
                o.addProperty("creater", at.name);
                return ok(o);
            }
            case "user-device/device/category/list":
                return at == null ? unauthorized() : ok(state.data.get("categories"));
            case "user-device/device/model/info":
                if (at == null) return unauthorized();
                for (JsonElement c : state.data.getAsJsonArray("categories")) {
                    for (JsonElement m : c.getAsJsonObject().getAsJsonArray("categories")) {
                        if (m.getAsJsonObject().get("modelAlias").getAsString().equals(q.get("modelAlias"))) return ok(m);
                    }
                }
                return err(1, "型号不存在");
            case "user-device/device/operate":
                return at == null ? unauthorized() : ok("ok");
            case "user-device/open/configs":
            case "mall/open/configs": {
                JsonObject src = p.startsWith("mall") ? state.data.getAsJsonObject("mall") : state.data;
                JsonObject o = new JsonObject();
                for (JsonElement k : array) if (src.has(k.getAsString())) o.add(k.getAsString(), src.get(k.getAsString()));
                return ok(o);
            }
            // cloud storage, pay and 4G
            case "cloudstore/cloudstore-service/manage/service-list": {
                if (ck == null) return unauthorized();
                JsonArray list = new JsonArray();
                for (Device d : state.devicesOf(ck.name)) {
                    if (ck.name.equals(d.owner) && !state.cloudServices(d.id).isEmpty()) list.add(state.cloudServices(d.id).get(0));
                }
                return ok(list);
            }
            case "cloudstore/cloudstore-service/service/list":
            case "cloudstore/cloudstore-service/service/data-valid": {
                if (ck == null) return unauthorized();
                if (!state.canUse(ck, dev)) return err(1, "无权操作该设备");
                JsonArray list = new JsonArray();
                for (JsonObject s : state.cloudServices(dev.id)) list.add(s);
                return ok(list);
            }
            case "cloudstore/cloudstore-service/service/current": {
                if (ck == null) return unauthorized();
                if (!state.canUse(ck, dev)) return err(1, "无权操作该设备");
                JsonObject active = state.activeCloud(dev.id);
                if (active != null) return ok(active);
                return state.cloudServices(dev.id).isEmpty() ? err(1204, "未开通云存储") : err(1200, "云存储已过期");
            }
            case "pay/pay-service/plan": {
                if (ck == null) return unauthorized();
                JsonArray list = new JsonArray();
                for (JsonElement e : state.data.getAsJsonArray("cloudPlans")) {
                    if (!"1".equals(str(e.getAsJsonObject(), "freeFlag"))) list.add(e);
                }
                return ok(list);
            }
            case "pay/pay-service/free-plan":
                if (ck == null) return unauthorized();
                if (!state.canUse(ck, dev) || state.usedFree(dev.id)) return err(1, "无可用的免费套餐");
                for (JsonElement e : state.data.getAsJsonArray("cloudPlans")) {
                    if ("1".equals(str(e.getAsJsonObject(), "freeFlag"))) return ok(e);
                }
                return err(1, "无可用的免费套餐");
            case "pay/pay-service/inland/cloudstore/free-order/create":
            case "pay/pay-service/inland/cloudstore/order/create": {
                if (ck == null) return unauthorized();
                JsonObject plan = state.plan("cloudPlans", q.get("plan_id"));
                boolean free = p.contains("free-order");
                if (!state.canUse(ck, dev) || plan == null || free != "1".equals(str(plan, "freeFlag"))
                        || free && state.usedFree(dev.id)) return err(1, "套餐不可用");
                if (!free && Double.parseDouble(q.getOrDefault("total_price", "-1")) != Double.parseDouble(str(plan, "price"))) {
                    return err(1, "订单金额不符");
                }
                Order o = state.newOrder(ck, dev.id, "cloud", plan, str(plan, "price"));
                JsonObject d = new JsonObject();
                d.addProperty("orderNo", o.no);
                return ok(d);
            }
            case "pay/pay-service/inland/cloudstore/payment-free": {
                if (ck == null) return unauthorized();
                Order o = state.orders.get(q.get("order_no"));
                if (o == null || !o.user.equals(ck.name)) return err(1, "订单不存在");
                // an order of the free plan costs nothing: the server settles it here; others wait for markPaid
                if ("1".equals(str(o.plan, "freeFlag"))) state.markPaid(o.no);
                return o.paidAt > 0 ? ok("已支付") : err(6001, "订单未支付");
            }
            case "pay/pay-service/wechat/order/prepare/ly":
            case "pay/pay-service/alipay/order/sign": {
                if (ck == null) return unauthorized();
                Order o = state.orders.get(q.get("order_no"));
                if (o == null || !o.user.equals(ck.name)) return err(1, "订单不存在");
                if (p.contains("wechat")) return ok(payInfo(o, true));
                JsonObject d = new JsonObject();
                d.add("signParam", payInfo(o, false));
                return ok(d);
            }
            case "cloudstore/cloudstore-service/move-video/time-line/details":
            case "cloudstore/cloudstore-service/move-video/time-line/details/pagination": {
                if (ck == null) return unauthorized();
                if (!state.canUse(ck, dev)) return err(1, "无权操作该设备");
                long start = Long.parseLong(q.get("start_time")), end = Long.parseLong(q.get("end_time"));
                List<JsonObject> clips = new ArrayList<>();
                for (JsonObject c : dev.clips) {
                    if (c.get("startTime").getAsLong() <= end && c.get("endTime").getAsLong() >= start) clips.add(c);
                }
                clips.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
                int size = Integer.parseInt(q.getOrDefault("size", "256"));
                return ok(page(clips, Integer.parseInt(q.getOrDefault("page_number", "1")), size).get("list"));
            }
            case "cloudstore/cloudstore-service/storage/document/clear/batch": {
                if (ck == null) return unauthorized();
                if (!state.canUse(ck, dev)) return err(1, "无权操作该设备");
                for (JsonElement k : body.getAsJsonArray("key")) {
                    dev.clips.removeIf(c -> c.get("key").getAsString().equals(k.getAsString()));
                    state.objects.remove(k.getAsString());
                    state.objects.remove(k.getAsString().replace(".media", ".jpg"));
                }
                return ok("ok");
            }
            case "v2/node/plan/getPlanList":
                return at == null ? unauthorized() : ok(state.data.get("mobilePlans"));
            case "v2/node/pay/create": {
                if (at == null) return unauthorized();
                Device d = state.device(str(body, "device_id"));
                JsonObject plan = state.plan("mobilePlans", str(body, "plan_id"));
                if (!state.canUse(at, d) || d.sim == null || plan == null) return err(1, "套餐不可用");
                Order o = state.newOrder(at, d.id, "4g", plan, str(plan, "selling_price"));
                return ok(payInfo(o, num(body, "payType", 0) == 1));
            }
            // mall
            case "mall/open/goods/hot/list": {
                JsonArray list = new JsonArray();
                for (JsonElement g : goods()) if (g.getAsJsonObject().get("hotGoods").getAsBoolean()) list.add(g);
                return ok(list);
            }
            case "mall/open/goods/page": {
                List<JsonElement> list = new ArrayList<>();
                boolean recommend = "true".equals(str(body, "recommendGoods"));
                for (JsonElement g : goods()) if (!recommend || g.getAsJsonObject().get("recommend").getAsBoolean()) list.add(g);
                JsonObject pp = body.getAsJsonObject("pageParam");
                return ok(page(list, num(pp, "pageNum", 1), num(pp, "pageSize", 10)));
            }
            case "mall/open/category/menu": {
                JsonArray list = new JsonArray();
                for (JsonElement e : state.data.getAsJsonObject("mall").getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject().deepCopy(), m = new JsonObject();
                    m.add("seconds", c.remove("seconds"));
                    m.add("first", c);
                    list.add(m);
                }
                return ok(list);
            }
            case "mall/cart/list": {
                if (at == null) return unauthorized();
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Integer> c : at.cart.entrySet()) {
                    JsonObject g = state.goods(c.getKey()), line = new JsonObject();
                    line.addProperty("specId", c.getKey());
                    line.addProperty("count", c.getValue());
                    line.add("cartPrice", g.get("minPrice"));
                    line.add("goodsName", g.get("goodsName"));
                    line.add("picUrl", g.get("picUrl"));
                    list.add(line);
                }
                return ok(list);
            }
            case "mall/goods/order/page": {
                if (at == null) return unauthorized();
                int status = num(body, "status", -1);
                List<JsonObject> list = new ArrayList<>();
                for (Order o : state.orders.values()) {
                    if (!"mall".equals(o.kind) || !o.user.equals(at.name)) continue;
                    JsonObject order = mallOrder(o);
                    if (status < 0 || status == order.getAsJsonObject("masterInfo").get("status").getAsInt()) list.add(0, order);
                }
                JsonObject pp = body.getAsJsonObject("pageParam");
                return ok(page(list, num(pp, "pageNum", 1), num(pp, "pageSize", 6)));
            }
            case "mall/personal/receiver/address/page":
                if (at == null) return unauthorized();
                return ok(page(at.addresses, num(body, "pageNum", 1), num(body, "pageSize", 40)));
            case "mall/personal/receiver/address/create":
            case "mall/personal/receiver/address/update": {
                if (at == null) return unauthorized();
                JsonObject a = null;
                if (p.endsWith("update")) {
                    for (JsonObject x : at.addresses) if (x.get("addressId").getAsString().equals(str(body, "addressId"))) a = x;
                    if (a == null) return err(1, "地址不存在");
                } else {
                    a = new JsonObject();
                    a.addProperty("addressId", String.valueOf(state.newId()));
                    at.addresses.add(a);
                }
                for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                    if (!"addressId".equals(f.getKey())) a.add(f.getKey(), f.getValue());
                }
                if (a.has("defaultAddr") && a.get("defaultAddr").getAsBoolean()) {
                    for (JsonObject x : at.addresses) if (x != a) x.addProperty("defaultAddr", false);
                }
                return ok("保存成功");
            }
        }
        Matcher m;
        if ((m = GOODS.matcher(p)).matches()) {
            String id = m.group(1);
            if ("list".equals(m.group(2))) {
                JsonArray list = new JsonArray();
                for (JsonElement e : state.data.getAsJsonObject("mall").getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!c.get("categoryId").getAsString().equals(id)) continue;
                    List<String> ids = new ArrayList<>();
                    ids.add(id);
                    for (JsonElement s : c.getAsJsonArray("seconds")) ids.add(s.getAsJsonObject().get("categoryId").getAsString());
                    for (JsonElement g : goods()) {
                        JsonObject go = g.getAsJsonObject();
                        if (!ids.contains(go.get("categoryId").getAsString())) continue;
                        JsonObject s = new JsonObject();
                        s.add("categoryId", go.get("categoryId"));
                        s.add("goodsId", go.get("goodsId"));
                        s.add("goodsName", go.get("goodsName"));
                        s.add("picUrl", go.get("picUrl"));
                        s.addProperty("minPrices", go.get("minPrice").getAsString());
                        list.add(s);
                    }
                }
                return ok(list);
            }
            for (JsonElement g : goods()) {
                JsonObject go = g.getAsJsonObject();
                if (!go.get("goodsId").getAsString().equals(id)) continue;
                if ("basic/info".equals(m.group(2))) return ok(go);
                JsonArray imgs = new JsonArray();
                JsonObject main = new JsonObject(), detail = new JsonObject();
                JsonArray mainUrls = new JsonArray();
                mainUrls.add(go.get("picUrl"));
                main.addProperty("imgType", 1);
                main.add("urls", mainUrls);
                detail.addProperty("imgType", 3);
                detail.add("urls", go.get("detailImgs"));
                imgs.add(main);
                imgs.add(detail);
                return ok(imgs);
            }
            // the images of a product that is gone are an empty list; its info is an error
            return "img/list".equals(m.group(2)) ? ok(new JsonArray()) : err(1, "商品不存在");
        }
        if ((m = AREA.matcher(p)).matches()) {
            JsonElement list = state.data.getAsJsonObject("mall").getAsJsonObject("areas").get(m.group(1));
            return ok(list == null ? new JsonArray() : list);
        }
        if ((m = ADDRESS_DELETE.matcher(p)).matches()) {
            if (at == null) return unauthorized();
            String id = m.group(1);
            return at.addresses.removeIf(x -> x.get("addressId").getAsString().equals(id)) ? ok("删除成功") : err(1, "地址不存在");
        }
        if (p.startsWith("v2/node/sim/")) {
            if (at == null) return unauthorized();
            String arg = p.substring(p.lastIndexOf('/') + 1);
            for (Device d : state.devicesOf(at.name)) {
                if (d.sim == null) continue;
                String iccid = d.sim.get("iccid").getAsString();
                if (p.contains("getIccIdByDeviceId") && d.id.equals(arg)) return ok(iccid);
                if (p.contains("getSimInfoById") && iccid.equals(arg)) return ok(simInfo(d));
            }
            return err(1, "未找到SIM卡");
        }
        return err(404, "接口不存在");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private JsonArray goods() {
        return state.data.getAsJsonObject("mall").getAsJsonArray("goods");
    }

    private static JsonObject user(User u, String thirdUserId) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", u.access);
        o.addProperty("refreshToken", u.refresh);
        o.addProperty("userName", u.name);
        o.addProperty("thirdUserId", thirdUserId);
        o.addProperty("accessTokenLifetime", ServerState.ACCESS_LIFE);
        o.addProperty("refreshTokenLifetime", ServerState.REFRESH_LIFE);
        return o;
    }

    /** The order as handed to the WeChat SDK (an object) or the Alipay SDK (an order string). */
    private JsonElement payInfo(Order o, boolean wechat) {
        String subject = str(o.plan, "planName") != null ? str(o.plan, "planName") : str(o.plan, "plan_name");
        if (!wechat) {
            return new JsonPrimitive("method=alipay.trade.app.pay&out_trade_no=" + o.no + "&total_amount=" + o.price
                    + "&subject=" + subject);
        }
        JsonObject w = new JsonObject();
        w.addProperty("appid", "");
        w.addProperty("partnerid", "");
        w.addProperty("prepayid", "wx" + o.no);
        w.addProperty("package", "Sign=WXPay");
        w.addProperty("noncestr", state.random(8));
        w.addProperty("timestamp", String.valueOf(o.created));
        w.addProperty("sign", "");
        w.addProperty("orderNo", o.no);
        return w;
    }

    private JsonObject simInfo(Device d) {
        JsonObject s = d.sim.deepCopy();
        long until = 0;
        for (Order o : state.orders.values()) {
            if (!"4g".equals(o.kind) || !d.id.equals(o.devId) || o.paidAt == 0) continue;
            until = Math.max(until, o.paidAt) + Long.parseLong(str(o.plan, "use_day")) * 86400;
            s.add("plan_name", o.plan.get("plan_name"));
            s.add("plan_id", o.plan.get("plan_id"));
        }
        if (until > now()) {
            s.addProperty("status", 0);
            s.addProperty("remain_days", (until - now()) / 86400);
        }
        return s;
    }

    // ---- OSS ----

    private MockResponse oss(RecordedRequest req, String path) {
        String key = decode(path);
        if ("PUT".equals(req.getMethod())) {
            state.objects.put(key, req.getBody().readByteArray());
            return new MockResponse();
        }
        byte[] b = state.objects.get(key);
        if (b == null && key.contains("/")) b = state.objects.get(key.substring(key.indexOf('/') + 1));
        if (b == null) return new MockResponse().setResponseCode(404);
        boolean png = b.length > 0 && b[0] == (byte) 0x89;
        return bytes(b, png ? "image/png" : key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
    }

    // ---- MessageType platform API ----

    private static MockResponse reply(String type, int code, JsonObject body) {
        JsonObject o = new JsonObject();
        o.addProperty("MessageType", type.replace("Request", "Response"));
        o.addProperty("ResultCode", code);
        o.add("Body", body);
        return json(o);
    }

    private MockResponse platform(String text) {
        JsonObject rq = JsonParser.parseString(text).getAsJsonObject();
        String type = str(rq, "MessageType");
        JsonObject b = rq.has("Body") && rq.get("Body").isJsonObject() ? rq.getAsJsonObject("Body") : new JsonObject();
        JsonObject out = new JsonObject();
        if ("LogoutRequest".equals(type)) return reply(type, 0, out);
        User u = state.byAccess(str(b, "AccessToken"));
        if (u == null) return reply(type, -20002, out);
        Device d = state.device(str(b, "DeviceId"));
        switch (type) {
            case "LoginRequest":
                return reply(type, 0, out);
            case "GetUserDeviceListRequest": {
                JsonArray list = new JsonArray();
                for (Device x : state.devicesOf(u.name)) {
                    state.upgrade(x);
                    JsonObject i = x.info.deepCopy();
                    i.addProperty("DeviceOwner", u.name.equals(x.owner) ? 1 : 0);
                    list.add(i);
                }
                out.add("DeviceList", list);
                return reply(type, 0, out);
            }
            case "CheckNewerVerRequest": {
                JsonElement fw = state.data.getAsJsonObject("firmware").get(str(b, "DeviceType"));
                return fw == null ? reply(type, -10010, out) : reply(type, 0, fw.getAsJsonObject());
            }
            case "GetDevicePushStateRequest":
            case "SetDevicePushStateRequest": {
                if (type.startsWith("Set")) {
                    for (JsonElement e : b.getAsJsonArray("DeviceList")) {
                        u.pushFlags.put(str(e.getAsJsonObject(), "DeviceId"), num(e.getAsJsonObject(), "PushFlag", 1));
                    }
                    return reply(type, 0, out);
                }
                JsonArray list = new JsonArray();
                for (Device x : state.devicesOf(u.name)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("DeviceId", x.id);
                    f.addProperty("PushFlag", u.pushFlags.getOrDefault(x.id, 1));
                    list.add(f);
                }
                out.add("DeviceList", list);
                return reply(type, 0, out);
            }
            case "GetBindTokenRequest":
                out.addProperty("BindToken", state.newBindToken(u, d == null ? null : d.id));
                return reply(type, 0, out);
            case "QueryUserBindResultRequest": {
                Object[] r = state.bindResult(str(b, "BindToken"));
                out.addProperty("ResultDescribe", (String) r[1]);
                return reply(type, (Integer) r[0], out).setHeadersDelay(state.bindAnswerDelay, TimeUnit.MILLISECONDS);
            }
            case "QueryDeviceBindRequest":
                out.addProperty("BindStatus", d.owner == null ? 0 : u.name.equals(d.owner) ? 1 : d.shares.contains(u.name) ? 2 : 3);
                return reply(type, 0, out);
            case "GetMsgListRequest":
            case "DelPushMsgRequest":
            case "SetReadedRequest":
                return messages(type, u, b);
        }
        if (!state.canUse(u, d)) return reply(type, -10004, out);
        boolean owner = u.name.equals(d.owner);
        switch (type) {
            case "AppGetDeviceParamRequest": {
                state.upgrade(d);
                JsonArray list = new JsonArray();
                for (JsonElement c : b.getAsJsonArray("CMDTypeList")) {
                    JsonObject e = new JsonObject();
                    e.add("CMDType", c);
                    JsonObject param = d.params.get(c.getAsString());
                    e.add("DeviceParam", param == null ? new JsonObject() : param.deepCopy());
                    list.add(e);
                }
                out.add("ParamArray", list);
                return reply(type, 0, out);
            }
            case "AppSetDeviceParamRequest":
                for (JsonElement e : b.getAsJsonArray("ParamArray")) {
                    String cap = str(e.getAsJsonObject(), "CMDType");
                    JsonObject param = d.params.computeIfAbsent(cap, k -> new JsonObject());
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().getAsJsonObject("DeviceParam").entrySet()) {
                        param.add(f.getKey(), f.getValue());
                    }
                }
                return reply(type, 0, out);
            case "GetShareUserListRequest": {
                JsonArray list = new JsonArray();
                for (String s : d.shares) list.add(s);
                out.add("UserList", list);
                return reply(type, 0, out);
            }
            case "BindSmartDeviceRequest": {
                String target = str(b, "UserName");
                if (!owner) return reply(type, -10004, out);
                User t = state.users.get(target);
                if (t == null) return reply(type, -10099, out);
                if (target.equals(d.owner) || d.shares.contains(target)) return reply(type, -10091, out);
                d.shares.add(target);
                JsonObject note = new JsonObject();
                note.addProperty("type", "device_share");
                note.addProperty("owner", u.name);
                StandInServer.publish("topic-notification", note.toString(), t.appId);
                return reply(type, 0, out);
            }
            case "UnbindSmartDeviceRequest": {
                String target = str(b, "UserName");
                if (u.name.equals(target) && owner) {
                    state.unbind(d);
                } else if (u.name.equals(target) || owner) {
                    d.shares.remove(target);
                    User t = state.users.get(target);
                    if (t != null) t.msgs.removeIf(m -> m.devId.equals(d.id));
                } else {
                    return reply(type, -10004, out);
                }
                return reply(type, 0, out);
            }
            case "ModifyDeviceAttrRequest":
                d.info.addProperty("DeviceName", str(b, "DeviceName"));
                return reply(type, 0, out);
            case "WakeUpDeviceRequest":
                if (num(d.info, "Status", 0) != 0) d.awakeUntil = now() + 60;
                return reply(type, 0, out);
            case "QueryDeviceOnlineStatusRequest": {
                int status = num(d.info, "Status", 0);
                // a sleeping device (2) answers 2 until it is woken, so the app knows to wake it
                out.addProperty("IsOnline", status == 2 && d.awakeUntil > now() ? 1 : status);
                return reply(type, 0, out);
            }
            case "BypassParamRequest":
                return bypass(type, d, b.getAsJsonObject("DeviceParam"));
        }
        return reply(type, -10003, out);
    }

    /** The camera commands passed through the platform (app and SDK). */
    private MockResponse bypass(String type, Device d, JsonObject in) {
        int cmd = num(in, "CMDType", 0);
        JsonObject p = new JsonObject(), out = new JsonObject();
        p.addProperty("CMDType", cmd);
        out.addProperty("DeviceId", d.id);
        out.add("DeviceParam", p);
        if (num(d.info, "Status", 0) == 0) return reply(type, -20005, out);
        switch (cmd) {
            case 4372:
                state.startUpgrade(d, str(in, "upgrade_version"));
                break;
            case 4376: {
                JsonObject battery = d.params.get("cap29");
                p.addProperty("p2p_state", 1);
                p.addProperty("charging", 0);
                p.addProperty("battery", battery == null ? 100 : num(battery, "battery_level", 100));
                break;
            }
            case 4400:
                p.addProperty("result", 0);
                break;
            default: {
                // the camera's own commands (TF card, parameters, PTZ): answered by the camera stand-in (stubs/shadows)
                JsonObject req = new JsonObject(), body = new JsonObject();
                body.addProperty("DeviceId", d.id);
                body.add("DeviceParam", in);
                req.add("Body", body);
                return json(JsonParser.parseString(StandInCamera.bypass(req.toString())).getAsJsonObject());
            }
        }
        return reply(type, 0, out);
    }

    /**
     * A mall order as My Orders lists it: unpaid (0) while its time to pay runs, then cancelled (6);
     * once paid, waiting to be shipped (2).
     */
    private static JsonObject mallOrder(Order o) {
        long left = o.created + ServerState.PAY_LIFE - now();
        JsonObject m = new JsonObject(), order = new JsonObject();
        m.addProperty("orderId", o.no);
        m.addProperty("userName", o.user);
        m.addProperty("status", o.paidAt > 0 ? 2 : left > 0 ? 0 : 6);
        m.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.created * 1000)));
        m.addProperty("payRemainingTime", o.paidAt > 0 ? 0 : Math.max(0, left));
        m.addProperty("payPrice", o.price);
        order.add("masterInfo", m);
        order.add("details", o.lines);
        return order;
    }

    private MockResponse messages(String type, User u, JsonObject b) {
        long begin = lng(b, "UTCTimeBegin"), end = lng(b, "UTCTimeEnd");
        JsonObject out = new JsonObject();
        if ("GetMsgListRequest".equals(type)) {
            long cursor = lng(b, "MsgId");
            int n = num(b, "Offset", 10);
            JsonArray devs = b.has("DeviceIdList") && b.get("DeviceIdList").isJsonArray() ? b.getAsJsonArray("DeviceIdList") : new JsonArray();
            JsonArray types = b.has("MsgTypeList") && b.get("MsgTypeList").isJsonArray() ? b.getAsJsonArray("MsgTypeList") : new JsonArray();
            List<Msg> list = new ArrayList<>(u.msgs);
            list.sort((x, y) -> Long.compare(y.id, x.id));
            JsonArray msgs = new JsonArray();
            for (Msg m : list) {
                if (msgs.size() >= n) break;
                if (m.time < begin || m.time > end || cursor > 0 && m.id >= cursor) continue;
                if (devs.size() > 0 && !devs.contains(new JsonPrimitive(m.devId))) continue;
                if (types.size() > 0 && !types.contains(new JsonPrimitive(m.type))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("MsgId", m.id);
                o.addProperty("DeviceId", m.devId);
                o.addProperty("Url", m.url);
                o.addProperty("IsReaded", m.read);
                o.addProperty("Type", m.type);
                o.addProperty("Time", m.time);
                msgs.add(o);
            }
            out.add("Msgs", msgs);
            return reply(type, 0, out);
        }
        List<Long> ids = new ArrayList<>();
        boolean all = num(b, "IsSelectAll", 0) == 1;
        if (!all && b.has("MsgParamList") && b.get("MsgParamList").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("MsgParamList")) ids.add(lng(e.getAsJsonObject(), "MsgId"));
        }
        for (Msg m : new ArrayList<>(u.msgs)) {
            if (all ? m.time < begin || m.time > end : !ids.contains(m.id)) continue;
            if ("DelPushMsgRequest".equals(type)) u.msgs.remove(m);
            else m.read = 1;
        }
        return reply(type, 0, out);
    }

    // ---- push WebSocket ----

    /** One app's push socket: its heartbeat names the user whose pushes it then gets. */
    private class PushSocket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            if (!"AppHeartRequest".equals(str(m, "MessageType"))) return;
            JsonObject b = m.has("Body") && m.get("Body").isJsonObject() ? m.getAsJsonObject("Body") : new JsonObject();
            String token = str(b, "AccessToken");
            boolean valid = state.byAccess(token) != null;
            if (valid) StandInServer.sockets.put(ws, token);
            JsonObject r = new JsonObject();
            r.addProperty("MessageType", "AppHeartResponse");
            r.addProperty("ResultCode", valid ? 0 : -20002);
            r.add("Body", new JsonObject());
            ws.send(r.toString());
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            StandInServer.sockets.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            StandInServer.sockets.remove(ws);
        }
    }
}
