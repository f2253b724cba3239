/*
 * Exercises the wallpaper screens against the resource server that TestEnv.setUp(true) starts. The
 * tests cover browsing the home grid and a category with paging, downloading a picture into the
 * public Pictures folder, a download that fails, a download without permission, and setting a
 * wallpaper. setPaper grants the given permissions, fills SetPaperActivity's static stkResBean
 * from JSON holding only a thumbUrl and starts the activity, so each test controls the URL and the
 * permissions. pictures reads what landed in Pictures. WallpaperShadow takes over
 * WallpaperManager.setBitmap for the one test that sets a wallpaper.
 */
package flc.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

import flc.ast.activity.LookPaperActivity;
import flc.ast.activity.PaperActivity;
import flc.ast.activity.SetPaperActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp(true);
    }

    private static File[] pictures() {
        // listFiles gives null while the Pictures folder does not exist, which is the case before
        // any download, so an empty array stands for it.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    private static SetPaperActivity setPaper(String thumbUrl, String... granted) {
        // With no permissions given, the varargs are empty and nothing is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        // Only thumbUrl is set; every other field of the bean keeps its default.
        SetPaperActivity.stkResBean = new Gson().fromJson("{\"thumbUrl\":\"" + thumbUrl + "\"}", StkResBean.class);
        return Robolectric.buildActivity(SetPaperActivity.class).setup().get();
    }

    @Test
    public void gridAndKindsPageAndOpenTheWallpaper() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvPaper).performClick();
        // tvPaper shows the wallpaper fragment, which is expected at index 1 in the fragment
        // manager.
        Fragment paper = home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView grid = ComicsTest.list(paper);
        // The first page holds ten items and loading more adds one, counts that follow from the
        // data the server serves.
        TestEnv.waitFor(() -> grid.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) paper.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        TestEnv.waitFor(() -> grid.getAdapter().getItemCount() == 11);

        // A one-element array holds the started intent, because the lambda cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        TestEnv.waitFor(() -> {
            // The click is repeated on each poll until an activity has been started, so the test
            // does not depend on when a click first takes effect.
            paper.getView().findViewById(R.id.ivAntiquities).performClick();
            return (next[0] = shadowOf(home).getNextStartedActivity()) != null;
        });
        PaperActivity kind = Robolectric.buildActivity(PaperActivity.class, next[0]).setup().get();
        // The category's title comes through the intent that was built into the PaperActivity.
        assertEquals("Antiquities", ((TextView) kind.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView list = ComicsTest.list(kind, R.id.rvList);
        // The category list pages in the same way: twelve first, then one more.
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 12);
        ((SmartRefreshLayout) kind.findViewById(R.id.refreshLayout)).autoLoadMore();
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 13);
        // Item 2 is the third entry, hence the name "Antiquities 3"; its thumbUrl is expected to
        // end with its id as a PNG under /img/.
        ComicsTest.item(list, 2).performClick();
        assertEquals(SetPaperActivity.class.getName(), shadowOf(kind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SetPaperActivity.stkResBean.getThumbUrl().endsWith("/img/" + (SetPaperActivity.stkResBean.getId()) + ".png"));
        assertEquals("Antiquities 3", SetPaperActivity.stkResBean.getName());
    }

    @Test
    public void downloadSavesTheServedImageOnce() throws Exception {
        String url = TestEnv.url("/img/42.png");
        SetPaperActivity activity = setPaper(url, Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.tvWellDown).performClick();
        // The download runs off the main thread, so the test waits for the success toast before
        // looking at the folder.
        TestEnv.waitFor(() -> activity.getString(R.string.Successful).equals(TestEnv.toast()));
        File[] files = pictures();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        try (InputStream in = new URL(url).openStream()) {
            // The saved file must equal, byte for byte, what the server serves at the same URL.
            assertArrayEquals(in.readAllBytes(), java.nio.file.Files.readAllBytes(files[0].toPath()));
        }
        activity.findViewById(R.id.tvWellDown).performClick();
        // A second download of the same URL is refused at once, with no waiting, and leaves the
        // single file.
        assertEquals(activity.getString(R.string.AlreadySaved), TestEnv.toast());
        assertEquals(1, pictures().length);
    }

    @Test
    public void failedDownloadSaysSoAndClosesTheDialog() throws Exception {
        SetPaperActivity activity = setPaper("http://127.0.0.1:1/none.png", Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.tvWellDown).performClick();
        // The progress dialog is up as soon as the click returns, before any network result.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestEnv.waitFor(() -> activity.getString(R.string.DownloadFailed).equals(TestEnv.toast()));
        // A failed download must close the dialog and write nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, pictures().length);
    }

    @Test
    public void withoutThePermissionNothingIsDownloaded() throws Exception {
        SetPaperActivity activity = setPaper(TestEnv.url("/img/42.png"));
        activity.findViewById(R.id.tvWellDown).performClick();
        // Nothing is started here, so settle only gives any work time to show up before the
        // checks.
        TestEnv.settle();
        // Without the permission the download never starts, so not even the progress dialog
        // appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, pictures().length);
    }

    /** Robolectric's own WallpaperManager shadow needs an API 36 class that SDK 35 lacks: this one keeps the bitmap. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static so that the test can read what the activity set; the test clears it before
         * clicking, so waitFor only sees the new bitmap.
         */
        static Bitmap bitmap;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            WallpaperShadow.bitmap = bitmap;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void setsThePreviewAsWallpaperAndOpensTheFullView() throws Exception {
        SetPaperActivity activity = setPaper(TestEnv.url("/img/7.png"), Manifest.permission.SET_WALLPAPER);
        View preview = activity.findViewById(R.id.flWellView);
        WallpaperShadow.bitmap = null;
        activity.findViewById(R.id.tvWellSet).performClick();
        TestEnv.waitFor(() -> WallpaperShadow.bitmap != null);
        Bitmap wallpaper = WallpaperShadow.bitmap;
        // The wallpaper has the preview's width and height, so it is taken from the preview view
        // as laid out.
        assertEquals(preview.getWidth(), wallpaper.getWidth());
        assertEquals(preview.getHeight(), wallpaper.getHeight());
        // Setting the wallpaper closes its dialog when done.
        TestEnv.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.tvWellLook).performClick();
        assertEquals(LookPaperActivity.class.getName(), Objects.requireNonNull(shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
        // The full view gets the same URL as the bean's thumbUrl, through LookPaperActivity's
        // static imgPath.
        assertEquals(TestEnv.url("/img/7.png"), LookPaperActivity.imgPath);
        // Building it only checks that the full view starts without throwing.
        Robolectric.buildActivity(LookPaperActivity.class).setup();
    }
}
