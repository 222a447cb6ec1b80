package com.obravia.platform.api.request;

/**
 * 编辑宠物信息
 */
public class ModifyPetInfoRequest extends Request {

    /**
     * @param userName 用户名
     * @param petId 宠物ID
     * @param petName 宠物名称
     * @param petType 宠物类型
     * @param petKind 宠物种类
     * @param petAge 宠物年龄
     * @param petWeight 宠物体重
     * @param petHobby 宠物爱好
     * @param petHeadUrl 宠物头像URL
     */
    public ModifyPetInfoRequest(String userName, int petId, String petName, int petType, String petKind,
                                String petAge, float petWeight, String petHobby, String petHeadUrl) {
        super("ModifyPetInfoRequest");
        Body body = new Body();
        // UserName is inherited from Request.SessionBody; petId selects which record is edited.
        body.UserName = userName;
        body.PetId = petId;
        body.PetName = petName;
        body.PetType = petType;
        body.PetKind = petKind;
        // PetAge is a free-form String while PetWeight is a float; both are stored as given.
        body.PetAge=petAge;
        body.PetWeight = petWeight;
        body.PetHobby = petHobby;
        body.PetHeadUrl = petHeadUrl;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        int PetId;
        String PetName;
        int PetType;
        String PetKind;
        String PetAge;
        float PetWeight;
        String PetHobby;
        String PetHeadUrl;
    }
}
