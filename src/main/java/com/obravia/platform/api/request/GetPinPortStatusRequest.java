/*
 * Builds a "GetPinPortStatusRequest" message listing the peripheral port names to query.
 */
package com.obravia.platform.api.request;

import java.util.ArrayList;
import java.util.List;

/*
获取可插拔外设的插拔状态
*/
public class GetPinPortStatusRequest extends Request {

    public GetPinPortStatusRequest(String[] pinportName) {
        super("GetPinPortStatusRequest");

        Body body = new Body();
        // A null or empty array leaves PinPortList null rather than an empty list. For example,
        // {"a", "b"} gives a two-item list in the same order.
        if (pinportName != null && pinportName.length > 0) {
            body.PinPortList = new ArrayList<>();
            for (String str : pinportName) {
                body.PinPortList.add(str);
            }
        }
        this.Body = body;
    }

    /**
     * Package-private inner class holding the optional port-name list.
     */
    class Body extends SessionBody {
        public List<String> PinPortList;
    }
}
