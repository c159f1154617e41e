/*
 * Builds a horizontal row of two equal-width tappable labels from string resources. Each label's
 * child index is its model number: 0 for standard, 1 for enhanced. A tap or a call to selectModel
 * stores the index, restyles every child, and calls the listener only when the index changed.
 * Because the selection starts at 0, the first label appears selected from construction.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import translate.voice.translator.camera.translation.free.all.language.app.R;

/**
 * A row of the translation models the user can pick (standard and enhanced);
 * the picked one is shown selected and its index is handed to the listener.
 */
public class SelectModelView extends LinearLayout {
    private Function1<? super Integer, Unit> listener;
    /**
     * Defaults to 0, so the first option is selected before any tap; the constructor's
     * updateSelection call shows this.
     */
    private int selectedModel;

    public SelectModelView(Context context) {
        this(context, null);
    }

    public SelectModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        String[] names = {context.getString(R.string.select_model_standard), context.getString(R.string.select_model_enhanced)};
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            TextView option = new TextView(context);
            option.setText(names[i]);
            option.setGravity(Gravity.CENTER);
            option.setPadding(padding, padding, padding, padding);
            // An effectively final copy of i, so the click lambda can capture it.
            final int model = i;
            option.setOnClickListener(v -> selectModel(model));
            // Width 0 with weight 1 splits the row evenly between the options.
            addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        updateSelection();
    }

    public final void setOnModelSelectedListener(Function1<? super Integer, Unit> listener) {
        this.listener = listener;
    }

    public final int getSelectedModel() {
        return selectedModel;
    }

    public final void selectModel(int model) {
        // Compared before assignment, so reselecting the current model only redraws and does not
        // call the listener. An index outside 0..1 is stored as is and leaves no option shown
        // selected.
        boolean changed = model != selectedModel;
        selectedModel = model;
        updateSelection();
        if (changed && listener != null) {
            listener.invoke(model);
        }
    }

    private void updateSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selectedModel);
            // Unselected options are dimmed to half opacity as well as losing the selected state.
            getChildAt(i).setAlpha(i == selectedModel ? 1f : 0.5f);
        }
    }
}
