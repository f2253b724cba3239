/*
 * Holds one sticker entry for a list. The drawable id is fixed at construction and is only
 * readable through getImageRes.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A sticker's drawable and name; selected marks the highlighted entry.
 */
public class MyStickerBean {

    public String stickerName;
    public boolean selected;

    @Keep
    private int imageRes;

    public MyStickerBean(int imageRes, String name, boolean selected) {
        this.imageRes = imageRes;
        this.stickerName = name;
        this.selected = selected;
    }

    public int getImageRes() {
        return imageRes;
    }
}
