/*
 * Plain data holder; @Keep stops shrinking from removing or renaming imageList.
 */
package flc.ast.utils;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The extra data of a comic resource: the pictures of its gallery.
 */
public class MyStkResMovieExtra {

    @Keep
    public List<String> imageList;
}
