// Stand-in for UpdateAppUtils' update settings (the library is not served as a jar). No APK is
// downloaded, so only force matters: a forced update cannot be cancelled.
package model;

public class UpdateConfig {

    private boolean force;

    public void setCheckWifi(boolean checkWifi) {
    }

    public void setApkSaveName(String apkSaveName) {
    }

    public void setShowNotification(boolean showNotification) {
    }

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }
}
