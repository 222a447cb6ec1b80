/*
 * Drives the Connection that each device in FList holds. Every event reaching a listener added
 * with addOnEventCallbackListener is collected as a DevResult. The list is a CopyOnWriteArrayList,
 * so the test thread can stream over it while listeners add to it. The cases check that a switch
 * reads back the value set, that releasing one device's connection does not lose another's answer,
 * and that a record list query is answered.
 */
package com.obravia.platform.device.ulife;

import static org.junit.Assert.assertEquals;

import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.result.UlifeGetDevSwitchResult;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.help.FList;

/** A device's connection, through the SDK's own code, to the camera. */
public class UlifeConnectionTest extends LiveAppTest {

    @Test
    public void connectsThenSetsAndReadsBackAParameter() {
        home(PTZ);
        Connection conn = FList.getInstance().getDeviceInfoById(PTZ).getConnection();
        List<DevResult> results = new CopyOnWriteArrayList<>();
        conn.addOnEventCallbackListener((devId, result) -> results.add(result));
        conn.connect(0);
        waitFor(conn::isConnected);

        // The second argument, 0, is the value that the read below must return in devSwitch.
        conn.setDevSwitch(0, 0);
        waitFor(() -> results.stream().anyMatch(r -> r.getDevCmd() == DevResult.DevCmd.setDevSwitch));
        conn.getDevSwitch(0);
        waitFor(() -> results.stream().anyMatch(r -> r instanceof UlifeGetDevSwitchResult));
        // Takes the first read result, which answers the getDevSwitch call above.
        UlifeGetDevSwitchResult got = (UlifeGetDevSwitchResult) results.stream().filter(r -> r instanceof UlifeGetDevSwitchResult).findFirst().get();
        assertEquals(0, got.getResponseCode());
        assertEquals(0, got.devSwitch);
    }

    /** Letting one device's connection go drops no result on its way from another device. */
    @Test
    public void releasingOneConnectionKeepsAnothersResult() throws InterruptedException {
        home(PTZ, Q4G);
        Connection kept = FList.getInstance().getDeviceInfoById(PTZ).getConnection();
        List<DevResult> results = new CopyOnWriteArrayList<>();
        kept.addOnEventCallbackListener((devId, result) -> results.add(result));
        kept.getDevSwitch(0);
        // the main thread is not run meanwhile, so the answer waits there while the other ends
        Thread.sleep(1000);
        FList.getInstance().getDeviceInfoById(Q4G).getConnection().release();
        Thread.sleep(1000);
        waitFor(() -> results.stream().anyMatch(r -> r instanceof UlifeGetDevSwitchResult));
    }

    /** The camera's record list for a channel reaches the listeners. */
    @Test
    public void postsTheRecordList() {
        home(PTZ);
        Connection conn = FList.getInstance().getDeviceInfoById(PTZ).getConnection();
        List<DevResult> results = new CopyOnWriteArrayList<>();
        conn.addOnEventCallbackListener((devId, result) -> results.add(result));
        // The start and end are in yyyyMMddHHmmss form and together span one whole day.
        conn.getAllRecordList(0, 7, null, "20261215000000", "20261215235959");
        waitFor(() -> results.stream().anyMatch(r -> r.getDevCmd() == DevResult.DevCmd.getAllRecordList));
    }
}
