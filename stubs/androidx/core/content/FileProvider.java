// Stand-in for androidx.core's FileProvider (not on Maven Central): the content URI of a file.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    /** content://authority/files/<path below the app's files folder>. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = context.getFilesDir().getAbsolutePath();
        String path = file.getAbsolutePath();
        if (!path.startsWith(root + "/"))
            throw new IllegalArgumentException("Not in the app's files folder: " + path);
        return new Uri.Builder().scheme("content").authority(authority).appendPath("files").appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/")).build();
    }
}
