package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson helpers.
 */
public class JsonUtil {

    /**
     * Gson is thread-safe, so one shared instance serves every call.
     */
    private static final Gson GSON = new Gson();

    /**
     * Parses json into the given type, e.g. new TypeToken<List<IdPhotosBean>>() {}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        // A null json gives null rather than throwing.
        return GSON.fromJson(json, type);
    }
}
