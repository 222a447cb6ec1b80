/*
 * Holds app-update metadata as one shared, process-wide instance, so every screen reads and writes
 * the same values. The getters for the remarks and the version supply fallback text while those
 * fields are null.
 */
package cn.melveno.smarthouse.model.bean;

public class UpdateInfo {

    /**
     * 更新单例
     **/
    private static volatile UpdateInfo instance;

    /**
     * Exposed as getAppUrl and setAppUrl, so those accessor names differ from the field name.
     */
    private String apkUrl;//安装包下载地址

    private String updateDesc;//更新内容

    /**
     * Has no default value and is not included in toString.
     */
    private int updateType;

    private String newVersion;//版本号;格式为x.x.x;如1.0.0

    private boolean forceUpdate;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * The constructor is private, so getInstance is the only way to obtain an object.
     */
    private UpdateInfo() {
    }

    /**
     * Uses double-checked locking. The static field is volatile, which lets a second thread see a
     * fully built object once the field is non-null.
     */
    public static UpdateInfo getInstance() {
        if (instance == null) {
            synchronized (UpdateInfo.class) {
                // This second check stops two threads that both saw null from each creating an
                // instance.
                if (instance == null) {
                    instance = new UpdateInfo();
                }
            }
        }
        return instance;
    }

    public String getAppUrl() {
        return apkUrl;
    }

    public void setAppUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getUpdateRemarks() {
        if (updateDesc == null) {
            // The fallback remark is returned only while updateDesc is null; an empty string is
            // returned unchanged.
            return "1.优化软件功能";
        } else {
            return updateDesc;
        }
    }

    public void setUpdateRemarks(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getVerisonCode() {
        if (newVersion == null) {
            // Returns "1.0.0" until setVerisonCode supplies a value.
            return "1.0.0";
        } else {
            return newVersion;
        }
    }

    public void setVerisonCode(String newVisonCode) {
        this.newVersion = newVisonCode;
    }

    /**
     * The new version is printed under the label currentVersion.
     */
    @Override
    public String toString() {
        return "UpdateInfo{" +
                "apkUrl='" + apkUrl + '\'' +
                ", updateDesc='" + updateDesc + '\'' +
                ", currentVersion='" + newVersion + '\'' +
                ", forceUpdate=" + forceUpdate +
                '}';
    }
}
