// Stand-in for ML Kit text recognition: no OCR engine is served here, so every image is recognised as holding no text (no blocks).
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.common.sdkinternal.MLTask;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.Collections;

public class TextRecognizerTask extends MLTask<Text, InputImage> {
    private final TextRecognizerOptionsInterface options;

    public TextRecognizerTask(TextRecognizerOptionsInterface options) {
        this.options = options;
    }

    @Override
    public void load() {
    }

    @Override
    public void release() {
    }

    @Override
    public Text run(InputImage input) {
        return new Text("", Collections.emptyList());
    }
}
