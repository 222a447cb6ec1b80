/*
 * Robolectric tests of UlifeResultParser.parser, which turns a camera command's JSON into a
 * DevResult subclass chosen by the CMDType in DeviceParam. reply() builds a BypassParamResponse
 * with the given ResultCode and a fixed DeviceParam that parses to KeepAliveResult. The other
 * tests pass the JSON of unanswered requests with a link code of -101, and a timer list reply.
 */
package com.obravia.platform.api;

import static org.junit.Assert.assertEquals;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.IotGetTimeingResult;
import com.obravia.platform.device.result.IotSetTimeingResult;
import com.obravia.platform.device.result.KeepAliveResult;
import com.obravia.platform.device.ulife.request.IotSetTimeingRequest;
import com.obravia.platform.device.ulife.request.UlifeDevRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera commands' replies (UlifeConnection's keepAliveSyn casts what this parser gives). */
@RunWith(RobolectricTestRunner.class)
public class UlifeResultParserTest {

    private static String reply(int resultCode) {
        return "{\"MessageType\":\"BypassParamResponse\",\"ResultCode\":" + resultCode + ",\"Body\":{\"DeviceId\":\"A1W600000003\","
                + "\"DeviceParam\":{\"CMDType\":4377,\"p2p_state\":1,\"charging\":1,\"battery\":76}}}";
    }

    @Test
    public void replyIsParsedByItsCmdTypeWithTheCamerasResultCode() {
        // The second argument is the link's code; with 0 here, the response code comes from the
        // reply's ResultCode, as the -7 case checks.
        KeepAliveResult ok = (KeepAliveResult) UlifeResultParser.parser(0, 0, reply(0), 0, null);
        assertEquals(DevResult.DevCmd.keepAlive, ok.getDevCmd());
        assertEquals(76, ok.battery);
        assertEquals(1, ok.charging);
        assertEquals(-7, UlifeResultParser.parser(0, 0, reply(-7), 0, null).getResponseCode());
    }

    /** A request that got no answer is parsed from its own json, with the link's code. */
    @Test
    public void unansweredRequestGivesItsCommandsResultWithTheLinksCode() {
        // The request carries command 4376, while the reply above carries 4377. Both parse to
        // KeepAliveResult, so a request and its reply map to the same result class.
        String request = new UlifeDevRequest("A1W600000003", 0, 4376).toJSON();
        DevResult result = UlifeResultParser.parser(0, -101, request, 0, null);
        assertEquals(KeepAliveResult.class, result.getClass());
        assertEquals(-101, result.getResponseCode());
    }

    /** A one-off timer is set with no execution rule; its unanswered request still gives its result. */
    @Test
    public void timerSetWithoutExecutionRuleGivesItsResult() {
        // The last argument, the execution rule, is null, yet the result must hold an empty rule
        // list, since size() is called on it.
        String request = new IotSetTimeingRequest("A1W600000003", 1, 0, 1, 73000, null).toJSON();
        IotSetTimeingResult result = (IotSetTimeingResult) UlifeResultParser.parser(0, -101, request, 0, null);
        assertEquals(0, result.iotTimeingInfo.executionRule.size());
    }

    /** A one-off timer in the camera's timer list carries no execution rule. */
    @Test
    public void timerListWithAOneOffTimerIsParsed() {
        String reply = "{\"MessageType\":\"BypassParamResponse\",\"ResultCode\":0,\"Body\":{\"DeviceId\":\"A1W600000003\","
                + "\"DeviceParam\":{\"CMDType\":8207,\"PinPort\":1,\"timeing_list\":[{\"device_switch\":1,\"time\":73000,\"timeID\":2}]}}}";
        // The timer entry has no execution-rule field, and parsing must still succeed and keep
        // timeID 2.
        IotGetTimeingResult result = (IotGetTimeingResult) UlifeResultParser.parser(0, 0, reply, 0, null);
        assertEquals(2, result.iotTimeingInfos.get(0).timeID);
    }
}
