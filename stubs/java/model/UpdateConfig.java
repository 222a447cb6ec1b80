// Stand-in for UpdateAppUtils' update settings (the library is not served as a jar). The download
// posts no notification, so showNotification is not kept; a forced update cannot be cancelled.
package model;

public class UpdateConfig {

    private boolean checkWifi;
    private String apkSaveName;
    private boolean alwaysShowDownLoadDialog;
    private boolean force;

    /**
     * true: on a phone that is not on Wi-Fi the user is asked before the download starts.
     */
    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public boolean isCheckWifi() {
        return checkWifi;
    }

    public void setApkSaveName(String apkSaveName) {
        this.apkSaveName = apkSaveName;
    }

    public String getApkSaveName() {
        return apkSaveName;
    }

    public void setShowNotification(boolean showNotification) {
    }

    /**
     * true: the dialog stays up during the download, its update button showing the percentage.
     */
    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean isAlwaysShowDownLoadDialog() {
        return alwaysShowDownLoadDialog;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
