// Stand-in for the phone's media store (the provider behind MediaStore.AUTHORITY) as the app saves
// photos and videos to it, in place of Robolectric's, which keeps videos out of Download/ while a
// phone's Downloads collection takes any file there. Each insert is one entry: a file in the phone's
// shared storage under the entry's RELATIVE_PATH, named as its DISPLAY_NAME once it is no longer
// pending (IS_PENDING 1 keeps it under a hidden ".pending-" name). openFile opens the entry's file
// (for writing, as the app does) and update sets IS_PENDING. AppTest registers it for every run,
// the start included.
package standin.shadows;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Ids are indexes into entries and names, which grow together, so an id exists only after its
 * insert.
 */
public class StandInMediaStore extends ContentProvider {
    /** The entries by id: their file as it is named now. */
    private final List<File> entries = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        File dir = Environment.getExternalStoragePublicDirectory(values.getAsString(MediaColumns.RELATIVE_PATH));
        String name = values.getAsString(MediaColumns.DISPLAY_NAME);
        Integer pending = values.getAsInteger(MediaColumns.IS_PENDING);
        File file = new File(dir, pending != null && pending == 1 ? ".pending-" + name : name);
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        entries.add(file);
        names.add(name);
        return ContentUris.withAppendedId(uri, entries.size() - 1);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = (int) ContentUris.parseId(uri);
        if (id < 0 || id >= entries.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(entries.get(id), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Only IS_PENDING is applied, while the phone's media store also takes other columns such as
     * DISPLAY_NAME.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int id = (int) ContentUris.parseId(uri);
        if (id < 0 || id >= entries.size()) return 0;
        Integer pending = values.getAsInteger(MediaColumns.IS_PENDING);
        if (pending != null) {
            File file = entries.get(id);
            File renamed = new File(file.getParentFile(), pending == 1 ? ".pending-" + names.get(id) : names.get(id));
            if (!file.renameTo(renamed)) return 0;
            entries.set(id, renamed);
        }
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // query gives null here, where the phone's media store returns a Cursor.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted here, unlike on a phone.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
