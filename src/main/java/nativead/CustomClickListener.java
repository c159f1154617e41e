/*
 * Callback interface with one method taking a TranslationResult and a string.
 */
package nativead;

public interface CustomClickListener {
    void onCustomClick(TranslationResult translationResult, String str);
}
