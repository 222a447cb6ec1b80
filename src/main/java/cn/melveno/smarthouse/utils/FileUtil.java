/*
 * Builds storage paths under an "Rs" root for recordings, snapshots and per-token caches, writes
 * bitmaps as JPEG files, and copies a media file into shared storage through MediaStore. Path
 * builders start from getMainDir, which creates the root, and append token and gate_sn segments.
 * Those returning a file path create its parent directory first, while getRecordDirPath and
 * getRecordCloudPath only build strings.
 */
package cn.melveno.smarthouse.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import cn.melveno.smarthouse.MyApplication;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class FileUtil {


    private static final String VideoDir = "Video";
    private static final String SnapshotDir = "Pic";

    /**
     * 获取当前在externalRoot中应用目录下的根目录, 可以存放该应用的所有方法都是以这个为根目录
     *
     * @return file
     */
    public static File getMainDir() {
        // Above Android P the root is the app-specific external dir "Rs"; on P and below it is
        // "Rs" under external storage, used only when mounted. If neither gives a path,
        // fileMainDir stays null and new File(null) throws NullPointerException.
        String fileMainDir = null;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            File file = MyApplication.getInstance().getExternalFilesDir("Rs");
            if (file != null) {
                fileMainDir = file.getAbsolutePath();
            }
        } else {
            if (Environment.getExternalStorageState()
                    .equals(Environment.MEDIA_MOUNTED)) {
                fileMainDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Rs";
            }
        }

        File dir = new File(fileMainDir);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Yields <root>/Video/<token>/<gate_sn> without creating it.
     */
    public static String getRecordDirPath(String token, String gate_sn) {
        String fileMainVideoDir = getMainDir()
                + File.separator + VideoDir + File.separator + token
                + File.separator + gate_sn;
        return fileMainVideoDir;
    }

    /**
     * Same layout under a "cloud" segment instead of Video, and also without creating it.
     */
    public static String getRecordCloudPath(String token, String gate_sn) {
        String fileMainVideoDir = getMainDir()
                + File.separator + "cloud" + File.separator + token
                + File.separator + gate_sn;
        return fileMainVideoDir;
    }

    /**
     * The file name is the current epoch milliseconds, so two calls in the same millisecond return
     * the same path.
     */
    public static String getRecordPath(String token, String gate_sn) {
        String filePath = getRecordDirPath(token, gate_sn)
                + File.separator + System.currentTimeMillis() + ".mp4";
        mkdirs(Objects.requireNonNull(new File(filePath).getParentFile()));
        return filePath;
    }

    /**
     * Uses the Video directory from getRecordDirPath; the name is time * 1000 with no extension,
     * so time 5 gives a file named 5000.
     */
    public static String getRecordPathCloud(String token, String gate_sn, long time) {
        String filePath = FileUtil.getRecordDirPath(token, gate_sn)
                + File.separator + time * 1000;
        mkdirs(Objects.requireNonNull(new File(filePath).getParentFile()));
        return filePath;
    }

    /**
     * Same as getRecordPath but with a .jpg extension.
     */
    public static String getRecordPathPic(String token, String gate_sn) {
        String filePathPic = getRecordDirPath(token, gate_sn)
                + File.separator + System.currentTimeMillis() + ".jpg";
        mkdirs(Objects.requireNonNull(new File(filePathPic).getParentFile()));
        return filePathPic;
    }

    /**
     * Returns a file path, <cache>/<gate_sn>/temp.jpg; because the name is fixed, every call for
     * one token and gate_sn points at the same file.
     */
    public static String getDevicePicDir(String token, String gate_sn) {
        String imgDirPath = getCacheDir(token).getAbsolutePath()
                + File.separator + gate_sn + File.separator + "temp.jpg";

        mkdirs(Objects.requireNonNull(new File(imgDirPath).getParentFile()));

        return imgDirPath;
    }

    /**
     * Returns true if the directory already exists; otherwise returns the result of mkdirs, which
     * is false when creation fails or a non-directory file holds that path.
     */
    public static boolean mkdirs(File dirFile) {
        if (dirFile.exists() && dirFile.isDirectory()) return true;
        return dirFile.mkdirs();
    }


    public static String getRecordTFPath(String token, String gate_sn) {
        // Creates <root>/<token>/Cache/<gate_sn>/Preview, logs whether mkdirs succeeded, and
        // returns the path either way.
        String filePathOther = getCacheDir(token)
                + File.separator + gate_sn + File.separator + "Preview";
        File pvDir = new File(filePathOther);
        if (!pvDir.exists() || !pvDir.isDirectory()) {
            boolean mkdirs = pvDir.mkdirs();
            LogUtils.e("jiejie", "创建了==" + mkdirs);
        }
        return filePathOther;
    }

    public static File getCacheDir(String token) {

        // Per-token cache root, created on demand; getDevicePicDir and getRecordTFPath build on
        // it.
        String cacheDirPath = getMainDir() + File.separator + token
                + File.separator + "Cache";

        File dir = new File(cacheDirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }

        return dir;
    }

    public static boolean saveBitmap(String filePath, Bitmap bitmap) {
        // Parent directories are created first, and JPEG quality is 100; any IOException while
        // opening or writing is printed and reported as false.
        mkdirs(Objects.requireNonNull(new File(filePath).getParentFile()));
        try {
            FileOutputStream fi = new FileOutputStream(filePath);
            BufferedOutputStream bos = new BufferedOutputStream(fi);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存文件到公共目录 (Android Q 及以上保存到 Downloads)
     */
    public static void saveMedia2Album(final Context context, final File mediaFile, boolean isImage) {
        ContentResolver resolver = context.getContentResolver(); // 得到ContentResolver对象
        ContentValues values = new ContentValues(); // 初始化ContentValues对象
        // Prefixing the current milliseconds keeps repeated saves of the same file from sharing a
        // display name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "-" + mediaFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, isImage ? "image/jpg" : "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, IS_PENDING 1 hides the new Downloads entry until the copy ends; the
            // reset to 0 below runs even after a caught copy error.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            // Downloads
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            Uri insertUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values); // 调用ContentResolver的insert()
            // The stream is cast to FileOutputStream so that its channel can transfer
            // mediaFile.length() bytes from position 0 in one call.
            try (FileOutputStream outputStream = (FileOutputStream) resolver.openOutputStream(insertUri)) {
                try (FileInputStream inputStream = new FileInputStream(mediaFile)) {
                    // 使用IO流将内容写入到该Uri
                    outputStream.getChannel().transferFrom(inputStream.getChannel(), 0, mediaFile.length());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(insertUri, values, null, null);
        } else {
            // Below Q, images and videos go to their own MediaStore collections and are copied in
            // 1 KB chunks, after which a scanner broadcast announces the new Uri.
            Uri insertUri = resolver.insert(isImage ?
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values); // 调用ContentResolver的insert()
            try (OutputStream outputStream = resolver.openOutputStream(insertUri)) {
                try (FileInputStream inputStream = new FileInputStream(mediaFile)) {
                    // 使用IO流将内容写入到该Uri
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, byteCount);
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 发送广播
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
        }
    }
}
