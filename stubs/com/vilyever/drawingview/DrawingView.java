// Stand-in for the drawing library's board: strokes from touch events in the current colour and
// width, an eraser that clears what it passes over, undo, redo and clear. The board's background
// (setBackgroundColor) shows beneath; an opened picture (setBaseBitmap) is the first layer.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {
    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> paths = new ArrayList<>();
    private int shown;
    private int penColor = Color.BLACK;
    private float penWidth = 10;
    private float eraserWidth = 30;
    private boolean eraser;
    private Bitmap base;
    private Bitmap layer;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public void setPenWidth(float width) {
        penWidth = width;
    }

    public void setEraserWidth(float width) {
        eraserWidth = width;
    }

    public void setEraser(boolean eraser) {
        this.eraser = eraser;
    }

    public void setBaseBitmap(Bitmap bitmap) {
        base = bitmap;
        invalidate();
    }

    private boolean canUndo() {
        return shown > 0;
    }

    private boolean canRedo() {
        return shown < paths.size();
    }

    public void undo() {
        if (canUndo()) shown--;
        invalidate();
    }

    public void redo() {
        if (canRedo()) shown++;
        invalidate();
    }

    /** Empties the board, the opened picture included. */
    public void clear() {
        paths.clear();
        paints.clear();
        shown = 0;
        base = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // a new stroke drops the strokes that were undone
                while (paths.size() > shown) {
                    paths.remove(paths.size() - 1);
                    paints.remove(paints.size() - 1);
                }
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setColor(penColor);
                paint.setStrokeWidth(eraser ? eraserWidth : penWidth);
                if (eraser) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                path.lineTo(event.getX(), event.getY());
                paints.add(paint);
                paths.add(path);
                shown = paths.size();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (shown == 0) return false;
                paths.get(shown - 1).lineTo(event.getX(), event.getY());
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) return;
        if (layer == null || layer.getWidth() != getWidth() || layer.getHeight() != getHeight()) {
            layer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        layer.eraseColor(Color.TRANSPARENT);
        Canvas layerCanvas = new Canvas(layer);
        if (base != null) layerCanvas.drawBitmap(base, null, new RectF(0, 0, getWidth(), getHeight()), null);
        for (int i = 0; i < shown; i++) layerCanvas.drawPath(paths.get(i), paints.get(i));
        canvas.drawBitmap(layer, 0, 0, null);
    }
}
