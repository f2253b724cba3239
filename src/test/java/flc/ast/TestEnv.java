package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import resserver.ResServer;

/**
 * The host's part in tests: the resource server stand-in, utilcodex bound to this test's
 * application, and waiting for work that runs on other threads.
 */
public class TestEnv {
    private static HttpServer server;

    /** Binds utilcodex to this test's application and points the API at the running server. */
    public static void setUp(boolean serverUp) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        if (serverUp && server == null) server = ResServer.start(0, "stubs/resserver/data.tsv");
        if (!serverUp && server != null) {
            server.stop(0);
            server = null;
        }
        System.setProperty("stk.api.host", server == null ? "http://127.0.0.1:1" : "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static String url(String path) {
        return System.getProperty("stk.api.host") + path;
    }

    /** Runs the main looper until condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** Lets work on other threads finish, then runs what it posted. */
    public static void settle() throws InterruptedException {
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (utilcodex shows its text in a custom view). */
    public static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
