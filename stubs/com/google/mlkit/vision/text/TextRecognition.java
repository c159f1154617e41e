// Stand-in for ML Kit text recognition: makes text recognizers for the given script's options; no OCR engine is served here, so they find no text (no blocks).
package com.google.mlkit.vision.text;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;
import com.google.mlkit.vision.text.internal.TextRecognizerTask;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        ExecutorSelector executors = MlKitContext.getInstance().get(ExecutorSelector.class);
        return new TextRecognizerImpl(new TextRecognizerTask(options), executors.provider.get());
    }
}
