/*
 * Reads the add-pet reply and keeps the new pet id.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.AddUserPetResponse;

public class AddUserPetResult extends PlatResult {

    public int petId;

    public AddUserPetResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.addUserPet, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        AddUserPetResponse response = gson.fromJson(json, AddUserPetResponse.class);
        // petId stays 0 unless the constructor's responseCode is 0 and the reply has a Body, so 0
        // also means no id was returned.
        if(responseCode == 0 && response.Body != null) {
            petId = response.Body.PetId;
        }
    }
}
