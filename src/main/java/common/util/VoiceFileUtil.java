package common.util;

import java.io.File;

/**
 * File checks for the recorded voices.
 */
public final class VoiceFileUtil {
    private VoiceFileUtil() {
    }

    public static boolean isFileExists(String path) {
        // Null paths and directories give false; only a regular file counts.
        return path != null && new File(path).isFile();
    }

    /** Deletes the file at {@code path}; false when there is none or it stays. */
    public static boolean deleteFile(String path) {
        return isFileExists(path) && new File(path).delete();
    }
}
