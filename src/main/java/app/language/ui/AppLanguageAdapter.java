/*
 * Lists the app's interface languages as rows with a name and a selected mark, and passes row
 * clicks back to the activity. The constructor builds the row list once, as a leading null row
 * followed by the application's languages, and fixes which language counts as selected. Binding
 * only reads these. Each row is bound into an AppLanguageViewHolder whose click handler carries
 * that row's language.
 */
package app.language.ui;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ActivityActionRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import model.AppLanguage;
import prefs.PreferenceStore;
import provider.LanguageProvider;
import settings.LanguageSettings;
import strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity;
import ui.ViewUtils;

public final class AppLanguageAdapter extends RecyclerView.Adapter {
    public final ActivityContract listener;
    public final LayoutInflater inflater;
    /**
     * Row data. Index 0 is null when the application provides languages, and the rest are
     * AppLanguage values. The constructor is the only shown code that fills it.
     */
    public final ArrayList items;
    /**
     * Null when no language preference is stored. In that case the leading null row matches it in
     * onBindViewHolder and is marked selected.
     */
    public final AppLanguage selectedLanguage;

    public AppLanguageAdapter(SelectAppLanguageActivity activity, SelectAppLanguageActivity listener) {
        super();
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        this.listener = listener;
        LayoutInflater from = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue(from, StringDecoder.decode("", ""));
        this.inflater = from;
        this.items = new ArrayList();
        Application application = activity.getApplication();
        // If the Application does not implement LanguageProvider, the list stays empty and
        // getItemCount returns 0.
        if (application instanceof LanguageProvider) {
            // The null placeholder goes in first so it takes position 0. onBindViewHolder shows a
            // string resource for it instead of a code.
            items.add(null);
            Application application2 = activity.getApplication();
            Intrinsics.checkNotNull(application2, StringDecoder.decode("", ""));
            LanguageProvider languageProvider = (LanguageProvider) application2;
            // Kotlin minus keeps, in the provider's order, every language not contained (by
            // equals) in extraLanguages. For example, languages [a, b, c] minus extras [b] gives
            // the rows null, a, c.
            items.addAll((Collection) kotlin.collections.CollectionsKt.minus((Iterable) languageProvider.getLanguages(), (Iterable) languageProvider.extraLanguages));
        }
        // A language is only marked when the stored preference value is non-empty; otherwise
        // selectedLanguage is null.
        if (PreferenceStore.getInstance(activity).getString("", "").length() > 0) {
            AppLanguage language = LanguageSettings.getAppLanguage(activity);
            // When the settings yield no language, the device's default locale is turned into an
            // AppLanguage instead.
            if (language == null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                language = CoroutineUtils.fromLocale(locale);
            }
            selectedLanguage = language;
        } else {
            selectedLanguage = null;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        StringDecoder.decode("", "");
        // Position 0 can hold the null placeholder, so the cast value may be null.
        AppLanguage appLanguage = (AppLanguage) items.get(pos);
        if (viewHolder instanceof AppLanguageViewHolder) {
            AppLanguageViewHolder appLanguageViewHolder = (AppLanguageViewHolder) viewHolder;
            View rootView = appLanguageViewHolder.rootView;
            String str;
            // Falls back to the string resource both for the placeholder and for a language whose
            // code is null.
            if (appLanguage == null || (str = appLanguage.code) == null) {
                str = rootView.getContext().getString(2131820668);
            }
            appLanguageViewHolder.nameText.setText(str);
            // Compared with ==, so a row is marked only when it holds the same object as
            // selectedLanguage, or when both are null.
            if (appLanguage == selectedLanguage) {
                // Both branches set the color and the icon visibility, so a recycled row does not
                // keep another row's selected look.
                appLanguageViewHolder.nameText.setTextColor(rootView.getContext().getColor(R.color.common_main_text_color));
                appLanguageViewHolder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                appLanguageViewHolder.nameText.setTextColor(rootView.getContext().getColor(R.color.black));
                appLanguageViewHolder.selectedIcon.setVisibility(View.GONE);
            }
            // The runner gets the adapter and this row's language, which is null for the
            // placeholder.
            ViewUtils.setOnClick(viewHolder.itemView, new ActivityActionRunner(3, this, appLanguage));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecoder.decode("", ""));
        // attachToRoot is false because RecyclerView adds the item view itself. Every row uses
        // this one layout.
        View inflate = this.inflater.inflate(R.layout.layout_app_language_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return new AppLanguageViewHolder(inflate);
    }
}
