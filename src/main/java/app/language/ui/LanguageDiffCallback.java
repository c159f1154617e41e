/*
 * Decides for DiffUtil which rows of the download-language list survived a resubmission and which
 * changed. The new side is the oldList field, which submitLanguages sets before each diff. The old
 * side is read live from the adapter's items, so the adapter must not have swapped its rows yet.
 * What counts as the same row depends on the row type, while content equality looks only at the
 * download state.
 */
package app.language.ui;

import download.LanguageDownloadInfo;
import app.session.Language;

import java.util.ArrayList;

// Compares the adapter's current items with the list handed to submitLanguages.
public final class LanguageDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    /**
     * Holds the incoming list, read as the new side of the diff; it stays null until the first
     * submitLanguages call.
     */
    public ArrayList oldList;
    public final DownLanguageAdapter adapter;

    public LanguageDiffCallback(DownLanguageAdapter downLanguageAdapter) {
        this.adapter = downLanguageAdapter;
    }

    @Override
    public final int getNewListSize() {
        return oldList.size();
    }

    @Override
    public final int getOldListSize() {
        return adapter.getItemCount();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object listEntry = oldList.get(newItemPosition);
        LanguageDownloadItem listItem = (LanguageDownloadItem) listEntry;
        Object adapterEntry = adapter.items.get(oldItemPosition);
        LanguageDownloadItem adapterItem = (LanguageDownloadItem) adapterEntry;
        LanguageDownloadInfo listInfo = listItem.status;
        Integer listState = listInfo != null ? Integer.valueOf(listInfo.state) : null;
        LanguageDownloadInfo adapterInfo = adapterItem.status;
        return kotlin.jvm.internal.Intrinsics.areEqual(listState, adapterInfo != null ? Integer.valueOf(adapterInfo.state) : null);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object listEntry = oldList.get(newItemPosition);
        LanguageDownloadItem listItem = (LanguageDownloadItem) listEntry;
        Object adapterEntry = adapter.items.get(oldItemPosition);
        LanguageDownloadItem adapterItem = (LanguageDownloadItem) adapterEntry;
        int adapterType = adapterItem.type;
        if (adapterType == 1) {
            return kotlin.jvm.internal.Intrinsics.areEqual(listItem.label, adapterItem.label);
        }
        if (adapterType != 3) {
            LanguageDownloadInfo listInfo = listItem.status;
            Language listLanguage = listInfo != null ? listInfo.language : null;
            LanguageDownloadInfo adapterInfo = adapterItem.status;
            if (listLanguage == (adapterInfo != null ? adapterInfo.language : null) &&
                    listItem.selected == adapterItem.selected &&
                    listItem.enabled == adapterItem.enabled) {
                return true;
            }
        } else if (listItem.type == adapterType) {
            return true;
        }
        return false;
    }
}
