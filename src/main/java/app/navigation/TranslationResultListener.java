package app.navigation;

import android.content.Context;

import java.util.List;

import app.action.ContextAction;
import app.collections.CollectionUtils;
import app.hooks.ResultHooks;
import app.translate2.TranslateCallback;

/**
 * Translate callback for FloatResultFragment.
 * Stores the translated lines for the source text or sets an error state.
 */
public final class TranslationResultListener implements TranslateCallback {

    public final int mode;
    public final FloatResultFragment fragment;
    public final String sourceText;

    /**
     * @param fragment Fragment receiving the translation
     * @param sourceText Text that was translated
     * @param mode Selects the result and error handling
     */
    public TranslationResultListener(final FloatResultFragment fragment, final String sourceText, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.sourceText = sourceText;
    }

    /**
     * Saves the translated lines joined by line breaks for the source text.
     *
     * @param list Translated lines
     */
    @Override
    public final void onResult(final List list) {
        switch (this.mode) {
            case 0:
                this.fragment.getResultViewModel().saveTranslation(this.sourceText, CollectionUtils.joinToString((Iterable) list, "\n", null, null, 62));
                break;
            default:
                ContextAction action = ResultHooks.action;
                Context context = this.fragment.getContext();
                if (context != null) {
                    action.run(context);
                    Context context1 = this.fragment.getContext();
                    if (context1 != null) {
                        action.run(context1);
                        Context context2 = this.fragment.getContext();
                        if (context2 != null) {
                            action.run(context2);
                            Context context3 = this.fragment.getContext();
                            if (context3 != null) {
                                action.run(context3);
                                this.fragment.getResultViewModel().saveTranslation(this.sourceText, CollectionUtils.joinToString((Iterable) list, "\n", null, null, 62));
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sets the error state of the fragment.
     *
     * @param errorCode Error code of the failed request
     * @param errorMessage Error message of the failed request
     */
    @Override
    public final void onError(final int errorCode, final String errorMessage) {
        switch (this.mode) {
            case 0:
                this.fragment.setTranslationState(TranslationState.ERROR);
                break;
            default:
                if (errorCode == -105) {
                    this.fragment.setTranslationState(TranslationState.NETWORK_ERROR);
                } else {
                    this.fragment.setTranslationState(TranslationState.ERROR);
                }
                break;
        }
    }
}
