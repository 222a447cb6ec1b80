/*
 * Builds a device request, sent with the raw event code 1936, that deletes recordings in the time
 * ranges given as a flat array of start and end values.
 */
package com.obravia.platform.device.ulife.request;

import java.util.ArrayList;
import java.util.List;

public class DeleteDeviceRecordFileByTimeRequest extends UlifeDevRequest {
    public DeleteDeviceRecordFileByTimeRequest(int channel, String l_devId, long[] ct) {
        super(l_devId, channel, 1936);

        ((Param) Body.DeviceParam).list = new ArrayList<>();
        // ct holds start/end pairs
        for (int i = 0; i < ct.length / 2; i++) {
            // Pair i is read as ct[2i] and ct[2i+1], so a five-element array runs the loop twice
            // and drops ct[4], and an empty array yields an empty list.
            T t = new T();
            t.start_time = ct[i * 2];
            t.end_time = ct[i * 2 + 1];
            ((Param) Body.DeviceParam).list.add(t);
        }
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class T {
        /**
         "start_time": 1588242054,
         "end_time": 1588242064
         */
        long start_time;
        long end_time;
    }
    class Param extends RequestDeviceParam {
        List<T> list;
    }
}
