/*
 * Stand-in for androidx.core's FileProvider: a ContentProvider that serves files under the roots
 * named in its "android.support.FILE_PROVIDER_PATHS" meta-data (res/xml/file_paths), as
 * content://<authority>/<root name>/<path inside the root> URIs.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final Map<String, Roots> sRoots = new HashMap<>();

    private String mAuthority;

    public FileProvider() {
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        mAuthority = info.authority.split(";")[0];
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return rootsFor(context, authority).uriFor(file);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = rootsFor(getContext(), mAuthority).fileFor(uri);
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = rootsFor(getContext(), mAuthority).fileFor(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (mime != null) return mime;
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return rootsFor(getContext(), mAuthority).fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = rootsFor(getContext(), mAuthority).fileFor(uri);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    private static Roots rootsFor(Context context, String authority) {
        synchronized (sRoots) {
            Roots roots = sRoots.get(authority);
            if (roots == null) {
                roots = readRoots(context, authority);
                sRoots.put(authority, roots);
            }
            return roots;
        }
    }

    private static Roots readRoots(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        Roots roots = new Roots(authority);
        try (XmlResourceParser in = info.loadXmlMetaData(pm, META_DATA_FILE_PROVIDER_PATHS)) {
            if (in == null) throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) continue;
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File base = baseDir(context, in.getName());
                if (base != null && name != null) {
                    roots.put(name, path == null || path.isEmpty() ? base : new File(base, path));
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
        }
        return roots;
    }

    private static File baseDir(Context context, String tag) {
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                File[] files = context.getExternalFilesDirs(null);
                return files.length > 0 ? files[0] : null;
            case "external-cache-path":
                File[] caches = context.getExternalCacheDirs();
                return caches.length > 0 ? caches[0] : null;
            case "external-media-path":
                File[] media = context.getExternalMediaDirs();
                return media.length > 0 ? media[0] : null;
            default:
                return null;
        }
    }

    /** The named roots of one authority. */
    private static final class Roots {
        private final String mAuthority;
        private final Map<String, File> mRoots = new HashMap<>();

        Roots(String authority) {
            mAuthority = authority;
        }

        void put(String name, File root) {
            try {
                mRoots.put(name, root.getCanonicalFile());
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
            }
        }

        Uri uriFor(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            String bestName = null;
            String bestRoot = null;
            for (Map.Entry<String, File> entry : mRoots.entrySet()) {
                String root = entry.getValue().getPath();
                boolean inside = path.equals(root) || path.startsWith(root.endsWith("/") ? root : root + "/");
                if (inside && (bestRoot == null || root.length() > bestRoot.length())) {
                    bestName = entry.getKey();
                    bestRoot = root;
                }
            }
            if (bestName == null) throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            String inner = path.substring(bestRoot.length());
            if (inner.startsWith("/")) inner = inner.substring(1);
            return new Uri.Builder().scheme("content").authority(mAuthority)
                    .encodedPath(Uri.encode(bestName) + '/' + Uri.encode(inner, "/")).build();
        }

        File fileFor(Uri uri) {
            String path = uri.getEncodedPath();
            if (path == null) throw new IllegalArgumentException("No path in " + uri);
            if (path.startsWith("/")) path = path.substring(1);
            int slash = path.indexOf('/');
            String name = Uri.decode(slash < 0 ? path : path.substring(0, slash));
            String inner = slash < 0 ? "" : Uri.decode(path.substring(slash + 1));
            File root = mRoots.get(name);
            if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
            File file;
            try {
                file = new File(root, inner).getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + inner);
            }
            String rootPath = root.getPath();
            if (!file.getPath().equals(rootPath) && !file.getPath().startsWith(rootPath.endsWith("/") ? rootPath : rootPath + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        }
    }
}
