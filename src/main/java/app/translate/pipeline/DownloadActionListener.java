package app.translate.pipeline;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.AppHelper;
import app.language.ui.DownLanguageAdapter;
import app.language.ui.LanguageDownloadItem;
import app.session.Language;
import download.LanguageDownloadInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import languages.LanguageList;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;
import translation.ModelOptions;

/**
 * The download icon of a row of the offline-language list (kind 1): a language not on the device
 * starts downloading (the row shows the progress and the screen polls until it ends); a downloaded
 * one is removed from the device; a download under way is left alone.
 */
public final class DownloadActionListener implements Function0<Unit> {
    public final LanguageDownloadItem item;
    public final DownLanguageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public DownloadActionListener(LanguageDownloadItem item, DownLanguageAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        LanguageDownloadInfo info = item.status;
        if (info == null || info.language == null) {
            return Unit.INSTANCE;
        }
        Language language = info.language;
        if (info.state == -1) {
            info.state = 2;
            refreshRow();
            ModelOptions options = adapter.hostActivity instanceof ModelOptions ? (ModelOptions) adapter.hostActivity : null;
            AppHelper.downloadLanguage(language, options);
            if (adapter.hostActivity instanceof DownLanguageActivity) {
                ((DownLanguageActivity) adapter.hostActivity).startRefreshTimer();
            }
        } else if (info.state == 1) {
            LanguageList.getInstance().markRemoved(language);
            info.state = -1;
            refreshRow();
        }
        return Unit.INSTANCE;
    }

    void refreshRow() {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
