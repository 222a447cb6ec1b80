/*
 * Plain record of one pet and its feeder: IDs, name, kind, sex, hobby, avatar URL, age as text and
 * weight as a float.
 */
package com.obravia.platform.api.domain;

public class PetInfo {

    /**
     * 宠物Id
     */
    public int petId;

    /**
     * 喂食器Id
     */
    public String feederId;

    /**
     * 宠物名称
     */
    public String petName;

    /**
     * 种类
     */
    public String petKind;

    /**
     * 性别
     */
    public int petType;

    /**
     * 爱好
     */
    public String petHobby;

    /**
     * 宠物头像Url
     */
    public String petHeadUrl;

    /**
     * 宠物年龄
     */
    public String petAge;

    /**
     * 宠物体重
     */
    public float petWeight;

    /**
     * Feeder display name, paired with feederId.
     */
    public String feederName;
}
