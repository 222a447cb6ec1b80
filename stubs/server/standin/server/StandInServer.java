// Stand-in for the app's servers, started in-process by the tests and the start: one TLS
// MockWebServer on 127.0.0.1:443 (ApiDispatcher: REST, MessageType platform hosts, push WebSocket,
// OSS, CDN images) and a Moquette MQTT broker on 127.0.0.1:83 over TLS, standing in for
// ssl://mqtt.example:83. The host names reach 127.0.0.1 through the JVM hosts file
// (stubs/server/hosts); the key comes from the store that stubs/server/mkcert.sh makes at build
// time (-Dstandin.keystore, default target/standin/server.p12, password "standin"). The same
// dispatcher also answers plain HTTP on 127.0.0.1:8000, the proxy that -Dhttp.proxyHost points
// every plain-http request at, so none reaches a fixed IP address that the code names.
package standin.server;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContextBuilder;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ServerSocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonObject;

import okhttp3.Protocol;
import okhttp3.WebSocket;
import okhttp3.mockwebserver.MockWebServer;

public final class StandInServer {
    /** The AES key the app encrypts its MQTT user name (its client id) with. */
    private static final String MQTT_KEY = "YOUR_AES_KEY_16B";

    /** Open push sockets and the access token each last sent in its heartbeat. */
    static final Map<WebSocket, String> sockets = new ConcurrentHashMap<>();

    /** The connections the TLS server accepted, which a network drop closes. */
    private static final Set<Socket> connections = ConcurrentHashMap.newKeySet();

    /** MQTT clients connected now and subscribed to the app's command topic. */
    private static final Set<String> listening = ConcurrentHashMap.newKeySet();

    /** How many MQTT connects the broker still turns away, as one out of reach does. */
    private static final AtomicInteger mqttRefusals = new AtomicInteger();

    private static ServerState state;
    private static MockWebServer web, plain;
    private static Server broker;

    private StandInServer() {
    }

    /** Starts the server and the broker once; later calls return the running state. */
    public static synchronized ServerState start() throws IOException, GeneralSecurityException {
        if (web != null) return state;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "standin".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        state = new ServerState();
        web = new MockWebServer();
        web.setServerSocketFactory(new ServerSocketFactory() {
            // MockWebServer makes its socket unbound and binds it itself
            @Override
            public ServerSocket createServerSocket() throws IOException {
                return new ServerSocket() {
                    @Override
                    public Socket accept() throws IOException {
                        Socket s = super.accept();
                        connections.removeIf(Socket::isClosed);
                        connections.add(s);
                        return s;
                    }
                };
            }

            @Override
            public ServerSocket createServerSocket(int port) {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog) {
                throw new UnsupportedOperationException();
            }

            @Override
            public ServerSocket createServerSocket(int port, int backlog, InetAddress address) {
                throw new UnsupportedOperationException();
            }
        });
        web.useHttps(tls.getSocketFactory(), false);
        web.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        web.setDispatcher(new ApiDispatcher(state));
        web.start(InetAddress.getByName("127.0.0.1"), 443);
        plain = new MockWebServer();
        plain.setDispatcher(web.getDispatcher());
        plain.start(InetAddress.getByName("127.0.0.1"), 8000);

        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("ssl_port", "83");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "stand-in";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) {
                // the app subscribes topic-cmd, then topic-notification: with the last it gets both
                if ("topic-notification".equals(msg.getTopicFilter())) listening.add(msg.getClientID());
            }

            @Override
            public void onDisconnect(InterceptDisconnectMessage msg) {
                listening.remove(msg.getClientID());
            }

            @Override
            public void onConnectionLost(InterceptConnectionLostMessage msg) {
                listening.remove(msg.getClientID());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        }), () -> {
            try {
                return SslContextBuilder.forServer(kmf).build();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }, (clientId, userName, password) -> mqttRefusals.getAndUpdate(n -> Math.max(0, n - 1)) == 0
                && clientId != null && clientId.equals(mqttClientOf(userName)), null);
        System.out.println("[stand-in] servers on 127.0.0.1:443 (https, wss), :8000 (http proxy), :83 (mqtt over TLS)");
        return state;
    }

    /** Whether the install clientId is connected to the broker and gets the app's topics. */
    public static boolean listening(String clientId) {
        return listening.contains(clientId);
    }

    /** The broker turns away the next connects, as when the phone cannot reach it. */
    public static void refuseMqtt(int connects) {
        mqttRefusals.set(connects);
    }

    public static ServerState state() {
        return state;
    }

    /** Forgets every account, device, message and order, for a test that starts afresh. */
    public static synchronized ServerState reset() {
        state = new ServerState();
        ApiDispatcher d = new ApiDispatcher(state);
        web.setDispatcher(d);
        plain.setDispatcher(d);
        sockets.clear();
        mqttRefusals.set(0);
        return state;
    }

    /** The client id that the app encrypted into its MQTT user name, or null. */
    private static String mqttClientOf(String userName) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MQTT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(userName)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Publishes a notice on the app's topic for the install appId. The app's topics are the same for
     * every client, so it is sent only while that install's client is connected.
     */
    static void publish(String topic, String payload, String appId) {
        if (broker == null || appId == null) return;
        for (ClientDescriptor c : broker.listConnectedClients()) {
            if (!appId.equals(c.getClientID())) continue;
            broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                    .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8))
                    .build(), "stand-in");
            System.out.println("[stand-in] MQTT " + topic + ": " + payload);
            return;
        }
    }

    /**
     * The phone's network drops: every connection to the TLS server closes, the app's push socket
     * among them, which the server forgets at once. The app connects again as it does after a drop.
     */
    public static void dropConnections() {
        sockets.clear();
        for (Socket s : connections) {
            connections.remove(s);
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The push service restarts: it closes every push socket with a close frame and forgets it. */
    public static void closePushSockets() {
        for (WebSocket ws : sockets.keySet()) {
            sockets.remove(ws);
            ws.close(1001, "restart");
        }
    }

    /** Sends a push to every socket whose heartbeat token is the user's current access token. */
    static void push(String userName, JsonObject msg) {
        for (Map.Entry<WebSocket, String> s : sockets.entrySet()) {
            ServerState.User u = state.byAccess(s.getValue());
            if (u != null && u.name.equals(userName)) s.getKey().send(msg.toString());
        }
    }

    /** A plain placeholder image, one solid colour chosen by the name. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
