/*
 * Opens each home tab from last to first and prints the visible text and list sizes found under
 * flFragment. It then draws the whole window onto a white bitmap saved as PNG. Nothing is
 * asserted: the run fails only if a view throws or the file cannot be written.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the program the way its host does: HomeActivity launched in Robolectric with the
 * resource server stand-in running. Prints what each tab shows and writes target/home.png.
 * Run: mvn -B -ntp test -Dtest=HomeStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStart {

    @Test
    public void start() throws Exception {
        TestEnv.setUp(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        int[] tabs = {R.id.tvMain, R.id.tvPaper, R.id.tvCamera};
        // Going backwards ends on index 0, so the main tab is the one left on screen for the
        // picture.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            TestEnv.settle();
            // The second settle runs anything the first one queued.
            TestEnv.settle();
            // Laying out the whole window at 480 by 800 gives views real sizes, so list rows get
            // bound and draw has something to render.
            layout(root);
            StringBuilder shown = new StringBuilder();
            texts(home.findViewById(R.id.flFragment), shown);
            System.out.println("Tab " + ((TextView) home.findViewById(tabs[i])).getText() + ":" + shown);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so areas with no background come out white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so hidden fragments add
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        // A RecyclerView adds its item count, and, being a ViewGroup, the texts of its laid-out
        // rows as well.
        if (view instanceof RecyclerView) {
            out.append(" [list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
