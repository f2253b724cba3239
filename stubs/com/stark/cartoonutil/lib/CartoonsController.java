// Stand-in for the cartoon library's controller. The real one runs a cartoon model; that model is
// not rebuilt: a plain image transform stands in (colours reduced to a few levels, dark edges).
// Work runs off the main thread; callbacks come back on it.
package com.stark.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.cartoonutil.lib.view.CartoonImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CartoonsController extends BaseController {
    private final CartoonImageView view;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public CartoonsController(Context context, CartoonImageView view) {
        this.view = view;
    }

    public void applyCartoonsModel(ApplyCallback callback) {
        Bitmap src = view.getImageSrc();
        worker.execute(() -> {
            Bitmap result = cartoon(src);
            main.post(() -> {
                view.setResult(result);
                callback.onApplied();
            });
        });
    }

    /** Writes the shown picture as PNG to path, its height set by aspectRatio (width / height). */
    public void save(float aspectRatio, String path, SavePathCallback callback) {
        Bitmap shown = view.getShown();
        worker.execute(() -> {
            boolean ok = ImageUtils.save(fit(shown, aspectRatio), path, Bitmap.CompressFormat.PNG);
            main.post(() -> callback.onSaved(ok, path));
        });
    }

    public void save(float aspectRatio, SaveCallback callback) {
        Bitmap shown = view.getShown();
        worker.execute(() -> {
            boolean ok = ImageUtils.save2Album(fit(shown, aspectRatio), Bitmap.CompressFormat.PNG) != null;
            main.post(() -> callback.onSaved(ok));
        });
    }

    public void release() {
        worker.shutdown();
    }

    private static Bitmap fit(Bitmap bitmap, float aspectRatio) {
        int height = Math.max(1, Math.round(bitmap.getWidth() / aspectRatio));
        return height == bitmap.getHeight() ? bitmap : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), height, true);
    }

    private static Bitmap cartoon(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x];
                int edge = x + 1 < w && y + 1 < h
                        ? Math.abs(luma(c) - luma(in[y * w + x + 1])) + Math.abs(luma(c) - luma(in[(y + 1) * w + x])) : 0;
                out[y * w + x] = edge > 60 ? Color.BLACK
                        : Color.rgb(level(Color.red(c)), level(Color.green(c)), level(Color.blue(c)));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int luma(int c) {
        return (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
    }

    /** One of four levels: 32, 96, 160, 224. */
    private static int level(int channel) {
        return channel / 64 * 64 + 32;
    }
}
