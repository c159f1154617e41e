// Stand-in for ML Kit text recognition: a text recognizer, installable as an optional Play services module.
package com.google.mlkit.vision.text;

import com.google.android.gms.common.api.OptionalModuleApi;

public interface TextRecognizer extends OptionalModuleApi {
}
