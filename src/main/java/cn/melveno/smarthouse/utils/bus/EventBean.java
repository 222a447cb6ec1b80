/*
 * Carries a typed payload together with the origin tag that receivers match on. The no-argument
 * constructor plus setters builds the same event step by step.
 */
package cn.melveno.smarthouse.utils.bus;

/**
 * EventBus事件，origin为EventBusUtils中的事件标识
 */
public class EventBean<T> {

    private String origin;
    private String uuid;
    private T object;

    public EventBean() {
    }

    public EventBean(String origin, T object) {
        this.origin = origin;
        this.object = object;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
