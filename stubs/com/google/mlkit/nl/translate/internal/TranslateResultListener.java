// Stand-in for ML Kit on-device translation: logs how a translation ended (events are dropped).
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TranslateResultListener implements OnCompleteListener<Object> {
    private final TranslatorImpl translator;

    public TranslateResultListener(TranslatorImpl translator, String text, boolean firstRun, long startTime) {
        this.translator = translator;
    }

    @Override
    public void onComplete(Task<Object> task) {
    }
}
