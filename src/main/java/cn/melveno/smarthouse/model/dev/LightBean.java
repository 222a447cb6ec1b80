/*
 * Describes one selectable sound-and-light entry. The constructor sets only the label and value
 * and leaves url unset.
 */
package cn.melveno.smarthouse.model.dev;

/**
 * One sound-and-light option: its label, the value sent to the device (count or seconds) and,
 * for a sound, the url of the audio.
 */
public class LightBean {
    private String name;
    private int type;
    /**
     * The constructor never sets this, so an entry built in code returns null from getUrl.
     */
    private String url;

    public LightBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
