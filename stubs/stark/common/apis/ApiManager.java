// Stand-in for the app maker's cloud API client (not served by any registry): the services it
// would call are replaced by local image processing (see HumanApi and VisionAiApi).
package stark.common.apis;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Gives access to the image APIs.
 */
public class ApiManager {

    private static final HumanApi HUMAN_API = new HumanApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    /**
     * Runs work on the io scheduler and answers on the main thread: (true, okMsg, bitmap) for a
     * bitmap, (false, emptyMsg, null) when work returns null, (false, failMsg, null) when it throws.
     */
    static void run(Callable<Bitmap> work, ResultCallback<Bitmap> callback,
                    String okMsg, String emptyMsg, String failMsg) {
        Maybe.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bmp -> callback.onResult(true, okMsg, bmp),
                        e -> callback.onResult(false, failMsg, null),
                        () -> callback.onResult(false, emptyMsg, null));
    }
}
