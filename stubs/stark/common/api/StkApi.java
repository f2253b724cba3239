// Stand-in for the stark SDK's resource API client: an HTTP GET of the given URL, the JSON's
// "data" turned into beans, the callback on the main thread. The system property stk.api.host
// (or the environment variable STK_API_HOST), e.g. http://127.0.0.1:8080, takes the place of
// http://api.example, the maker's server, which is not reached.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import callback.ResultCallback;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {
    private static final String MAKER_HOST = "http://api.example";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** GETs url with params; the JSON's data as type goes to callback, unless owner is destroyed by then. */
    public static <T> void request(Object owner, String url, Map<String, String> params, Type type,
                                   ResultCallback<T> callback) {
        new Thread(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(resolve(url, params)).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                try (Reader in = new InputStreamReader(conn.getResponseCode() == 200 ? conn.getInputStream()
                        : conn.getErrorStream(), StandardCharsets.UTF_8)) {
                    JsonObject body = new JsonParser().parse(in).getAsJsonObject();
                    msg = body.get("msg").getAsString();
                    if (body.get("code").getAsInt() == 0) {
                        data = new Gson().fromJson(body.get("data"), type);
                        success = true;
                    }
                }
            } catch (Exception e) {
                msg = String.valueOf(e);
            }
            boolean ok = success;
            String message = msg;
            T result = data;
            MAIN.post(() -> {
                if (owner instanceof LifecycleOwner && ((LifecycleOwner) owner).getLifecycle().getCurrentState()
                        == Lifecycle.State.DESTROYED) return;
                callback.onResult(ok, message, result);
            });
        }).start();
    }

    private static String resolve(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty("stk.api.host", System.getenv("STK_API_HOST"));
        if (host != null && url.startsWith(MAKER_HOST)) url = host + url.substring(MAKER_HOST.length());
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        return url + query;
    }
}
