/*
 * Callback interface with one method that receives a TranslationResult.
 */
package nativead;

public interface CustomTemplateAdLoadedListener {
    void onCustomTemplateAdLoaded(TranslationResult translationResult);
}
