package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.navigation.FloatInputFragment;

/**
 * The app's text watchers, one class for several screens; {@code kind} selects the case:
 * 5 is the floating window's input (FloatInputFragment): each edit updates the views, translates the
 * text and restarts the language detection. Cases of other screens are added here as they are written;
 * a kind without a case only watches.
 */
public final class a3_2 implements TextWatcher {
    public final Object owner;
    public final int kind;

    public a3_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 5: {
                FloatInputFragment fragment = (FloatInputFragment) owner;
                fragment.updateViewsVisibility();
                FloatInputFragment.Companion.onTranslateClicked(fragment);
                FloatInputFragment.Companion.restartTranslateJob(fragment);
                break;
            }
            case 4: {
                // The language dialog's search box: the list shows the languages matching the text
                // (all of them when it is empty), the empty view when none does, and the clear button
                // while there is text.
                app.dialog.LanguageSelectDialog2 dialog = (app.dialog.LanguageSelectDialog2) owner;
                String query = s == null ? "" : s.toString().trim();
                java.util.ArrayList rows = dialog.buildItems(query);
                dialog.adapter.items.clear();
                dialog.adapter.items.addAll(rows);
                dialog.adapter.notifyDataSetChanged();
                app.dialog.LanguageSelectDialog2.updateEmptyState(dialog, rows.isEmpty());
                if (dialog.clearButton != null) {
                    dialog.clearButton.setVisibility(query.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
