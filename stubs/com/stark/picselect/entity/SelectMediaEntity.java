// Stand-in for the picture picker library's media entry: a picture's file path and its uri.
package com.stark.picselect.entity;

import android.net.Uri;

import java.io.File;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return Uri.fromFile(new File(path)).toString();
    }
}
