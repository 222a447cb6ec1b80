/*
 * Plain record for one recognised contact: avatar and model URLs, name, sex, age, relation, visit
 * statistics and a face ID.
 */
package com.obravia.platform.api.domain;

public class AiAcquaintance {

    /**
     * 头像路径
     */
    public String curUrl;

    /**
     * 联系人姓名
     */
    public String name;

    /**
     * 性别
     */
    public int sex;
    public int age;

    public String relation;       //关系

    public int isBack;
    public int frequency;
    public String lastTime;
    public String modeUrl;

    public int faceID;

}
