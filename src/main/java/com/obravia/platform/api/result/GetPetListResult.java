/*
 * Reads the user's pet list from a JSON reply. response parses the body into GetPetListResponse
 * and stores Body.UserName. It then maps each Pet entry into a PetInfo in petInfoList.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.PetInfo;
import com.obravia.platform.api.response.GetPetListResponse;

import java.util.ArrayList;
import java.util.List;

public class GetPetListResult extends PlatResult {
    public String userName;
    public List<PetInfo> petInfoList;

    public GetPetListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getPetList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetPetListResponse ret = gson.fromJson(body,GetPetListResponse.class);
        // Returns early when responseCode is nonzero or the reply has no Body, leaving userName
        // and petInfoList null.
        if( responseCode != 0 || ret.Body == null) {
            return;
        }

        userName = ret.Body.UserName;
        petInfoList = new ArrayList<PetInfo>();
        // A null PetList gives an empty petInfoList, so once the check above passes the list is
        // never null.
        for (int i = 0; ret.Body.PetList != null && i < ret.Body.PetList.size(); i++) {
            GetPetListResponse.Pet pet = ret.Body.PetList.get(i);
            PetInfo info = new PetInfo();
            info.feederId = pet.FeederId;
            info.feederName = pet.FeederName;
            info.petAge = pet.PetAge;
            info.petHeadUrl  = pet.PetHeadUrl;
            info.petHobby = pet.PetHobby;
            info.petId  = pet.PetId;
            info.petKind = pet.PetKind;
            info.petName = pet.PetName;
            info.petType = pet.PetType;
            info.petWeight = pet.PetWeight;
            petInfoList.add(info);
        }
    }
}
