package app.language.ui;

import androidx.recyclerview.widget.RecyclerView;

import download.LanguageDownloadInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The clicks on a language row: the row itself chooses its language and closes the dialog; its
 * download button (made with the holder before the adapter) fetches the language's offline model.
 */
public final class LanguageItemClickListener implements Function0<Unit> {
    public final LanguageRow row;
    public final SelectLanguageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final boolean download;

    /** The download button's click. */
    public LanguageItemClickListener(LanguageRow row, RecyclerView.ViewHolder holder, SelectLanguageAdapter adapter) {
        this.row = row;
        this.adapter = adapter;
        this.holder = holder;
        this.download = true;
    }

    /** The row's click. */
    public LanguageItemClickListener(LanguageRow row, SelectLanguageAdapter adapter, RecyclerView.ViewHolder holder) {
        this.row = row;
        this.adapter = adapter;
        this.holder = holder;
        this.download = false;
    }

    @Override
    public Unit invoke() {
        LanguageDownloadInfo info = this.row.info;
        if (info == null) {
            return Unit.INSTANCE;
        }
        LanguageDialogHost host = this.adapter.listener;
        if (this.download) {
            host.onLanguagePicked(info.language);
        } else {
            host.applyLanguage(host.isRecentMode(), info.language, this.holder.getBindingAdapterPosition());
            host.dismiss();
        }
        return Unit.INSTANCE;
    }
}
