package nativead;

/** A loaded native ad of a custom format, passed to CustomTemplateAdLoadedListener and CustomClickListener. */
public interface TranslationResult {
    String getCustomFormatId();

    CharSequence getText(String assetName);

    void performClick(String assetName);

    void recordImpression();

    void destroy();
}
