/*
 * Shows one local album file full screen, given its path through the "picPath" intent extra, and
 * lets the user share it or, for an .mp4 file, play it in an external app. startActivity packs the
 * path, initParam reads it into mPicPath, and initView checks it before drawing anything, closing
 * the screen when the path is empty or not a file. onClick then routes the back, play and share
 * taps, and each of them reuses mPicPath. The two share helpers differ only in the MIME type they
 * send.
 */
package cn.melveno.smarthouse.activity.account.album.detial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityAlbumDetailBinding;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

public class AlbumDetailActivity extends BaseActivity<ActivityAlbumDetailBinding> implements View.OnClickListener {


    /**
     * Path of the shown file. It is null when the extra is missing, and initView treats that the
     * same as a missing file.
     */
    private String mPicPath;

    public static void startActivity(Activity context, String picPath) {
        Intent intent = new Intent(context, AlbumDetailActivity.class);
        intent.putExtra("picPath", picPath);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // initView reads this field, so this step must run before it.
        mPicPath = getIntent().getStringExtra("picPath");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        binding.imgBack.setOnClickListener(this);
        if (ObjectUtils.isNotEmpty(mPicPath) && FileUtils.isFile(mPicPath)) {
            File file = new File(mPicPath);
            // The title is the file's last-modified time in TimeUtils' default format, not the
            // file name.
            binding.title.setText(TimeUtils.millis2String(file.lastModified()));
            Glide.with(this).load(Uri.fromFile(file)).into(binding.imgPic);
            // The check is case-sensitive: clip.mp4 shows the play button, but clip.MP4 does not
            // and is shared as an image.
            binding.imgPicMp4.setVisibility(mPicPath.endsWith(".mp4") ? View.VISIBLE : View.GONE);
            binding.imgPicMp4.setOnClickListener(this);
            binding.btnShare.setVisibility(View.VISIBLE);
            binding.btnShare.setOnClickListener(this);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.imgPicMp4) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri videoUri;
                // From API 24 the player gets a content URI from the FileProvider with this
                // authority. getUriForFile throws if no provider matches, and the catch below
                // turns that into a toast. Older versions parse the raw path string instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    videoUri = FileProvider.getUriForFile(this, "cn.melveno.smarthouse" + ".fileprovider", new File(mPicPath));
                } else {
                    videoUri = Uri.parse(mPicPath);
                }
                // The player starts in a new task, and the read grant lets it open the content
                // URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(videoUri, "video/*");
                startActivity(intent);
            } catch (Exception e) {
                Toasty.showCenter("播放异常" + e.getMessage());
            }

        } else if (v.getId() == R.id.btn_share) {
            // Checks the file again because it may have been removed after the screen opened.
            // Nothing happens if it is gone.
            if (FileUtils.isFile(mPicPath)) {
                if (mPicPath.endsWith(".mp4")) {
                    Uri uri = UriUtils.file2Uri(new File(mPicPath));
                    shareFile(uri, this);
                } else {
                    Uri uri = UriUtils.file2Uri(new File(mPicPath));
                    shareImage(uri, this);
                }
            }
        }
    }


    public void shareFile(Uri path, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_STREAM, path);
        // 设置类型
        intent.setType("video/*");
        Intent choose = Intent.createChooser(intent, "分享");
        // Checks the plain send intent, not the chooser. When no app accepts it, the tap does
        // nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(choose);
        }
    }

    public void shareImage(Uri path, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // 添加图片
        intent.putExtra(Intent.EXTRA_STREAM, path);
        // 设置类型
        intent.setType("image/*");
        Intent choose = Intent.createChooser(intent, "分享");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(choose);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_album_detail;
    }
}
