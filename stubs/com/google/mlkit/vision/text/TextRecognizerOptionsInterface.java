// Stand-in for ML Kit text recognition: the options of one script's text recognizer.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
