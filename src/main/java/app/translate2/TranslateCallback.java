/*
 * Receives a translated list on success, or an error code and message.
 */
package app.translate2;

import java.util.List;

public interface TranslateCallback {
    void onResult(List list);

    void onError(int errorCode, String errorMessage);
}
