// Stand-in for the drawing library's saved drawing: its image file; selected marks it in a list.
package com.vilyever.drawingview.db;

public class DrawRecord {
    long id;
    private final String imgFilePath;
    private boolean selected;

    public DrawRecord(String imgFilePath) {
        this.imgFilePath = imgFilePath;
    }

    public String getImgFilePath() {
        return imgFilePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
