/*
 * Reads the available voice prompts from a JSON reply. response parses the body into the nested
 * Response and maps each Param in Body.VoiceList into a VoiceInfo kept in voiceInfos.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.VoiceInfo;
import com.obravia.platform.api.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetVoiceInfoListResult extends PlatResult {

    public GetVoiceInfoListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getVoiceInfoList, responseCmd, responseCode, body);
    }
    /**
     * Null unless both Body and VoiceList are present; an empty VoiceList gives an empty list.
     */
    public List<VoiceInfo> voiceInfos;
    @Override
    protected void response(String body) {
        Response response = gson.fromJson(body, Response.class);
        if (response.Body != null && response.Body.VoiceList != null) {
            voiceInfos = new ArrayList<VoiceInfo>();
            for (Param param : response.Body.VoiceList) {
                VoiceInfo info = new VoiceInfo();
                info.voicePlayId = param.VoicePlayId;
                info.voiceUrl = param.VoiceUrl;
                info.playLanguage = param.PlayLanguage;
                info.describe = param.Describe;
                voiceInfos.add(info);
            }

        }
    }
    static class Response extends BaseResponse {
        public ResponseBody Body;
        public class ResponseBody{
            public List<Param> VoiceList;
        }

    }
    /**
     * The fields are package-private and have no setters. The JSON parser fills them by name, so
     * renaming one leaves it at its default without any error.
     */
    static class Param{
        int VoicePlayId;
        String VoiceUrl;
        String PlayLanguage;
        String Describe;

    }
}
