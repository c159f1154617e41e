package app.hooks;

import app.action.ContextAction;

/**
 * Hooks the floating result screen runs with its context before it keeps a translation
 * (TranslationResultListener): the app's integrity check (ContextAction case 8).
 */
public final class ResultHooks {

    public static final ContextAction action = new ContextAction(8, null, null);

    private ResultHooks() {
    }
}
