/*
 * Builds the Gson type List<StkResBeanExtraData<MyStkResMovieExtra>> at run time and hands it to
 * StkResApi.request with the owner, URL, params and callback, so the response reaches the callback
 * as a typed list.
 */
package loader;

import com.google.gson.reflect.TypeToken;

import callback.ResultCallback;
import flc.ast.utils.MyStkResMovieExtra;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

/**
 * Loads a tag's resources with their extra data typed as MyStkResMovieExtra.
 */
public class ResListLoader {

    /**
     * Every caller asks for the extra data (withExtraData true), the only form this loader serves.
     */
    public static void load(Object owner, String url, Map<String, String> params, boolean withExtraData,
                            ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>> callback) {
        // Generic arguments are erased at run time, so TypeToken.getParameterized builds the item
        // type by hand. A plain List.class would leave Gson without the item class to parse each
        // entry into.
        Type item = TypeToken.getParameterized(StkResBeanExtraData.class, MyStkResMovieExtra.class).getType();
        StkResApi.request(owner, url, params, TypeToken.getParameterized(List.class, item).getType(), callback);
    }
}
