// Stand-in for the camera library's filter: a colour matrix applied to each pixel of a picture;
// without a matrix the picture passes unchanged.
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

public class CameraFilter {
    private final ColorMatrix matrix;

    public CameraFilter(ColorMatrix matrix) {
        this.matrix = matrix;
    }

    public Bitmap apply(Bitmap src) {
        if (matrix == null) return src;
        float[] m = matrix.getArray();
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = Color.red(c), g = Color.green(c), bl = Color.blue(c), a = Color.alpha(c);
            px[i] = Color.argb(channel(m, 15, r, g, bl, a), channel(m, 0, r, g, bl, a),
                    channel(m, 5, r, g, bl, a), channel(m, 10, r, g, bl, a));
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int channel(float[] m, int row, int r, int g, int b, int a) {
        float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
