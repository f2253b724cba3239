/*
 * Provides what the app's tests need from outside the app, and lets them wait for work that runs
 * on other threads. Each test calls setUp first: it initialises utilcodex with the Robolectric
 * application, empties MediaStoreHost's list and registers the provider under the MediaStore
 * authority. It then starts or stops the shared resource server as asked and writes the API base
 * into the stk.api.host system property, which url reads back. waitFor and settle run the main
 * looper so that callbacks posted by background work are delivered, and toast reads the text that
 * utilcodex put into its toast view.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import resserver.ResServer;

/**
 * The host's part in tests: the resource server stand-in, utilcodex bound to this test's
 * application, and waiting for work that runs on other threads.
 */
public class TestEnv {
    /**
     * Static, so one server serves every test in the JVM that asks for it; it is stopped only when
     * a test asks for none.
     */
    private static HttpServer server;

    /**
     * The device's media store as the host gives it (Robolectric's fake refuses utilcodex's
     * "image/*" type): each inserted picture is kept as a file.
     */
    public static class MediaStoreHost extends ContentProvider {
        /**
         * A file's position in this list is the id appended to its URI by insert, and openFile
         * looks the file up by that id.
         */
        public static final List<File> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only records a path in the cache folder, named by position; the file is created when
            // openFile opens it. For example, a second insert records media1 and returns the URI
            // with id 1.
            files.add(new File(getContext().getCacheDir(), "media" + files.size()));
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // An id that was never inserted throws IndexOutOfBoundsException; MODE_CREATE is added
            // so that opening for writing creates the file.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)),
                    ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            // Reports one changed row without storing anything.
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Binds utilcodex to this test's application and points the API at the running server. */
    public static void setUp(boolean serverUp) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        MediaStoreHost.files.clear();
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // property is set.
        if (serverUp && server == null) server = ResServer.start(0, "stubs/resserver/data.tsv");
        if (!serverUp && server != null) {
            server.stop(0);
            server = null;
        }
        // With no server running, a fixed local address is used that the failed-download test
        // relies on not answering.
        System.setProperty("stk.api.host", server == null ? "http://127.0.0.1:1" : "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static String url(String path) {
        return System.getProperty("stk.api.host") + path;
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives a ten-second deadline; the condition is checked before the deadline, so a
        // condition that holds on the last pass still succeeds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idleFor advances the paused main looper by 50 ms and runs whatever falls due in that
            // time, including callbacks posted from worker threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short sleep gives worker threads real time to progress between passes.
            Thread.sleep(20);
        }
    }

    /** Lets work on other threads finish, then runs what it posted. */
    public static void settle() throws InterruptedException {
        // Waits a fixed time with no condition, which suits tests that check that something did
        // not happen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, null when none (utilcodex shows its text in a custom view). */
    public static String toast() {
        // Gives null when no toast has been shown in this test.
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // The message is taken from android.R.id.message inside the toast's view, not from the
        // toast's own text.
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
