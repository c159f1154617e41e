// Stand-in for ML Kit text recognition: a text recognizer client running its recognition task on the ML Kit executor.
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.common.Feature;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import java.util.concurrent.Executor;

public class TextRecognizerImpl extends MobileVisionBase<Text> implements TextRecognizer {
    public TextRecognizerImpl(TextRecognizerTask task, Executor executor) {
        super(task, executor);
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }
}
