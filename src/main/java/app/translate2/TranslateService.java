/*
 * Translation operations in two styles. The suspend-style methods take a Continuation and return
 * Object, and the callback-style methods report through TranslateCallback. canTranslate answers
 * for a given context and source and target pair.
 */
package app.translate2;

import android.content.Context;

import kotlin.coroutines.Continuation;

import app.ocr.ViewModelResumeContinuation;

import app.session.Language;

import java.util.ArrayList;
import java.util.List;

public interface TranslateService {

    boolean canTranslate(Context context, Language source, Language target);

    Object fetchLanguageList(String text, Continuation continuation);

    Object requestTranslation(String sourceCode, String targetCode, ArrayList texts,
                              ViewModelResumeContinuation continuation);

    Object translateText(Context context, String direction, List texts, Continuation continuation);

    /**
     * Neither callback method returns a value; results and errors arrive only through the
     * callback.
     */
    void translateInBackground(Context context, List texts,
                               TranslateCallback callback);

    void translateWithCallback(Context context, List texts,
                               TranslateCallback callback);
}
