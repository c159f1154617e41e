/*
 * Lists the languages a user can pick on the language-selection screen. The list is fixed at
 * construction from the application's LanguageProvider, minus its extra languages. Binding
 * compares each entry with the selected field by reference and styles the row through
 * setSelectedStyle. It then installs a FeedbackClickListener that holds the adapter, the entry and
 * the holder.
 */
package app.language.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback2.FeedbackClickListener;
import model.AppLanguage;
import provider.LanguageProvider;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;


import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectLanActivity;

public final class SelectLanguageAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Null by default, which matches the leading null entry by reference, so the default row
     * starts highlighted until this field is set.
     */
    public AppLanguage selected;
    public final LayoutInflater inflater;
    public final ArrayList items;

    public SelectLanguageAdapter2(SelectLanActivity selectLanActivity) {
        super();
        LanguageProvider languageProvider;
        this.context = selectLanActivity;
        ArrayList arrayList = new ArrayList();
        // The leading null entry stands for the default choice.
        arrayList.add(null);
        Context applicationContext = selectLanActivity.getApplicationContext();
        // If the application object isn't a LanguageProvider, the list holds only the null entry.
        if (applicationContext instanceof LanguageProvider) {
            languageProvider = (LanguageProvider) applicationContext;
        } else {
            languageProvider = null;
        }
        // minus drops every entry found in extraLanguages and returns a new list, so the
        // provider's own collection is left unchanged.
        arrayList.addAll(languageProvider != null ? (Collection) kotlin.collections.CollectionsKt.minus((Iterable) languageProvider.getLanguages(), (Iterable) languageProvider.extraLanguages) : new ArrayList());
        this.items = arrayList;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(selectLanActivity);
        this.inflater = layoutInflaterFrom;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Both branches set the tint, icon visibility and text color, so a recycled row never keeps
     * the previous row's look. Selected rows get white text (-1 is opaque white as an ARGB int)
     * and a visible icon; others hide the icon and use the title text color.
     */
    public final void setSelectedStyle(SelectLanViewHolder selectLanViewHolder, boolean isSelected) {
        TextView nameText = selectLanViewHolder.nameView;
        AppCompatImageView appCompatImageView = selectLanViewHolder.iconView;
        View view = selectLanViewHolder.rootView;
        if (isSelected) {
            view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
            ui.ViewUtils.show(appCompatImageView);
            nameText.setTextColor(-1);
            return;
        }
        view.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", ""))));
        ui.ViewUtils.gone(appCompatImageView);
        nameText.setTextColor(this.context.getColor(R.color.common_title_text_color));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringDecoder.decode("", "");
        // Only SelectLanViewHolder is ever created here, so this guard only protects against a
        // foreign holder.
        if (!(holder instanceof SelectLanViewHolder)) {
            return;
        }
        AppLanguage appLanguage = (AppLanguage) this.items.get(position);
        SelectLanViewHolder selectLanViewHolder = (SelectLanViewHolder) holder;
        String name;
        if (appLanguage == null || (name = appLanguage.name) == null) {
            // This string resource is the fallback both for the leading null entry and for a
            // language without a name.
            name = this.context.getString(2131820668);
        }
        selectLanViewHolder.nameView.setText(name);
        setSelectedStyle(selectLanViewHolder, appLanguage == this.selected);
        FeedbackClickListener listener = new FeedbackClickListener(this, appLanguage, holder, 1);
        // The listener is replaced on each bind, so it always refers to the entry now at this
        // position.
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // There is a single view type, so viewType is ignored.
        View view = this.inflater.inflate(R.layout.layout_item_first_select_language_list, recyclerView, false);
        return new SelectLanViewHolder(view);
    }
}
