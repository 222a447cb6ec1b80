/*
 * Writes raw frame bytes to one file through a single static stream shared by all callers:
 * startRecord opens it, putFrame appends to it, and stopRecord closes it.
 */
package cn.melveno.smarthouse.utils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class H265RecordUtil {
    static FileOutputStream fos;

    public static void startRecord(String longPath) {
        try {
            // A failed open is only printed, and fos keeps its previous value.
            fos = new FileOutputStream(longPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void stopRecord() {
        try {
            // fos keeps its reference after closing, so a putFrame before the next startRecord
            // gets a printed IOException.
            if (fos != null)
                fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void putFrame(byte[] buffer, int length) {
        try {
            // Writes nothing until a startRecord has opened the stream.
            if (fos != null)
                fos.write(buffer, 0, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
