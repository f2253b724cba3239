/*
 * Drives the camera screen in Robolectric with native graphics, from the home camera tab into
 * CameraActivity, through shots with and without a filter, to saving on ShootFinishActivity. Each
 * shot is read back from the static ShootFinishActivity.myBitmap instead of from a built screen.
 * Saves are checked both on disk under Img_PATH and in TestEnv.MediaStoreHost's record.
 * TestEnv.setUp must run before any activity is built.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.ShootFinishActivity;
import util.StorageHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

    /**
     * A filter row counts as chosen when its tvFilterBot view is visible; ComicsTest.item lays the
     * strip out first so that the row exists.
     */
    private static boolean marked(RecyclerView strip, int position) {
        return ComicsTest.item(strip, position).findViewById(R.id.tvFilterBot).getVisibility() == View.VISIBLE;
    }

    /**
     * Taps the shutter and checks that ShootFinishActivity was asked to start. It then returns the
     * bitmap handed over in the static field, without building that screen.
     */
    private static Bitmap shoot(CameraActivity camera) {
        camera.findViewById(R.id.ivShutter).performClick();
        assertEquals(ShootFinishActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        return ShootFinishActivity.myBitmap;
    }

    @Test
    public void filtersChangeTheShotAndSaveKeepsItOnce() throws Exception {
        // setUp(false) leaves the resource server off, as the server-down test in ComicsTest
        // shows; this path loads no lists.
        TestEnv.setUp(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCamera).performClick();
        TestEnv.settle();
        // Index 1 of the fragment list is where this test finds the camera tab's view. Its
        // llCamera button asks for CameraActivity, and that intent is replayed to build the
        // screen.
        home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.llCamera).performClick();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView strip = ComicsTest.list(camera, R.id.rvFilter);
        // The strip holds four filters and starts with position 0 marked and position 1 not.
        assertEquals(4, strip.getAdapter().getItemCount());
        assertTrue(marked(strip, 0));
        assertFalse(marked(strip, 1));
        Bitmap plain = shoot(camera);

        ComicsTest.item(strip, 1).performClick();
        assertTrue(marked(strip, 1));
        assertFalse(marked(strip, 0));
        Bitmap gray = shoot(camera);
        // With item 1 chosen the shot must differ from the plain one. A pixel a third of the way
        // in must also have red and blue within 2 of each other.
        assertFalse(plain.sameAs(gray));
        int px = gray.getPixel(gray.getWidth() / 3, gray.getHeight() / 3);
        assertEquals(android.graphics.Color.red(px), android.graphics.Color.blue(px), 2);

        // Built with no intent, ShootFinishActivity works on the static myBitmap left by the last
        // shot, which is the filtered one.
        ShootFinishActivity finish = Robolectric.buildActivity(ShootFinishActivity.class).setup().get();
        finish.findViewById(R.id.tvSave).performClick();
        File dir = new File(StorageHelper.getRootPath() + "/Img_PATH");
        // The file is written later than the click, so the test waits for the success toast before
        // counting files.
        TestEnv.waitFor(() -> finish.getString(R.string.SuccessfullySaved).equals(TestEnv.toast()));
        assertEquals(1, dir.listFiles().length);
        assertTrue(gray.sameAs(BitmapFactory.decodeFile(dir.listFiles()[0].getPath())));
        assertEquals(1, TestEnv.MediaStoreHost.files.size());
        // A second save shows the Saved toast and writes nothing. After settling, both the folder
        // and MediaStoreHost still hold exactly one file.
        finish.findViewById(R.id.tvSave).performClick();
        assertEquals(finish.getString(R.string.Saved), TestEnv.toast());
        TestEnv.settle();
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, TestEnv.MediaStoreHost.files.size());
        // tvShoot finishes this screen.
        finish.findViewById(R.id.tvShoot).performClick();
        assertTrue(finish.isFinishing());
    }
}
