// Stand-in for UpdateAppUtils' dialog settings (the library is not served as a jar).
package model;

public class UiConfig {

    private String uiType;
    private Integer customLayoutId;

    /**
     * "CUSTOM" shows the layout set with setCustomLayoutId.
     */
    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public String getUiType() {
        return uiType;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }
}
