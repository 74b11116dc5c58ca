package laba.haha.qingli.audio;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /**
     * Creates the named file in the app's folder on external storage, replacing an old one.
     * Returns null when the folder or the file cannot be made.
     */
    public static File createFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "qingli");
        File file = new File(dir, name);
        try {
            if ((dir.isDirectory() || dir.mkdirs()) && (!file.exists() || file.delete()) && file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
