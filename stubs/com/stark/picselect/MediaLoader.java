// Stand-in for the picture picker library's media query: the device's latest pictures, read from
// its shared picture folders (Pictures and DCIM) instead of the media store, newest first.
package com.stark.picselect;

import android.content.Context;
import android.os.Environment;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaLoader {
    /** kind 1 asks for pictures, the only kind the app asks for. */
    public static List<SelectMediaEntity> loadLatest(Context context, int kind) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files);
        files.sort(Comparator.comparingLong(File::lastModified).reversed());
        List<SelectMediaEntity> result = new ArrayList<>();
        for (File file : files) result.add(new SelectMediaEntity(file.getPath()));
        return result;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            String name = child.getName().toLowerCase();
            if (child.isDirectory()) collect(child, files);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) files.add(child);
        }
    }
}
