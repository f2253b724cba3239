/*
 * Drives the sticker editor and the drafts screen under Robolectric and checks what ends up on
 * disk and in the media store. setUp prepares TestEnv without the resource server, grants image
 * reading and writes two single-colour pictures through PhotoComicTest.write. withSticker opens
 * ComicStickerActivity through PhotoComicTest.pick and places sticker 1. Each test then saves,
 * goes back or reopens a draft, and inspects files under StorageHelper's root: Img_PATH holds
 * saved pictures, while DraftsStick and DraftsComic hold drafts. Centre pixels are compared with
 * STICKER to prove that the sticker was drawn into the written file, not only shown on screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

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

import flc.ast.activity.ComicStickerActivity;
import flc.ast.activity.DraftsActivity;
import flc.ast.activity.TurnComicActivity;
import util.StorageHelper;

/**
 * Native graphics makes bitmaps that are drawn, compressed and decoded hold actual pixels, which
 * centre needs for its colour comparisons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerDraftsTest {
    /**
     * The colour expected at the centre of a written picture once sticker 1 covers it; it differs
     * from the fill used in setUp, so a match shows that the sticker was drawn in.
     */
    private static final int STICKER = Color.rgb(233, 30, 99);

    @Before
    public void setUp() throws Exception {
        // false stops any resource server a previous test left running and points the API at an
        // address where none is started; these tests need no network.
        TestEnv.setUp(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Bitmap picture = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        // A uniform fill makes every pixel, the centre included, show this colour unless a sticker
        // covers it.
        picture.eraseColor(Color.rgb(30, 120, 200));
        PhotoComicTest.write(picture, "picture.png", Bitmap.CompressFormat.PNG, 1000);
        PhotoComicTest.write(picture, "other.png", Bitmap.CompressFormat.PNG, 500);
    }

    /**
     * Expects the sticker list to hold nine entries and clicks entry 1, so the returned editor
     * already has one sticker placed.
     */
    private static ComicStickerActivity withSticker() throws Exception {
        ComicStickerActivity editor = (ComicStickerActivity) PhotoComicTest.pick(R.id.ivComicStickers, 0);
        RecyclerView stickers = ComicsTest.list(editor, R.id.srStickerList);
        assertEquals(9, stickers.getAdapter().getItemCount());
        ComicsTest.item(stickers, 1).performClick();
        return editor;
    }

    /**
     * listFiles gives null for a folder that does not exist yet, so an empty array is returned
     * instead; waitFor conditions can then poll a length before the app creates the folder.
     */
    private static File[] files(String dir) {
        File[] files = new File(StorageHelper.getRootPath() + dir).listFiles();
        return files == null ? new File[0] : files;
    }

    /** The colour at the centre of the picture saved at path. */
    private static int centre(String path) {
        // decodeFile gives null for a file it cannot decode, so callers check the file count
        // first.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        // For the 80 by 80 pictures written in setUp this reads pixel (40, 40).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void saveWritesThePictureWithItsStickers() throws Exception {
        ComicStickerActivity editor = withSticker();
        RecyclerView stickers = ComicsTest.list(editor, R.id.srStickerList);
        // Entry 0 leaves the picture without stickers, as the toast that follows shows, so the
        // next save is refused and nothing is written.
        ComicsTest.item(stickers, 0).performClick();
        editor.findViewById(R.id.ivStickerSave).performClick();
        assertEquals(editor.getString(R.string.NoDtickersAdded), TestEnv.toast());

        ComicsTest.item(stickers, 1).performClick();
        // tvStickBot becoming visible marks entry 1 as the selected sticker again.
        assertTrue(ComicsTest.item(stickers, 1).findViewById(R.id.tvStickBot).getVisibility() == View.VISIBLE);
        editor.findViewById(R.id.ivStickerSave).performClick();
        // The save dialog must also have closed, so the test waits for the whole save rather than
        // only for the file to appear.
        TestEnv.waitFor(() -> files("/Img_PATH").length == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(STICKER, centre(files("/Img_PATH")[0].getPath()));
        // The same picture also went through MediaStoreHost, and its first inserted file must show
        // the sticker as well.
        assertEquals(STICKER, centre(TestEnv.MediaStoreHost.files.get(0).getPath()));
        // A finished save moves on to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backKeepsADraftThatShowsTheStickers() throws Exception {
        ComicStickerActivity editor = withSticker();
        editor.findViewById(R.id.ivStickerBack).performClick();
        // Polls the main looper until the editor is finishing; only then is the draft expected to
        // be on disk.
        TestEnv.waitFor(editor::isFinishing);
        assertEquals(1, files("/DraftsStick").length);
        // The draft keeps the sticker drawn in, not only the bare picture.
        assertEquals(STICKER, centre(files("/DraftsStick")[0].getPath()));
    }

    @Test
    public void anOpenedDraftIsDeletedOnlyWhenItsSaveRuns() throws Exception {
        // A draft is written by hand so that the editor is opened from DraftsActivity, as a user
        // reopening a draft would do.
        new File(StorageHelper.getRootPath() + "/DraftsStick").mkdirs();
        File draft = new File(StorageHelper.getRootPath() + "/DraftsStick/1.png");
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(draft));
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        ComicsTest.item(ComicsTest.list(drafts, R.id.srDraftsList), 0).findViewById(R.id.ivDraftsImg).performClick();
        // The editor is built from the intent that the drafts screen started, so it opens with the
        // state that screen set up for it.
        ComicStickerActivity editor = Robolectric.buildActivity(ComicStickerActivity.class, shadowOf(drafts).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.ivStickerSave).performClick();
        assertEquals(editor.getString(R.string.NoDtickersAdded), TestEnv.toast());
        // A refused save must leave the opened draft in place.
        assertTrue(draft.exists());

        ComicsTest.item(ComicsTest.list(editor, R.id.srStickerList), 1).performClick();
        editor.findViewById(R.id.ivStickerSave).performClick();
        TestEnv.waitFor(() -> files("/Img_PATH").length == 1);
        // The draft is expected to be gone as soon as the saved picture exists.
        assertFalse(draft.exists());
    }

    @Test
    public void draftsOpenInTheirEditorsAndDeleteTheSelected() throws Exception {
        // One bitmap is written as both a comic draft and a sticker draft; the list must show
        // both.
        Bitmap draft = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        new File(StorageHelper.getRootPath() + "/DraftsComic").mkdirs();
        new File(StorageHelper.getRootPath() + "/DraftsStick").mkdirs();
        draft.compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(StorageHelper.getRootPath() + "/DraftsComic/1.png"));
        draft.compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(StorageHelper.getRootPath() + "/DraftsStick/2.png"));
        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        RecyclerView list = ComicsTest.list(drafts, R.id.srDraftsList);
        assertEquals(2, list.getAdapter().getItemCount());

        // Entry 0 is the DraftsComic file, so comic drafts are listed before sticker drafts.
        ComicsTest.item(list, 0).findViewById(R.id.ivDraftsImg).performClick();
        Intent comic = shadowOf(drafts).getNextStartedActivity();
        assertEquals(TurnComicActivity.class.getName(), comic.getComponent().getClassName());
        assertEquals(1, TurnComicActivity.TypeImg);
        // A comic draft is handed over as a file URI in a static field, while a sticker draft goes
        // as a path ending in the file name.
        assertTrue(TurnComicActivity.imgPath.startsWith("file://") && TurnComicActivity.imgPath.endsWith("/DraftsComic/1.png"));
        ComicsTest.item(list, 1).findViewById(R.id.ivDraftsImg).performClick();
        assertEquals(ComicStickerActivity.class.getName(), shadowOf(drafts).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ComicStickerActivity.TypeImg);
        assertTrue(ComicStickerActivity.selectMedia.endsWith("/DraftsStick/2.png"));

        // Edit mode with nothing selected makes delete show a prompt instead of a dialog.
        drafts.findViewById(R.id.tvDraftsEdit).performClick();
        drafts.findViewById(R.id.tvDraftsDel).performClick();
        assertEquals(drafts.getString(R.string.PleaseSelectRecords), TestEnv.toast());
        ComicsTest.item(list, 0).findViewById(R.id.ivDraftsBot).performClick();
        // Finish leaves edit mode and drops the selection: entering edit mode again and deleting
        // still reports that nothing is selected.
        drafts.findViewById(R.id.tvDraftsFinish).performClick();
        drafts.findViewById(R.id.tvDraftsEdit).performClick();
        drafts.findViewById(R.id.tvDraftsDel).performClick();
        assertEquals(drafts.getString(R.string.PleaseSelectRecords), TestEnv.toast());

        ComicsTest.item(list, 0).findViewById(R.id.ivDraftsBot).performClick();
        // With entry 0 selected, delete only opens a confirmation dialog; the file is removed once
        // ivDelConfirm is clicked.
        drafts.findViewById(R.id.tvDraftsDel).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDelConfirm).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, files("/DraftsComic").length);
        assertEquals(1, files("/DraftsStick").length);
        // Only the comic draft is deleted; the sticker draft stays on disk and in the adapter.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
