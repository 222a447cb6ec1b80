/*
 * Storage card status and byte sizes for a device, with page_data parsed into eight-character
 * entries.
 */
package cn.melveno.smarthouse.model.dev;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class DevSdInfo {

    public long a_total_size;
    public Integer CMDType;
    public String page_data;
    public long a_free_size;
    public long a_used_size;
    public int a_sd_status;


    public DevSdInfo(int a_sd_status) {
        this.a_sd_status = a_sd_status;
    }

    /**
     * Splits page_data on '|' and keeps the first eight characters of each part, so
     * "aaaaaaaa1|bbbbbbbb2" gives ["aaaaaaaa", "bbbbbbbb"]; an empty value is first replaced, and
     * stored back, as today in yyyyMMdd form. Each part must have at least eight characters or
     * substring throws.
     */
    public List<String> getPageData() {
        List<String> list = new ArrayList<>();
        if (ObjectUtils.isEmpty(page_data)) {
            page_data = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd");
        }
        String[] split = page_data.split("\\|");
        for (String s : split) {
            list.add(s.substring(0, 8));
        }
        return list;
    }
}
