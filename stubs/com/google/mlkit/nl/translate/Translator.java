// Stand-in for ML Kit translation: a translator between two languages.
package com.google.mlkit.nl.translate;

public interface Translator {
}
