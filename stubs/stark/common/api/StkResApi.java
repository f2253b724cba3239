// Stand-in for the stark SDK's resource API: a tag's child tags and a tag's resources.
package stark.common.api;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;

import java.util.List;
import java.util.Map;

import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagResBean;

public class StkResApi extends StkApi {
    public static void getChildTagList(Object owner, String url, Map<String, String> params,
                                       ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(Object owner, String url, Map<String, String> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }
}
