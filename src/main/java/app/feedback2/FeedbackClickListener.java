/*
 * Handles taps on two kinds of list rows, chosen by kind. Kind 0 toggles a feedback reason's
 * selection. Any other value moves a language adapter's single selection to the tapped language.
 * The three constructor arguments mean different things per kind. For kind 0, item is the
 * FeedbackReasonItem, owner its ReasonAdapter and holder its ReasonViewHolder. Otherwise item is
 * the SelectLanguageAdapter2 and owner the tapped AppLanguage. ReasonAdapter creates a new kind 0
 * instance on every bind.
 */
package app.feedback2;

import android.view.View;

import app.language.ui.SelectLanViewHolder;
import app.language.ui.SelectLanguageAdapter2;

import java.util.ArrayList;

import model.AppLanguage;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object owner;
    public final RecyclerView.ViewHolder holder;

    public FeedbackClickListener(Object obj, Object obj2, RecyclerView.ViewHolder itemHolder, int kind) {
        this.kind = kind;
        this.item = obj;
        this.owner = obj2;
        this.holder = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder itemHolder = this.holder;
        Object obj3 = this.owner;
        Object obj4 = this.item;
        switch (this.kind) {
            case 0:
                FeedbackReasonItem feedbackReasonItem = (FeedbackReasonItem) obj4;
                ReasonAdapter reasonAdapter = (ReasonAdapter) obj3;
                ReasonViewHolder reasonViewHolder = (ReasonViewHolder) itemHolder;
                Intrinsics.checkNotNullParameter(feedbackReasonItem, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(reasonAdapter, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(reasonViewHolder, StringDecoder.decode("", ""));
                // Flips the flag on the shared item object itself, so
                // ReasonAdapter.getSelectedItems sees the change without a rebind. The icon is
                // swapped directly on the holder instead of notifying the adapter.
                boolean z = !feedbackReasonItem.selected;
                feedbackReasonItem.selected = z;
                if (z) {
                    reasonViewHolder.iconView.setImageResource(R.drawable.fbl_ic_reason_select);
                } else {
                    reasonViewHolder.iconView.setImageResource(R.drawable.fbl_ic_reason_unselect);
                }
                if (reasonAdapter.callback != null) {
                    StringDecoder.decode("", "");
                }
                return;
            default:
                SelectLanguageAdapter2 selectLanguageAdapter2 = (SelectLanguageAdapter2) obj4;
                AppLanguage appLanguage = (AppLanguage) obj3;
                Intrinsics.checkNotNullParameter(selectLanguageAdapter2, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(itemHolder, StringDecoder.decode("", ""));
                // Keeps the old selection before overwriting it, so that language's row can still
                // be found and redrawn.
                AppLanguage appLanguage2 = selectLanguageAdapter2.selected;
                selectLanguageAdapter2.selected = appLanguage;
                ArrayList arrayList2 = selectLanguageAdapter2.items;
                int size = arrayList2.size();
                // Refresh the row of the previously selected language.
                for (int position = 0; position < size; position++) {
                    // Matches by reference (==), so only the row holding the exact previous object
                    // is refreshed. If there was no previous selection, nothing matches and no row
                    // is notified.
                    if (arrayList2.get(position) == appLanguage2) {
                        Integer payload = 0;
                        // A non-null payload requests a partial rebind of just this one row rather
                        // than a full rebind.
                        selectLanguageAdapter2.notifyItemRangeChanged(position, 1, payload);
                        break;
                    }
                }
                // The tapped row is restyled directly through its holder, with no notify call;
                // only the old row goes through the adapter.
                selectLanguageAdapter2.setSelectedStyle((SelectLanViewHolder) itemHolder, true);
                return;
        }
    }
}
