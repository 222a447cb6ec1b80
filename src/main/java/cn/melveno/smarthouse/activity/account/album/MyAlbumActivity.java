/*
 * Lists a user's recorded .mp4 and .jpg files for one device in a three-column grid, grouped by
 * day under sticky date headers, and lets the user select and delete them. startActivity only
 * opens the screen once storage permissions are granted, and it shows an explanation dialog only
 * the first time. getDataList scans the directory on an IO thread, then rebuilds dataList on the
 * UI thread. The adapter renders that list, inserting a header row before the first file of each
 * date. The edit state lives in the adapter: setEdit switches it together with the button label
 * and delete button, and a confirmed delete rescans the directory.
 */
package cn.melveno.smarthouse.activity.account.album;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.detial.AlbumDetailActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyAlbumBinding;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jay.widget.StickyHeaders;
import com.jay.widget.StickyHeadersGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyAlbumActivity extends BaseActivity<ActivityMyAlbumBinding> implements View.OnClickListener {

    private String deviceId = "";
    private MyAlbumAdapter mAdapter;
    /**
     * The adapter is built on this list. The code clears and refills it in place and then calls
     * notify methods, instead of replacing it.
     */
    private final List<AlbumBean> dataList = new ArrayList<>();

    public static void startActivity(FragmentActivity activity, String devId) {
        // If both storage permissions are already held, the screen opens directly with the device
        // id as an extra.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(activity, MyAlbumActivity.class);
            intent.putExtra("devId", devId);
            activity.startActivity(intent);
        } else {
            // The "permissionThree" preference marks that the explanation dialog has been shown.
            // It is set on confirm, so later visits skip straight to the permission request.
            if (!SPUtils.getInstance().getBoolean("permissionThree")) {
                DialogXUtils.createPermissionDialog(Collections.singletonList("文件存储"), confirm -> {
                    SPUtils.getInstance().put("permissionThree", true);
                    cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, isGranted -> {
                        // This branch re-reads the granted state from PermissionUtils instead of
                        // using the callback flag, which the other branch relies on.
                        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Intent intent = new Intent(activity, MyAlbumActivity.class);
                            intent.putExtra("devId", devId);
                            activity.startActivity(intent);
                        } else {
                            Toasty.showCenter("请开通应用储存权限");
                        }
                    }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                }).show();
            } else {
                cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(activity, MyAlbumActivity.class);
                        intent.putExtra("devId", devId);
                        activity.startActivity(intent);
                    } else {
                        Toasty.showCenter("请开通应用储存权限");
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra returns null when the extra is absent, which would replace the empty
        // default.
        deviceId = getIntent().getStringExtra("devId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_album;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true).init();

        mAdapter = new MyAlbumAdapter(dataList);
        StickyHeadersGridLayoutManager mLayoutManager = new StickyHeadersGridLayoutManager(this, 3);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take all three spans and file rows take one. For example, a header
                // at position 0 fills a row, and files at 1, 2 and 3 share the next row.
                if (mAdapter.isStickyHeader(position)) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        getDataList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlbumBean bean = mAdapter.getItem(position);
            // Header rows (type 1) ignore taps.
            if (bean.getItemType() == 1) return;

            // In edit mode a tap toggles the selection and redraws only that cell. Outside edit
            // mode it opens the detail screen for the file.
            if (mAdapter.isEdit()) {
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyItemChanged(position);
            } else {
                if (!ViewClickHelp.isOKClick()) return;

                AlbumDetailActivity.startActivity(this, bean.getFilePath());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tv_edit) {
            // setEdit takes the state to switch to the opposite of its argument. So when the
            // adapter is already editing, setEdit(true) leaves edit mode; otherwise setEdit(false)
            // enters it.
            if (mAdapter.isEdit()) {
                setEdit(true);
            } else {
                setEdit(false);
            }
            mAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.btn_delete) {
            if (hasSelect()) {
                DialogXUtils.createCustomDialog("确定删除选中条目？", null, isConfirm -> {
                    if (isConfirm == 1) {
                        // Only selected file rows (type 0) are deleted. Header rows are skipped
                        // even if their flag is set.
                        for (AlbumBean str : dataList) {
                            if (str.isSelect() && str.getItemType() == 0) {
                                FileUtils.delete(str.getFilePath());
                            }
                        }

                        // The screen leaves edit mode before reloading. The reload builds new
                        // beans from disk, so previous selections do not carry over.
                        setEdit(true);
                        getDataList();
                    }
                }).show(this);
            } else {
                Toasty.showCenter("请选择删除条目");
            }
        }
    }

    private void setEdit(boolean isEdit) {
        binding.tvEdit.setText(isEdit ? "编辑" : "完成");
        mAdapter.setEdit(!isEdit);
        binding.btnDelete.setVisibility(isEdit ? View.GONE : View.VISIBLE);
    }

    private boolean hasSelect() {
        for (AlbumBean str : dataList) {
            if (str.isSelect() && str.getItemType() == 0) {
                return true;
            }
        }
        return false;
    }

    private void getDataList() {
        loading();
        ThreadUtils.getIoPool().submit(() -> {
            // The directory listing runs on the IO thread. dataList is only cleared and filled
            // inside the UI-thread runnable, so the adapter never reads it mid-rebuild.
            List<AlbumBean> cons = getAlbumList();
            ThreadUtils.runOnUiThread(() -> {
                dataList.clear();
                if (cons.size() > 0) {
                    for (int i = 0; i < cons.size(); i++) {
                        // The list is sorted newest first, so files with the same date are
                        // contiguous. A header is added only when no entry with that date string
                        // is in dataList yet. Example: files A and B from one day and C from an
                        // earlier day give [header, A, B, header, C].
                        if (!hasCon(cons.get(i).getFileTime())) {
                            dataList.add(new AlbumBean(1, cons.get(i).getFileTime()));
                        }
                        dataList.add(cons.get(i));
                    }
                }

                refreshDataList();
            });
        });
    }

    private List<AlbumBean> getAlbumList() {
        List<AlbumBean> list = new ArrayList<>();
        // The true argument lists files recursively, so files in subfolders of the record
        // directory are included too.
        List<File> files = FileUtils.listFilesInDir(FileUtil.getRecordDirPath(UserUtils.userName(), deviceId), true);

        for (File file : files) {
            if (file.getName().endsWith(".mp4") || file.getName().endsWith(".jpg")) {
                LogUtils.e(file.getAbsolutePath());

                // The "yyyy-MM-dd" string serves as both the header text and the grouping key. The
                // raw lastModified millis are kept for sorting.
                AlbumBean bean = new AlbumBean(0, file.getAbsolutePath(),
                        TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd"), file.lastModified());
                list.add(bean);
            }
        }

        // newest first
        Collections.sort(list, (o1, o2) -> Long.compare(o2.getFileTimeLong(), o1.getFileTimeLong()));
        return list;
    }

    private boolean hasCon(String text) {
        for (AlbumBean str : dataList) {
            if (str.getFileTime().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private void refreshDataList() {
        // Called from a UI-thread runnable already, so this runs the hide, visibility and notify
        // steps on the main thread.
        ThreadUtils.runOnUiThread(() -> {
            hideLoading();
            binding.tvEdit.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.VISIBLE);
            if (dataList.size() == 0) {
                // The empty view is only installed when there are no rows.
                mAdapter.setEmptyView(R.layout.view_empty);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private static class MyAlbumAdapter extends BaseMultiItemQuickAdapter<AlbumBean, BaseViewHolder> implements StickyHeaders {

        /**
         * When true, each file cell shows a check icon reflecting its selection flag.
         */
        private boolean isEdit;

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public MyAlbumAdapter(List<AlbumBean> data) {
            super(data);
            addItemType(0, R.layout.item_album);
            addItemType(1, R.layout.item_album_title);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AlbumBean item) {
            if (item.getItemType() == 0) {
                ImageView img = holder.getView(R.id.item_img);
                ImageView itemIsMp4 = holder.getView(R.id.item_is_mp4);

                // 6dp is converted to pixels for the current screen density. At a density of 3,
                // for example, the corner radius is 18px.
                int roundPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getContext().getResources().getDisplayMetrics());

                Glide.with(img.getContext())
                        .load(Uri.fromFile(new File(item.getFilePath())))
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(roundPx)))
                        .into(img);
                // The overlay icon is shown only for .mp4 files, which marks videos apart from
                // photos.
                itemIsMp4.setVisibility(item.getFilePath().endsWith(".mp4") ? View.VISIBLE : View.GONE);

                ImageView itemCheck = holder.getView(R.id.item_check);
                itemCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                // The check icon shows the selection state, but the visibility line above means it
                // only appears while in edit mode.
                itemCheck.setImageResource(item.isSelect() ? R.drawable.area_select : R.drawable.area_default);
            } else if (item.getItemType() == 1) {
                holder.setText(R.id.itemTitleName, item.getFileTime());
            }
        }

        public boolean isStickyHeader(int position) {
            // The sticky-header layout asks this for each position. An empty list returns false
            // before any get call.
            return getData().size() == 0 ? false : getData().get(position).getItemType() == 1;
        }
    }
}
