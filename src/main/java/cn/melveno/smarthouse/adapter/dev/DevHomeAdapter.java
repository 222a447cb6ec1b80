/*
 * Builds device cards from DeviceInfo items in item_dev_home rows: the name, a shared suffix, a 4G
 * section, an overlay driven by status, and a snapshot picture. The picture is read from a file
 * path built from the user name and DeviceId, with a built-in drawable shown when no such file
 * exists.
 */
package cn.melveno.smarthouse.adapter.dev;

import android.widget.ImageView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.FileUtil;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DevHomeAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {


    public DevHomeAdapter(List<DeviceInfo> deviceInfoList) {
        super(R.layout.item_dev_home, deviceInfoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfo item) {
        // A device whose DeviceOwner is not 1 gets the (分享) suffix, and only owner 1 shows
        // img_share.
        helper.setText(R.id.itemDevName, item.DeviceOwner == 1 ? item.DeviceName : item.DeviceName + "(分享)");
        int BodyDetectSwitch = item.Cap.cap28;
        // The 4G section is shown only when cap14 is 5; setGone(id, true) hides it.
        if (item.Cap.cap14 == 5) {
            helper.setGone(R.id.ll_dev_4g, false);
        } else {
            helper.setGone(R.id.ll_dev_4g, true);
        }
        // view_offline is gone when isLowSwitch is set or Status is 1 or 2, and shown otherwise.
        helper.setGone(R.id.view_offline, item.isLowSwitch || item.Status == 1 || item.Status == 2)
                .setVisible(R.id.img_share, item.DeviceOwner == 1);
        String devicePicDir = FileUtil.getDevicePicDir(UserUtils.userName(), item.DeviceId);
        boolean isFileExits = FileUtils.isFile(devicePicDir);
        ImageView img_dev_pic = helper.getView(R.id.img_dev_pic);
        // The file's last-modified time is the cache signature, so a snapshot rewritten at the
        // same path is loaded again rather than served from Glide's cache.
        if (isFileExits)
            Glide.with(img_dev_pic.getContext()).load(devicePicDir).placeholder(R.drawable.pic_living_room_s).signature(new ObjectKey(FileUtils.getFileByPath(devicePicDir).lastModified()))
                    .error(R.drawable.pic_living_room_s).into(img_dev_pic);
        else Glide.with(img_dev_pic.getContext()).load(R.drawable.pic_living_room_s).into(img_dev_pic);

    }
}
