// Stand-in for the image editor library's sticker layer: draws every added bitmap over the
// picture beneath it, each a third of the view wide, the first in the centre and each next one a step lower right;
// with the help tool shown, the last one gets a frame.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public final List<Bitmap> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint();
    private boolean showHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
        framePaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        stickers.add(bitmap);
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getWidth() / 3f;
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap sticker = stickers.get(i);
            float height = size * sticker.getHeight() / sticker.getWidth();
            float step = size / 4 * (i % 5);
            float left = (getWidth() - size) / 2 + step;
            float top = (getHeight() - height) / 2 + step;
            RectF dst = new RectF(left, top, left + size, top + height);
            canvas.drawBitmap(sticker, null, dst, null);
            if (showHelpTool && i == stickers.size() - 1) canvas.drawRect(dst, framePaint);
        }
    }
}
