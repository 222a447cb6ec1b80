/*
 * Extracts the speaker volume from the getSpeakerVolume reply. The inherited gson decodes the JSON
 * into Response, its Body and that body's DeviceParam, and the Volume key lands in the public
 * volume field when none of the three is null.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSpeakerVolumeResult
      extends DevResult {

   public int volume;

   /**
    * This constructor takes no custom value, so 0 is passed to DevResult for it.
    */
   public GetSpeakerVolumeResult(int netId, int errorCode, String result) {
      super(0, DevCmd.getSpeakerVolume, netId, errorCode, result);
   }

   @Override
   protected void parserJson(String result) {
      Response response = gson.fromJson(result, Response.class);
      if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
         this.volume = response.Body.DeviceParam.Volume;
      }
   }

   public class Response
         extends BaseResponse {
      public Response() {
      }

      public GetSpeakerVolumeResult.Response.DevBody Body;

      public class DevBody
            extends BaseResponse.DevResponseBody {

         public DevBody() {
         }

         public GetSpeakerVolumeResult.Response.Param DeviceParam;
      }

      public class Param
            extends DevResponse.ResponseDeviceParam {
         public Param() {
         }

         /**
          * Capitalised to match the reply's key; renaming it changes which key is bound.
          */
         public int Volume;
      }
   }
}
