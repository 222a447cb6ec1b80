/*
 * Shows a drawer with two device lists so the user can move devices between a chosen list (one)
 * and a pool (two), with at most four chosen, and then hand the chosen list back. onCreate binds
 * each list to its own adapter. initListener wires each row's button so the tapped entry moves to
 * the other list. The keep button passes the chosen list to the OnPlayDrawerInter callback and
 * closes the drawer.
 */
package cn.melveno.smarthouse.view.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

public class LiveDrawerPup extends DrawerPopupView {

    /**
     * Chosen devices. The list passed in is stored as is and the move handlers add to and remove
     * from it directly, so the caller's list changes too.
     */
    private List<DeviceInfo> mDeviceOne;
    private List<DeviceInfo> mDeviceTwo;
    private RightPlayAdapter mAdapterOne;
    private RightPlayAdapter mAdapterTwo;
    private TextView tvKeep;
    private OnPlayDrawerInter onPlayDrawerInter;

    public LiveDrawerPup(Context context) {
        super(context);
    }

    /**
     * Both lists must be non-null before onCreate runs, because onCreate reads their sizes.
     */
    public LiveDrawerPup(Context context, List<DeviceInfo> one
            , List<DeviceInfo> two, OnPlayDrawerInter onPlayDrawerInter) {
        super(context);
        this.mDeviceOne = one;
        this.mDeviceTwo = two;
        this.onPlayDrawerInter = onPlayDrawerInter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvOne = findViewById(R.id.recyclerOne);
        rvOne.setLayoutManager(new LinearLayoutManager(getContext()));
        // The type given to each adapter only picks the row button icon: 0 for the chosen list, 1
        // for the pool.
        mAdapterOne = new RightPlayAdapter(0,mDeviceOne);
        rvOne.setAdapter(mAdapterOne);

        RecyclerView rvTwo = findViewById(R.id.recyclerTwo);
        rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapterTwo = new RightPlayAdapter(1,mDeviceTwo);
        rvTwo.setAdapter(mAdapterTwo);

        tvKeep = findViewById(R.id.tvKeep);

        TextView item = findViewById(R.id.itemName);
        // The header count is set once. Each move takes one entry out of one list and puts it in
        // the other, so the sum stays the same: 3 chosen plus 5 pooled stays 8.
        item.setText("设备("+ (mDeviceOne.size()+mDeviceTwo.size())+")");

        initListener();
    }


    private void initListener() {
        mAdapterOne.addChildClickViewIds(R.id.itemAdd);
        // Tapping a chosen row's button moves it back to the pool with no limit. Both adapters are
        // refreshed because both lists changed.
        mAdapterOne.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceInfo item = (DeviceInfo) adapter.getItem(position);
            if(item!=null){
                mDeviceOne.remove(item);
                mDeviceTwo.add(item);
                mAdapterOne.notifyDataSetChanged();
                mAdapterTwo.notifyDataSetChanged();
            }
        });
        mAdapterTwo.addChildClickViewIds(R.id.itemAdd);
        mAdapterTwo.setOnItemChildClickListener((adapter, view, position) -> {
            DeviceInfo item = (DeviceInfo) adapter.getItem(position);
            if(item!=null){
                // The cap is checked before the move, so a fifth entry is refused with a centered
                // toast and both lists stay as they were.
                if(mDeviceOne.size()==4){
                    Toasty.showCenter("最多可添加4个");
                    return;
                }
                mDeviceOne.add(item);
                mDeviceTwo.remove(item);
                mAdapterOne.notifyDataSetChanged();
                mAdapterTwo.notifyDataSetChanged();
            }
        });

        tvKeep.setOnClickListener(view -> {
            // Repeated taps are dropped unless ViewClickHelp.isOKClick() allows them. With no
            // callback the drawer stays open, since dismiss is only reached inside the null check.
            if(!ViewClickHelp.isOKClick()) return;
            if(onPlayDrawerInter!=null){
                // The callback gets the live chosen list, not a copy.
                onPlayDrawerInter.onDrawer(mDeviceOne);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pup_live_drawer;
    }

    public interface OnPlayDrawerInter{
        void onDrawer(List<DeviceInfo> list);
    }


    /**
     * Renders one device row: its name, a picture chosen from DeviceHdType through
     * DeviceSetUtils.getDevPic, the add or remove button, and a status badge.
     */
    private static class RightPlayAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
        private final int type;

        public RightPlayAdapter(int type,List<DeviceInfo> list) {
            super(R.layout.item_right_play, list);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder holder, DeviceInfo item) {
            ImageView imageView = holder.getView(R.id.itemPic);
            TextView itemName = holder.getView(R.id.itemName);
            ImageView itemAdd = holder.getView(R.id.itemAdd);
            TextView itemDevLine = holder.getView(R.id.itemDevLine);
            itemName.setText(item.DeviceName);
            imageView.setImageResource(DeviceSetUtils.getDevPic(item.DeviceHdType));

            itemAdd.setImageResource(type ==1?R.drawable.icon_live_add:R.drawable.icon_live_sub);
            // Only DeviceType 1 gets the green badge and the first label. Any other value,
            // including 0, gets the gray badge and the other label.
            boolean DeviceIsOnline = item.DeviceType == 1;
            if(DeviceIsOnline){
                itemDevLine.setBackgroundResource(R.drawable.shape_green_4_bg);
                itemDevLine.setText("在线");
            }else {
                itemDevLine.setText("离线");
                itemDevLine.setBackgroundResource(R.drawable.shape_gray_4_bg);
            }

        }
    }
}
