/*
 * Process-wide registry of the user's devices, kept in one static synchronized list behind a
 * singleton. addNormal puts a device at the front, put appends one only if its DeviceId is new,
 * and putDevices replaces the whole content. Lookups match by DeviceId, and positions are indexes
 * into the same list. getList returns the live list itself, so callers see and make changes
 * directly.
 */
package cn.melveno.smarthouse.help;

import android.text.TextUtils;

import cn.melveno.smarthouse.model.bean.DeviceInfo;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FList {
    /**
     * Collections.synchronizedList guards single calls, but iteration must still hold the list's
     * lock, as getDevice does.
     */
    private static List<DeviceInfo> lists = Collections.synchronizedList(new ArrayList<DeviceInfo>());

    private static FList manager = new FList();

    private FList() {
    }

    public static FList getInstance() {
        return manager;
    }

    public void addNormal(DeviceInfo deviceInfo) {
        lists.add(0, deviceInfo);
    }

    public void clear() {
        lists.clear();
    }

    /**
     * Connections are released on the IO pool while the list is cleared at once on the calling
     * thread, so the caller does not wait for the releases.
     */
    public void clearAndDisconnect() {
        if (lists != null && lists.size() != 0) {
            // snapshot so the background release is not affected by the clear below
            List<DeviceInfo> devices = new ArrayList<>(lists);
            ThreadUtils.getIoPool().submit(() -> {
                for (DeviceInfo device : devices) {
                    if (device.getConnection() != null) {
                        device.getConnection().release();
                    }
                }
            });
            lists.clear();
        }
    }

    /**
     * Returns the index of the first device with this id, or -1. The index stays valid only until
     * the list changes.
     */
    public int getPosition(String DeviceId) {
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.equals(DeviceId, lists.get(i).DeviceId))
                return i;
        }
        return -1;
    }

    /**
     * Positions at or past the end of the list are ignored.
     */
    public void delete(int position) {
        if (lists == null || lists.size() <= position)
            return;
        lists.remove(position);
    }

    public void delete(DeviceInfo deviceInfo) {
        lists.remove(deviceInfo);
    }

    public DeviceInfo getDevice(String DeviceId) {
        synchronized (lists) {
            for (DeviceInfo device : lists) {
                if (TextUtils.equals(device.DeviceId, DeviceId))
                    return device;
            }
        }
        return null;
    }

    public DeviceInfo get(int position) {
        if (position >= lists.size()) return null;
        return lists.get(position);
    }

    public DeviceInfo getDeviceInfoById(String DeviceId) {
        return getDevice(DeviceId);
    }

    /**
     * Skips null devices and ids already present, so put itself never adds a second entry for the
     * same id.
     */
    public void put(DeviceInfo deviceInfo) {
        if (deviceInfo == null) return;
        if (this.containsKey(deviceInfo.DeviceId)) {
            return;
        }
        lists.add(deviceInfo);
    }

    public void putDevices(List<DeviceInfo> devices) {
        lists.clear();
        lists.addAll(devices);
    }

    public List<DeviceInfo> getList() {
        return lists;
    }

    public int size() {
        return lists.size();
    }

    /**
     * Swaps in the new object at the existing device's index. An unknown id leaves the list
     * unchanged and is not added.
     */
    public void update(DeviceInfo deviceInfo) {
        int position = getPosition(deviceInfo.DeviceId);
        if (position == -1) {
            return;
        }
        lists.set(position, deviceInfo);
    }

    /**
     * Sets Status on the stored object in place, then returns its index, or -1 when the id is
     * unknown.
     */
    public int updateDevStatus(String DeviceId, int deviceStatus) {
        DeviceInfo deviceInfoById = getDeviceInfoById(DeviceId);
        if (deviceInfoById != null) {
            deviceInfoById.Status = deviceStatus;
        }
        return getPosition(DeviceId);
    }

    public void setDevNewInfo(String DeviceId, String DeviceName, String DeviceVersion, String CloudVersion) {
        getDevice(DeviceId);
    }

    public boolean containsKey(String DeviceId) {
        return getDevice(DeviceId) != null;
    }

    /**
     * True only for an id that parses as an integer above zero, e.g. "12" → true. Empty,
     * non-numeric, zero or negative ids give false, e.g. "0" or "abc".
     */
    public static boolean isGuest(String xid){
        if (TextUtils.isEmpty(xid)) return false;
        int id = -1;
        try {
            id = Integer.parseInt(xid);
        }catch (Exception ignored){}
        return id > 0;
    }

}
