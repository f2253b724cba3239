// Stand-in for the stark SDK's uri helper.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri file2Uri(Context context, File file) {
        return Uri.fromFile(file);
    }
}
