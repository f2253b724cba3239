// Stand-in for the camera library's preview (a device, not rebuilt): instead of the camera's
// frames it shows a plain test picture (colour bands, lighter towards the top) through the chosen
// filter, and gives that picture when asked.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    private CameraFilter filter = new CameraFilter(null);
    private Bitmap frame;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilter(CameraFilter filter) {
        this.filter = filter;
        invalidate();
    }

    /** The picture the camera gives now, the size of the preview, through the filter. */
    public Bitmap takePicture() {
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        if (frame == null || frame.getWidth() != w || frame.getHeight() != h) {
            int[] px = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    px[y * w + x] = Color.HSVToColor(new float[]{360f * x / w, 0.8f, 1f - 0.7f * y / h});
                }
            }
            frame = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        }
        return filter.apply(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() > 0 && getHeight() > 0) canvas.drawBitmap(takePicture(), 0, 0, null);
    }
}
