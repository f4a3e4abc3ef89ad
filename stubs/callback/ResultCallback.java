// Stand-in for the app maker's callback interface (not served by any registry).
package callback;

import androidx.annotation.Nullable;

/**
 * Receives the outcome of an asynchronous call: whether it worked, a short message and the
 * result, which is null when it did not work.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
