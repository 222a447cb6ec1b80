/*
 * Keeps one MQTT client for the app over SSL: startConnect builds the client and its options, then
 * connects asynchronously. Each completed connection, whether the first or an automatic reconnect,
 * subscribes to two topics at QoS 1, and every arriving payload is decoded to a String and handed
 * to the registered MessageHandlerCallBack. The login user name is the appID encrypted with AES
 * and then Base64-encoded. destroy detaches and disconnects the client and drops its reference.
 */
package cn.melveno.smarthouse.model.socket;

import android.util.Base64;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.help.Constant;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTManagers {
    private static MQTTManagers mInstance;
    private MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mqttConnectOptions;
    private static final String TAG = "MQTTManager";

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two racing threads from each making one.
     */
    public static MQTTManagers getInstance() {
        if (mInstance == null) {
            synchronized (MQTTManagers.class) {//同步锁
                if (mInstance == null) {
                    mInstance = new MQTTManagers();
                }
            }
        }
        return mInstance;
    }

    /**
     * Its UTF-8 bytes are the AES key for the user name, so their count must be a valid AES key
     * size of 16, 24 or 32.
     */
    private static final String pubKey = "YOUR_AES_KEY_16B";



    private MQTTManagers() {
        LogUtils.e(TAG, "MQ====" + TAG + "====" + Constant.appID+"   lenth"+Constant.appID.length());
    }


    /**
     * 创建MQTT客户端
     */
    private void initMqttClient() {
        // Each call makes a fresh client with appID as client id and the application context,
        // replacing the previous reference.
        mqttAndroidClient = new MqttAndroidClient(MyApplication.getInstance(), "ssl://mqtt.example:83", Constant.appID);
        // The callback is set before connect so connectComplete also fires for the first
        // connection, not just for reconnects.
        mqttAndroidClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                //连接完成之后自动订阅主题
                LogUtils.e(TAG, "connectComplete===========" + reconnect + "  " + serverURI);
                // Subscribing here, rather than once after connect, restores the topics after
                // every automatic reconnect.
                subTopPic();
            }

            @Override
            public void connectionLost(Throwable cause) {
                LogUtils.e(TAG, "connectionLost===========");
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                //订阅消息回调
                LogUtils.e(TAG, "messageArrived===========" + topic);
                if (callBack != null) {
                    // The payload is decoded with the platform default charset.
                    callBack.messageSuccess(topic, new String(message.getPayload()));
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                //发送消息回调
            }
        });
        mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setAutomaticReconnect(true);//会自动重连
        mqttConnectOptions.setCleanSession(false);//设为true，断开后服务器不保存消息
        // AES/ECB/PKCS5Padding with no IV: for example, a 16-byte appID pads to 32 bytes of
        // ciphertext.
        byte[] bytesAES = EncryptUtils.encryptAES(Constant.appID.getBytes(StandardCharsets.UTF_8), pubKey.getBytes(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", null);
        // Flag 0 is Base64.DEFAULT, which adds line breaks; the regex strips whitespace and
        // literal '*' characters, so 32 bytes become a single 44-character line.
        mqttConnectOptions.setUserName(Base64.encodeToString(bytesAES, 0).replaceAll("[\\s*\t\n\r]", ""));
        // Both this value and the keep-alive below are in seconds.
        mqttConnectOptions.setConnectionTimeout(60);// 设置连接超时时间
        mqttConnectOptions.setKeepAliveInterval(13);//心跳包发送间隔
    }

    /**
     * 方法说明：连接MQTT服务器，订阅消息
     */
    private void doClientConnection() {
        try {
            if (null != mqttAndroidClient && null != mqttConnectOptions) {
                mqttAndroidClient.connect(mqttConnectOptions, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken iMqttToken) {
                        LogUtils.e(TAG, "MQTT连接成功=====onSuccess");
                        // Once connected, up to 100 publishes made while offline are held in
                        // memory only; when the buffer is full, further publishes fail rather than
                        // evicting the oldest.
                        DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                        //是否缓冲
                        disconnectedBufferOptions.setBufferEnabled(true);
                        //缓冲大小
                        disconnectedBufferOptions.setBufferSize(100);
                        //是否保存到本地
                        disconnectedBufferOptions.setPersistBuffer(false);
                        disconnectedBufferOptions.setDeleteOldestMessages(false);
                        mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
                    }

                    @Override
                    public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        LogUtils.e(TAG, "MQTT连接失败=====onFailure" + throwable.toString());
                        // Automatic reconnect only follows a first success, so a failed first
                        // connect starts the client's own reconnect cycle.
                        mqttAndroidClient.reconnect();
                    }
                });
            }
        } catch (Exception e) {
            // Synchronous connect errors are logged and swallowed, so startConnect does not report
            // them.
            LogUtils.e(TAG, "连接崩溃=" + e.getMessage());

        }
    }


    private void subTopPic() {
        //订阅自己需要的消息
        subscribeToTopic("topic-cmd");
        subscribeToTopic("topic-notification");
    }

    /**
     * 启动连接SERVER
     */
    public void startConnect() {
        // Order matters: connecting needs the client and options built first.
        initMqttClient();
        doClientConnection();
    }

    /**
     * 订阅主题
     */
    private void subscribeToTopic(String topic) {
        try {
            // QoS 1 is at-least-once delivery, so the callback may see the same message twice.
            mqttAndroidClient.subscribe(topic, 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogUtils.d(TAG, topic + " 订阅成功");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.d(TAG, topic + " 订阅失败" + exception);
                }
            });


        } catch (MqttException ex) {
            // Synchronous subscribe errors are rethrown unchecked, so they escape from
            // connectComplete.
            throw new RuntimeException(ex);
        }
    }

    public void destroy() {
        if (mqttAndroidClient != null) {
            try {
                // Detaches the client from the Android service first, then waits 50 ms before
                // checking whether it is still connected.
                mqttAndroidClient.unregisterResources();
                Thread.sleep(50);
                LogUtils.e(TAG, "====" + mqttAndroidClient.isConnected());
                if (mqttAndroidClient.isConnected()) {
                    mqttAndroidClient.disconnect();
                }

            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // Reached only when no exception was thrown; afterwards the manager needs startConnect
            // again.
            mqttAndroidClient = null;
        }
    }

    public interface MessageHandlerCallBack {
        void messageSuccess(String topic, String msg);
    }

    /**
     * Read on each arriving message, so it can be swapped at any time; while it is null, messages
     * are only logged.
     */
    public MessageHandlerCallBack callBack;

    public void setMessageHandlerCallBack(MessageHandlerCallBack messageHandlerInterFace) {
        this.callBack = messageHandlerInterFace;
    }
}
