/*
 * Holds a parsed MQTT message: its type string and the owner it names.
 */
package cn.melveno.smarthouse.model.socket.imp;

/**
 * MQTT notification, e.g. {"type":"device_share","owner":"..."}.
 */
public class MqttResultBean {
    private String type;
    private String owner;

    public String getType() {
        return type;
    }

    public String getOwner() {
        return owner;
    }
}
