/*
 * Exercises the drawing screen with native Robolectric graphics by sending touch strokes to the
 * drawing view and reading pixels back. Pixels come either from the saved image file or from
 * ImageUtils.view2Bitmap of rlDrawSaveView. One test covers pen colour and width, the eraser, undo
 * and redo, clearing, board colour and text. The other saves a drawing, reopens it from the
 * DrawBoard list, saves it twice and deletes it. Saved drawings are followed through the static
 * DrawActivity.mRecord and DrawRecordDbUtil's record count.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.cfymh.qiushuo.R;
import com.vilyever.drawingview.db.DrawRecordDbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.DrawBoardActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    /**
     * These are the pen colours expected at palette positions 2 and 6 of srPColorList.
     */
    private static final int RED = Color.parseColor("#F44336");
    private static final int BLUE = Color.parseColor("#2196F3");

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp(false);
    }

    /**
     * Clicks entry on a fresh HomeActivity and builds DrawActivity from the intent it asked for.
     */
    private static DrawActivity start(int entry) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        return Robolectric.buildActivity(DrawActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * A stroke is three events sharing one down time: DOWN at the start, one MOVE at the midpoint
     * 10 ms later and UP at the end 20 ms after DOWN. That is enough for a straight line.
     */
    private static void stroke(View board, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * A list of 0 means the tab has no list to pick from, as for the pen and eraser; otherwise the
     * row at position is tapped after the tab opens.
     */
    private static void choose(DrawActivity draw, int tab, int list, int position) {
        draw.findViewById(tab).performClick();
        if (list != 0) ComicsTest.item(ComicsTest.list(draw, list), position).performClick();
    }

    /**
     * Renders the board as it is now, without saving, to check undo, redo and clearing.
     */
    private static Bitmap board(DrawActivity draw) {
        return ImageUtils.view2Bitmap(draw.findViewById(R.id.rlDrawSaveView));
    }

    @Test
    public void strokesEraserUndoRedoClearTextAndBoardColour() throws Exception {
        DrawActivity draw = start(R.id.tvDraw);
        assertNull(DrawActivity.mRecord);
        View board = draw.findViewById(R.id.drawingView);
        // The board must already be laid out at over 100 pixels each way, since strokes and
        // samples use fractions of its size.
        int w = board.getWidth(), h = board.getHeight();
        assertTrue(w > 100 && h > 100);
        choose(draw, R.id.llColor, R.id.srPColorList, 2);
        choose(draw, R.id.llPen, 0, 0);
        ((SeekBar) draw.findViewById(R.id.sbPen)).setProgress(19);
        stroke(board, 10, h / 4f, w - 10, h / 4f);
        choose(draw, R.id.llColor, R.id.srPColorList, 6);
        ((SeekBar) draw.findViewById(R.id.sbPen)).setProgress(3);
        stroke(board, 10, h / 2f, w - 10, h / 2f);
        draw.findViewById(R.id.ivDrawSave).performClick();
        // Saving fills DrawActivity.mRecord, whose image file is decoded and sampled at the stroke
        // centres.
        Bitmap saved = BitmapFactory.decodeFile(DrawActivity.mRecord.getImgFilePath());
        assertEquals(RED, saved.getPixel(w / 2, h / 4 + 7));
        assertEquals(BLUE, saved.getPixel(w / 2, h / 2));
        assertEquals(Color.WHITE, saved.getPixel(w / 2, h / 2 + 7));

        choose(draw, R.id.llEraser, 0, 0);
        // The eraser runs down the middle from y 5 to h/3 and crosses the red line at w/2, while
        // w/3 stays red. Undo brings the erased spot back and redo erases it again.
        stroke(board, w / 2f, 5, w / 2f, h / 3f);
        assertEquals(Color.WHITE, board(draw).getPixel(w / 2, h / 4));
        assertEquals(RED, board(draw).getPixel(w / 3, h / 4));
        draw.findViewById(R.id.ivDrawUpStep).performClick();
        assertEquals(RED, board(draw).getPixel(w / 2, h / 4));
        draw.findViewById(R.id.ivDrawNextStep).performClick();
        assertEquals(Color.WHITE, board(draw).getPixel(w / 2, h / 4));
        // Clear removes every stroke, so both former lines read white.
        draw.findViewById(R.id.ivDrawClear).performClick();
        assertEquals(Color.WHITE, board(draw).getPixel(w / 3, h / 4));
        assertEquals(Color.WHITE, board(draw).getPixel(w / 2, h / 2));

        // Board colour item 4 fills the background, read at (3, 3) away from any stroke.
        choose(draw, R.id.llWell, R.id.srWColorList, 4);
        assertEquals(Color.parseColor("#FFEB3B"), board(draw).getPixel(3, 3));
        // Choosing text colour 5 shows the text entry row. Typing WWWW must put more than five
        // #4CAF50 pixels on the middle row.
        choose(draw, R.id.llText, R.id.srTColorList, 5);
        assertEquals(View.VISIBLE, draw.findViewById(R.id.llEnterText).getVisibility());
        ((EditText) draw.findViewById(R.id.etDrawText)).setText("WWWW");
        Bitmap text = board(draw);
        int green = 0;
        for (int x = 0; x < w; x++) if (text.getPixel(x, h / 2) == Color.parseColor("#4CAF50")) green++;
        assertTrue(green > 5);
    }

    @Test
    public void savedDrawingsReopenRewriteAndDelete() throws Exception {
        DrawActivity draw = start(R.id.tvDraw);
        View board = draw.findViewById(R.id.drawingView);
        choose(draw, R.id.llColor, R.id.srPColorList, 2);
        // This draws a red line at y 50 from x 10 to 200, and the reopened board is later sampled
        // at (100, 50).
        stroke(board, 10, 50, 200, 50);
        draw.findViewById(R.id.ivDrawSave).performClick();
        assertEquals(draw.getString(R.string.SuccessfullySaved), TestEnv.toast());
        assertEquals(1, DrawRecordDbUtil.getDrawRecordsCount());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvDrawBoard).performClick();
        DrawBoardActivity list = Robolectric.buildActivity(DrawBoardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView grid = ComicsTest.list(list, R.id.srDrawList);
        assertEquals(1, grid.getAdapter().getItemCount());
        // Tapping a saved item's picture reopens it in DrawActivity, which sets mRecord to that
        // record. Its image path is kept to check the rewrite.
        ComicsTest.item(grid, 0).findViewById(R.id.ivPaintImg).performClick();
        DrawActivity reopened = Robolectric.buildActivity(DrawActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        String path = DrawActivity.mRecord.getImgFilePath();
        assertEquals(RED, board(reopened).getPixel(100, 50));
        choose(reopened, R.id.llColor, R.id.srPColorList, 6);
        stroke(reopened.findViewById(R.id.drawingView), 10, 120, 200, 120);
        // Two saves after reopening keep one record and rewrite the same file, which then holds
        // the new blue line at y 120 and the old red one at y 50.
        reopened.findViewById(R.id.ivDrawSave).performClick();
        reopened.findViewById(R.id.ivDrawSave).performClick();
        assertEquals(1, DrawRecordDbUtil.getDrawRecordsCount());
        assertEquals(BLUE, BitmapFactory.decodeFile(path).getPixel(100, 120));
        assertEquals(RED, BitmapFactory.decodeFile(path).getPixel(100, 50));

        // In edit mode, delete with nothing chosen only toasts PleaseSelectRecords. Choosing the
        // item by ivPaintBot and confirming in the dialog removes the record and its image, hides
        // the grid and closes the dialog.
        list.findViewById(R.id.tvDrawEdit).performClick();
        list.findViewById(R.id.tvDrawDel).performClick();
        assertEquals(list.getString(R.string.PleaseSelectRecords), TestEnv.toast());
        ComicsTest.item(grid, 0).findViewById(R.id.ivPaintBot).performClick();
        list.findViewById(R.id.tvDrawDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDelConfirm).performClick();
        assertEquals(0, DrawRecordDbUtil.getDrawRecordsCount());
        assertFalse(new File(path).exists());
        assertEquals(View.GONE, grid.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
