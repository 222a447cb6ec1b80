/*
 * Builds a request carrying a device's id, vendor code, product type and its software, frame and
 * compiler versions in Body. It is serialized through toJSONSkip, as CheckAppVersionRequest is.
 */
package com.obravia.platform.api.request;

/**
 * 查询设备是否有新版本. Sent to the update server without a session, so the body is a plain one.
 */
public class QueryNewerVersionUPSRequest extends Request {

    public QueryNewerVersionUPSRequest(String deviceId, String vendorCode, String prodType,
                                       String softVersion, String frameVersion, String compilerVersion) {
        // The message type is passed as a string literal rather than a MsgType constant.
        super("QueryNewerVersionUPSRequest");
        Body body = new Body();
        body.DeviceId = deviceId;
        body.VendorCode = vendorCode;
        body.ProdType = prodType;
        body.SoftVersion = softVersion;
        body.FrameVersion = frameVersion;
        body.CompilerVersion = compilerVersion;
        this.Body = body;
    }

    @Override
    public String toJSON() {
        return toJSONSkip();
    }

    class Body {
        public String DeviceId;
        public String VendorCode;
        public String ProdType;
        public String SoftVersion;
        public String FrameVersion;
        public String CompilerVersion;
    }
}
