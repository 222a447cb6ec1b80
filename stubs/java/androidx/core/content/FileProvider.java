/*
 * Stand-in for androidx.core's FileProvider: hands out content:// URIs for the app's files so
 * that another app (a player, a share target) can read them. The folders it may hand out are the
 * <external-files-path> and <external-path> entries of the provider's res/xml/file_paths; a file
 * becomes content://<authority>/<entry name>/<path below that folder>.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file).getPath();
        // Takes the first file_paths entry that holds the file, in file order, whereas the library
        // picks the entry with the longest folder path.
        for (Map.Entry<String, File> folder : folders(context, authority).entrySet()) {
            String top = folder.getValue().getPath();
            if (path.startsWith(top + "/")) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(folder.getKey()).appendEncodedPath(Uri.encode(path.substring(top.length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException(file + " is in no folder of " + authority + "'s file_paths");
    }

    /** The file the URI names; one that would lie outside its folder is refused. */
    private File fileOf(Uri uri) throws FileNotFoundException {
        List<String> parts = uri.getPathSegments();
        File top = parts.isEmpty() ? null : folders(getContext(), uri.getAuthority()).get(parts.get(0));
        // An unknown entry name gives FileNotFoundException here, whereas the library's
        // FileProvider throws IllegalArgumentException.
        if (top == null) throw new FileNotFoundException("no folder for " + uri);
        File file = canonical(new File(top, String.join("/", parts.subList(1, parts.size()))));
        if (!file.getPath().startsWith(top.getPath() + "/")) throw new SecurityException(uri + " leads out of its folder");
        return file;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    /** The name and size of the file, which a receiving app may ask for. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        // The projection is ignored and both columns always come back, whereas the library returns
        // only the requested ones.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        String ext = name == null ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "application/octet-stream";
    }

    /** Other apps may only read. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The library's FileProvider deletes the named file and returns 1 or 0, whereas this stub
        // refuses.
        throw new UnsupportedOperationException("read only");
    }

    /** The entries of the provider's file_paths: entry name to folder. */
    private static Map<String, File> folders(Context context, String authority) {
        // The XML is read again on every call, whereas the library caches the paths per authority.
        PackageManager pm = context.getPackageManager();
        ProviderInfo provider = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) throw new IllegalArgumentException("no provider " + authority + " in the manifest");
        Map<String, File> folders = new LinkedHashMap<>();
        try (XmlResourceParser xml = provider.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                if (xml.getEventType() != XmlPullParser.START_TAG) continue;
                File base = null;
                if ("external-files-path".equals(xml.getName())) base = context.getExternalFilesDir(null);
                if ("external-path".equals(xml.getName())) base = Environment.getExternalStorageDirectory();
                if (base != null) folders.put(xml.getAttributeValue(null, "name"), canonical(new File(base, xml.getAttributeValue(null, "path"))));
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("cannot read the file_paths of " + authority, e);
        }
        return folders;
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
