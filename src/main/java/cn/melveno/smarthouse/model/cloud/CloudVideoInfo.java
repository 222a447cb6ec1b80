/*
 * Describes one cloud-stored video clip: where it is stored, its URLs, its time span and its alarm
 * type.
 */
package cn.melveno.smarthouse.model.cloud;

public class CloudVideoInfo {

    public String bucket;
    public String key;
    public String filePath;
    public String url;
    public String picUrl;
    public long startTime;
    public long endTime;
    public int alarmType;

}
