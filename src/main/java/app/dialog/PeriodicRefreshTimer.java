/*
 * Repeating timer whose job is chosen by mode. Mode 0 refreshes a LanguageSelectDialog2's rows
 * every 2 s when a language's state value changes and warns once when offline. Mode 1 and any
 * other mode report network loss to a text or voice translate fragment every 1 s. A duration of
 * Long.MAX_VALUE milliseconds keeps it ticking until cancelled.
 */
package app.dialog;

import android.os.CountDownTimer;

import java.util.ArrayList;

import app.language.ui.LanguageRow;
import app.language.ui.SelectLanguageAdapter;
import app.helper.AppHelper;
import app.navigation.MainBaseFragment;
import app.navigation.TextTranslateFragment;
import app.navigation.VoiceTranslateFragment;
import languages.LanguageList;
import app.session.Language;
import download.LanguageDownloadInfo;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import ui.ViewUtils;

public final class PeriodicRefreshTimer extends CountDownTimer {
    public final int mode;
    /**
     * Cast in onTick according to mode; a target of the wrong type throws ClassCastException on
     * the first tick.
     */
    public final Object target;

    public PeriodicRefreshTimer(LanguageSelectDialog2 dialog) {
        super(Long.MAX_VALUE, 2000L);
        mode = 0;
        target = dialog;
    }

    /**
     * No work here; with a Long.MAX_VALUE duration, the finish is not reached in practice.
     */
    @Override
    public final void onFinish() {}

    @Override
    public final void onTick(long millisUntilFinished) {
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    LanguageSelectDialog2 dialog;
                    // Refresh rows whose download state has changed
                    for (LanguageRow row : new ArrayList<LanguageRow>((dialog = (LanguageSelectDialog2) target).adapter.items)) {
                        LanguageDownloadInfo info = row.info;
                        // Rows without a language, such as headers, and the AUTO row are skipped.
                        if ((info != null ? info.language : null) != null && (info != null ? info.language : null) != Language.AUTO) {
                            Intrinsics.checkNotNull(info);
                            Language language = info.language;
                            // The data source's indexOfLanguage value is stored as the row's
                            // state; a row is notified only when this differs from the stored
                            // value.
                            int state = dialog.dataSource.indexOfLanguage(language);
                            LanguageDownloadInfo current = row.info;
                            boolean inRange = false;
                            if (!(current != null && current.state == state)) {
                                if (current != null) {
                                    current.state = state;
                                }
                                StringDecoder.decode("", "");
                                SelectLanguageAdapter adapter = dialog.adapter;
                                StringDecoder.decode("", "");
                                ArrayList items = adapter.items;
                                // indexOf gives -1 when the row has left the adapter since the
                                // copy was taken, and then no notification is sent.
                                int index = items.indexOf(row);
                                if (index >= 0 && index < items.size()) {
                                    inRange = true;
                                }
                                if (inRange) {
                                    adapter.notifyItemRangeChanged(index, 1, null);
                                }
                            }
                        }
                    }
                    // Warns only while noNetworkShown is false; it stays true until
                    // onLanguagePicked saves a language while online.
                    if (LanguageList.instance.get().items.size() != 0 && !ViewUtils.isNetworkAvailable(dialog.activity) && !dialog.noNetworkShown) {
                        dialog.noNetworkShown = true;
                        AppHelper.instance.showWarningToast(dialog.getContext());
                    }
                    return;
                }
            case 1:
                {
                    TextTranslateFragment fragment = (TextTranslateFragment) target;
                    fragment.updateNetworkState(!ViewUtils.isNetworkAvailable(fragment.getContext()));
                    return;
                }
            default:
                {
                    VoiceTranslateFragment fragment = (VoiceTranslateFragment) target;
                    fragment.updateNetworkView(!ViewUtils.isNetworkAvailable(fragment.getContext()));
                    return;
                }
        }
    }

    /**
     * Mode 1 expects a TextTranslateFragment; any other mode expects a VoiceTranslateFragment.
     */
    public PeriodicRefreshTimer(MainBaseFragment fragment, int mode) {
        super(Long.MAX_VALUE, 1000L);
        this.mode = mode;
        target = fragment;
    }
}
