/*
 * Checks the photo-to-comic flow: picking from the album, showing the picture fitted and upright,
 * converting once, saving to the gallery, keeping a draft on back, replacing the picture, and
 * opening from an empty path or a draft. Before each test two images go into the public Pictures
 * folder with set modified times. The newest-first album therefore has the PNG square at 0 and the
 * rotated JPEG at 1. The helpers reach the album through the camera tab or through tvReplace's
 * start-for-result, and read the shown bitmap once imageView holds a BitmapDrawable.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.cfymh.qiushuo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.DraftsActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.activity.TurnComicActivity;
import util.StorageHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoComicTest {

    @Before
    public void setUp() throws Exception {
        TestEnv.setUp(false);
        // Granted so the album screen can list the pictures written below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // a landscape JPEG, red left and blue right, whose EXIF turns it a quarter clockwise
        Bitmap photo = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        for (int y = 0; y < 30; y++) for (int x = 30; x < 60; x++) photo.setPixel(x, y, Color.BLUE);
        // A modified time of 1000 ms, older than the square's 2000, puts the photo second in the
        // album.
        File jpg = write(photo, "photo.jpg", Bitmap.CompressFormat.JPEG, 1000);
        // Bitmap.compress writes no orientation, so the EXIF tag is added afterwards.
        // setLastModified is then repeated because saveAttributes rewrites the file.
        ExifInterface exif = new ExifInterface(jpg.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        jpg.setLastModified(1000);
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.rgb(40, 200, 60));
        write(square, "square.png", Bitmap.CompressFormat.PNG, 2000);
    }

    static File write(Bitmap bitmap, String name, Bitmap.CompressFormat format, long time) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs covers a Pictures folder that does not exist yet.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    /** Opens the album from the camera tab as the given kind and picks the item at position. */
    static Activity pick(int buttonId, int position) throws Exception {
        // The camera tab must be shown first; fragment index 1 then holds the button that starts
        // SelAlbumActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCamera).performClick();
        TestEnv.settle();
        home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(buttonId).performClick();
        SelAlbumActivity album = Robolectric.buildActivity(SelAlbumActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = ComicsTest.list(album, R.id.rvList);
        // The album fills its list later, so the wait also allows for no adapter yet. Exactly two
        // items means both files were found.
        TestEnv.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ComicsTest.item(list, position).performClick();
        Intent next = shadowOf(album).getNextStartedActivity();
        // The screen the pick opens depends on buttonId, so its class is loaded from the intent.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    static Bitmap shown(Activity activity) throws Exception {
        ImageView view = activity.findViewById(R.id.imageView);
        // The picture is set after the screen starts, so imageView may hold nothing or another
        // drawable type until then.
        TestEnv.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Taps replace, picks the album item at position, hands it back to turn and waits till it shows. */
    private static void replace(TurnComicActivity turn, int position) throws Exception {
        ImageView view = turn.findViewById(R.id.imageView);
        // The old drawable is kept so the wait below can tell when the new picture has arrived.
        Object before = view.getDrawable();
        turn.findViewById(R.id.tvReplace).performClick();
        // tvReplace starts the album for a result. The test builds the album from that request,
        // picks, and passes the album's result intent back to turn itself, because Robolectric
        // does not deliver it.
        Intent request = shadowOf(turn).getNextStartedActivityForResult().intent;
        SelAlbumActivity album = Robolectric.buildActivity(SelAlbumActivity.class, request).setup().get();
        RecyclerView list = ComicsTest.list(album, R.id.rvList);
        TestEnv.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ComicsTest.item(list, position).performClick();
        // Picking in this mode finishes the album instead of starting another screen.
        assertTrue(album.isFinishing());
        shadowOf(turn).receiveResult(request, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        TestEnv.waitFor(() -> view.getDrawable() != before && view.getDrawable() instanceof BitmapDrawable);
    }

    private static void convert(TurnComicActivity turn) throws Exception {
        turn.findViewById(R.id.tvStartConvert).performClick();
        // Converting shows a dialog, and the wait ends once the latest dialog is hidden.
        TestEnv.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void albumListsNewestFirstAndShowsThePhotoUpright() throws Exception {
        TurnComicActivity turn = (TurnComicActivity) pick(R.id.ivPicTurnComic, 1);
        assertTrue(TurnComicActivity.imgPath.endsWith("photo.jpg"));
        Bitmap bitmap = shown(turn);
        ImageView view = turn.findViewById(R.id.imageView);
        // fitted: one side fills the view; upright: portrait, red on top, blue below
        assertEquals(2.0, bitmap.getHeight() / (double) bitmap.getWidth(), 0.1);
        assertEquals(view.getHeight(), bitmap.getHeight(), 1);
        assertTrue(Color.red(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 5)) > 200);
        assertTrue(Color.blue(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() * 4 / 5)) > 200);
    }

    @Test
    public void convertOnceThenSaveToTheAlbum() throws Exception {
        // Position 0 is the square, the newest file.
        TurnComicActivity turn = (TurnComicActivity) pick(R.id.ivPicTurnComic, 0);
        Bitmap before = shown(turn);
        // Saving before converting only toasts NoProcessed and stores nothing.
        turn.findViewById(R.id.ivTurnSave).performClick();
        assertEquals(turn.getString(R.string.NoProcessed), TestEnv.toast());
        assertEquals(0, TestEnv.MediaStoreHost.files.size());

        convert(turn);
        Bitmap after = shown(turn);
        assertFalse(before.sameAs(after));
        // A second convert is refused with ImgProcessed, so a picture is converted at most once.
        turn.findViewById(R.id.tvStartConvert).performClick();
        assertEquals(turn.getString(R.string.ImgProcessed), TestEnv.toast());

        // The saved gallery file must decode to the converted pixels. After that the dialog is
        // gone and HomeActivity is started.
        turn.findViewById(R.id.ivTurnSave).performClick();
        TestEnv.waitFor(() -> turn.getString(R.string.SuccessfullySaved).equals(TestEnv.toast()));
        assertEquals(1, TestEnv.MediaStoreHost.files.size());
        assertTrue(after.sameAs(BitmapFactory.decodeFile(TestEnv.MediaStoreHost.files.get(0).getPath())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(HomeActivity.class.getName(), shadowOf(turn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAfterConvertingKeepsADraftAndReplacePicksAnother() throws Exception {
        TurnComicActivity turn = (TurnComicActivity) pick(R.id.ivPicTurnComic, 0);
        Bitmap square = shown(turn);
        // Position 1 is the photo, so the shown bitmap must no longer match the square.
        replace(turn, 1);
        assertFalse(square.sameAs(shown(turn)));

        convert(turn);
        // Back after converting writes one draft under DraftsComic. Its ratio of 2 shows it is the
        // converted upright photo, not the square.
        turn.findViewById(R.id.ivTurnBack).performClick();
        TestEnv.waitFor(turn::isFinishing);
        File[] drafts = new File(StorageHelper.getRootPath() + "/DraftsComic").listFiles();
        assertEquals(1, drafts.length);
        assertEquals(2.0, BitmapFactory.decodeFile(drafts[0].getPath()).getHeight()
                / (double) BitmapFactory.decodeFile(drafts[0].getPath()).getWidth(), 0.1);
    }

    @Test
    public void openedEmptyThenGivenAPictureConverts() throws Exception {
        // With imgPath empty the screen opens with no picture, and replace gives it the square,
        // which then converts.
        TurnComicActivity.imgPath = "";
        TurnComicActivity turn = Robolectric.buildActivity(TurnComicActivity.class).setup().get();
        replace(turn, 0);
        Bitmap square = shown(turn);
        convert(turn);
        assertFalse(square.sameAs(shown(turn)));
    }

    @Test
    public void aDraftReplacedByAPhotoSavesWithoutDeletingEither() throws Exception {
        // A 20 by 20 draft at DraftsComic/1.png is the only draft, so it is row 0 of the drafts
        // list.
        File draft = new File(StorageHelper.getRootPath() + "/DraftsComic/1.png");
        draft.getParentFile().mkdirs();
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(draft));
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        ComicsTest.item(ComicsTest.list(drafts, R.id.srDraftsList), 0).findViewById(R.id.ivDraftsImg).performClick();
        TurnComicActivity turn = Robolectric.buildActivity(TurnComicActivity.class, shadowOf(drafts).getNextStartedActivity()).setup().get();
        shown(turn);
        replace(turn, 0);
        convert(turn);
        // The replacing picture is row 0 of the album, square.png; saving must leave both it and
        // the draft file in place.
        turn.findViewById(R.id.ivTurnSave).performClick();
        TestEnv.waitFor(() -> turn.getString(R.string.SuccessfullySaved).equals(TestEnv.toast()));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "square.png").exists());
        assertTrue(draft.exists());
    }
}
