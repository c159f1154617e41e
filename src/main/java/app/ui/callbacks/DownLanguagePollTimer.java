/*
 * Polls the download-language screen once a second in one of two modes, chosen by timerType. Mode
 * 0 watches how many languages the shared LanguageList is still downloading and rebuilds the
 * adapter's items whenever that count changes. Any other mode watches the network state and shows
 * or dismisses the activity's offline dialog. The timer keeps no state of its own; it reads and
 * writes fields on the activity.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.CountDownTimer;

import app.dialog.OfflineDialog;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;
import ui.ViewUtils;

public final class DownLanguagePollTimer extends CountDownTimer {
    public final int timerType;
    public final DownLanguageActivity activity;

    public DownLanguagePollTimer(DownLanguageActivity downLanguageActivity, int timerType) {
        // With a Long.MAX_VALUE duration and a 1000 ms interval, onTick fires every second and the
        // timer in practice stops only when it is cancelled.
        super(Long.MAX_VALUE, 1000L);
        this.timerType = timerType;
        this.activity = downLanguageActivity;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int type = this.timerType;
        DownLanguageActivity downLanguageActivity = this.activity;
        switch (type) {
            case 0:
                int size = languages.LanguageList.companion.getInstance().downloading.size();
                // Rebuilds only when the count changes: going from 2 downloads to 1 refreshes the
                // list once, and an unchanged count does nothing.
                if (downLanguageActivity.downloadedCount != size) {
                    downLanguageActivity.downloadedCount = size;
                    downLanguageActivity.getAdapter().submitLanguages(downLanguageActivity.buildItems());
                    // Once no download remains, the activity's refreshTimer is cancelled and
                    // cleared, so mode-0 polling through that field ends there.
                    if (downLanguageActivity.downloadedCount == 0) {
                        CountDownTimer countDownTimer = downLanguageActivity.refreshTimer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        downLanguageActivity.refreshTimer = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                boolean connected = ViewUtils.isNetworkAvailable(downLanguageActivity);
                if (!connected) {
                    Dialog dialog = downLanguageActivity.languageDialog;
                    // Offline with no dialog on screen shows the dialog. Offline with the dialog
                    // already up falls through and returns, so a second dialog is never opened
                    // over the first.
                    if (!(dialog != null && dialog.isShowing())) {
                        downLanguageActivity.showDialog();
                        return;
                    }
                }
                if (connected) {
                    Dialog dialog2 = downLanguageActivity.languageDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        OfflineDialog offlineDialog = downLanguageActivity.languageDialog;
                        if (offlineDialog != null) {
                            offlineDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
