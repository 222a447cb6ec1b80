/*
 * Plain holder for a storage endpoint, temporary credentials with their expiration, and the device
 * id and creator they belong to.
 */
package cn.melveno.smarthouse.model.bean;

public class OssInfo {

    public String endPoint;
    public String Expiration;
    public String key;
    public String secret;
    public String token;

    public String deviceid;
    public String creater;
}
