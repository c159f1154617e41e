/*
 * Shows a bottom-sheet list for picking a language, backed by a LanguageDataSource that it wraps
 * and forwards its own data-source calls to. Construction sizes the sheet and builds the adapter.
 * initViews then binds the views, fills the adapter from buildItems with an empty query, and, when
 * online, drains languages queued in FeatureFlags.shownKeys. buildItems turns the recent or
 * favorite languages plus all remaining ones into header and language rows and marks the current
 * one selected. A lazily built CountDownTimer runs between onStart and onStop, and noNetworkShown
 * is set by PeriodicRefreshTimer and cleared here when a language is saved.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.a3_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.flow.SharedFlow;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import base.BaseBottomSheetDialog;
import app.language.ui.LanguageDialogHost;
import app.language.ui.LanguageRow;
import app.language.ui.SelectLanguageAdapter;
import e7.ClickUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.helper.AppHelper;
import app.remoteconfig.FeatureFlags;
import ocr.local.LanguageState;
import app.translate2.LanguageDataSource;
import app.session.Language;
import download.LanguageDownloadInfo;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;
import kotlin.text.StringsKt;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

public final class LanguageSelectDialog2 extends BaseBottomSheetDialog
        implements LanguageDialogHost, LanguageDataSource {
    /**
     * The view fields stay null until initViews binds them; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    public RecyclerView languageList;
    public AppCompatEditText searchInput;
    public View clearButton;
    public View emptyView;
    /**
     * True once PeriodicRefreshTimer has shown the offline warning. onLanguagePicked resets it
     * after a successful save, so the warning can appear again.
     */
    public boolean noNetworkShown;
    public final Activity activity;
    /**
     * Caller-supplied scene code: 101, 103 and 104 select recent mode, and 104 also leaves out the
     * AUTO row.
     */
    public final int scene;
    public final LanguageDataSource dataSource;
    /**
     * The only constructor sets this to null, so buildItems always takes the selected language
     * from the data source.
     */
    public final Language initialLanguage;
    public final SelectLanguageAdapter adapter;
    /**
     * Holds a CountDownTimer created on the first getValue, which onStart triggers. onStop cancels
     * that same instance, and later starts reuse it.
     */
    public final Lazy countdownTimer;
    /**
     * Pixel height used for both the sheet and its peek, computed once at construction.
     */
    public final int sheetHeight;

    public LanguageSelectDialog2(
            Activity activity, int scene, LanguageDataSource dataSource) {
        super(activity, R.style.EditTextBottomDialogStyle);
        StringDecoder.decode("", "");
        // Fails fast on a null dataSource, since nearly every method forwards to it.
        Intrinsics.checkNotNullParameter(dataSource, StringDecoder.decode("", ""));
        this.activity = activity;
        this.scene = scene;
        this.dataSource = dataSource;
        this.initialLanguage = null;
        // The adapter gets this dialog as its host, so its lookups come back through the
        // forwarding methods below.
        this.adapter = new SelectLanguageAdapter(activity, this, scene);
        ClearTextAction timerFactory = new ClearTextAction(this, 1);
        this.countdownTimer = LazyKt.lazy(timerFactory);
        Context ctx = this.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, StringDecoder.decode("", ""));
        // This is 82 percent of the screen height, truncated: a 2400 px tall display gives 1968
        // px. The field is final, so a later rotation does not change it.
        this.sheetHeight = (int) (ctx.getResources().getDisplayMetrics().heightPixels * 0.82);
        // Runs after every final field is assigned, so anything it reaches can read adapter,
        // countdownTimer and sheetHeight.
        this.setupDialog();
    }

    /**
     * Swaps between the list and the empty view. True hides the list and shows emptyView; false
     * shows the list and sets emptyView to gone. Both views must already be bound by initViews, or
     * this throws.
     */
    public static final void updateEmptyState(
            LanguageSelectDialog2 dialog, boolean isEmpty) {
        if (isEmpty) {
            RecyclerView list = dialog.languageList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.hide(list);
            View empty = dialog.emptyView;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.show(empty);
        } else {
            RecyclerView list = dialog.languageList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.show(list);
            View empty = dialog.emptyView;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.gone(empty);
        }
    }

    /**
     * Scenes 101, 103 and 104 are recent mode: buildItems lists recent languages and selects the
     * source language. Any other scene lists favorites and selects the target language.
     */
    public final boolean isRecentMode() {
        int scene = this.scene;
        return scene == 101 || scene == 103 || scene == 104;
    }

    /**
     * This override and the other data-source overrides below pass their arguments straight to
     * dataSource after the null checks and keep no state of their own.
     */
    @Override
    public final void applyLanguage(boolean enabled, Language language, int position) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        this.dataSource.applyLanguage(enabled, language, position);
    }

    @Override
    public final void applyLanguagePair(Language source, Language target, boolean swap) {
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(target, StringDecoder.decode("", ""));
        this.dataSource.applyLanguagePair(source, target, swap);
    }

    @Override
    public final LanguageDownloadInfo findLanguageItem(Language language) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        return this.dataSource.findLanguageItem(language);
    }

    @Override
    public final int indexOfLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        return this.dataSource.indexOfLanguage(language);
    }

    @Override
    public final SharedFlow getTranslatorConfig() {
        return this.dataSource.getTranslatorConfig();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_select_tran_language;
    }

    @Override
    public final List getRecentLanguages() {
        return this.dataSource.getRecentLanguages();
    }

    /**
     * No work here; the rows are loaded in initViews.
     */
    @Override
    public final void onDataReady() {
    }

    @Override
    public final void initViews() {
        // If the sheet container is absent, the default sheet size is kept.
        View bottomSheet = (FrameLayout) this.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // Layout height and peek height get the same value, so the collapsed sheet already
            // shows the full sheetHeight.
            int height = bottomSheet.getLayoutParams().height = this.sheetHeight;
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            Intrinsics.checkNotNullExpressionValue(behavior, StringDecoder.decode("", ""));
            behavior.setPeekHeight(height);
            bottomSheet.requestLayout();
        }

        // Each required view is looked up and checked non-null, so a layout missing one throws
        // here rather than later.
        View searchView = this.findViewById(R.id.et_search_language);
        Intrinsics.checkNotNull(searchView);
        this.searchInput = (AppCompatEditText) searchView;
        View clearView = this.findViewById(R.id.iv_clear);
        Intrinsics.checkNotNull(clearView);
        this.clearButton = clearView;
        View listView = this.findViewById(R.id.rv_language);
        Intrinsics.checkNotNull(listView);
        this.languageList = (RecyclerView) listView;
        View emptyGroup = this.findViewById(R.id.group_empty);
        Intrinsics.checkNotNull(emptyGroup);
        this.emptyView = emptyGroup;
        TextView search = this.searchInput;
        if (search == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        search.addTextChangedListener(new a3_2(this, 4));
        View clear = this.clearButton;
        if (clear == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ClickUtils.setClickListener(clear, new ClearTextAction(this, 0));
        RecyclerView list = this.languageList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // The layout is vertical and not reversed, so rows show top to bottom in buildItems order.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        RecyclerView list1 = this.languageList;
        if (list1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        SelectLanguageAdapter adapter = this.adapter;
        list1.setAdapter(adapter);
        // An empty query gives the full grouped list rather than search results.
        ArrayList rows = this.buildItems("");
        StringDecoder.decode("", "");
        // The adapter's own list is cleared and refilled in place before a full refresh, so the
        // adapter keeps the same list object.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(rows);
        adapter.notifyDataSetChanged();
        // Languages queued in FeatureFlags.shownKeys go to onLanguagePicked only when online.
        // Offline, the set is left untouched for a later initViews.
        if (ViewUtils.isNetworkAvailable(this.activity)) {
            LinkedHashSet pending = FeatureFlags.shownKeys;
            if (!pending.isEmpty()) {
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    this.onLanguagePicked((Language) iterator.next());
                }
                // The set is cleared after the loop, not during it, so the iterator stays valid.
                FeatureFlags.shownKeys.clear();
            }
        }
    }

    /**
     * The timer runs only while the dialog is started; onStop cancels it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ((CountDownTimer) this.countdownTimer.getValue()).start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ((CountDownTimer) this.countdownTimer.getValue()).cancel();
    }

    @Override
    public final LanguageState getLanguageState(Language language) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        return this.dataSource.getLanguageState(language);
    }

    @Override
    public final Language getSourceLanguage() {
        return this.dataSource.getSourceLanguage();
    }

    @Override
    public final List getFavoriteLanguages() {
        return this.dataSource.getFavoriteLanguages();
    }

    @Override
    public final Language getTargetLanguage() {
        return this.dataSource.getTargetLanguage();
    }

    /**
     * Online, this saves the language through the data source and re-arms the offline warning.
     * Offline, it only shows the warning toast and saves nothing.
     */
    public final void onLanguagePicked(Language language) {
        Intrinsics.checkNotNullParameter(language,
                StringDecoder.decode("", ""));
        if (ViewUtils.isNetworkAvailable(this.getContext())) {
            this.dataSource.saveLanguage(language);
            this.noNetworkShown = false;
        } else {
            AppHelper.instance.showWarningToast(this.getContext());
        }
    }

    @Override
    public final SharedFlow getLanguageConfig() {
        return this.dataSource.getLanguageConfig();
    }

    /**
     * Empty query: an optional AUTO row, then a header with the recent or favorite languages, then
     * a header with all remaining languages sorted by name. Non-empty query: only matching
     * languages, sorted, with no headers. Either way, the row for the current language is then
     * marked selected.
     */
    public final ArrayList buildItems(String query) {
        ArrayList items = new ArrayList<>();
        boolean empty = query.length() == 0;
        LanguageDataSource source = this.dataSource;
        if (empty) {
            // Only scenes 101 and 103 get the AUTO row first; favorites mode and scene 104 do not.
            if (this.isRecentMode() && this.scene != 104) {
                items.add(this.createItem(Language.AUTO));
            }
            List sectionLanguages;
            if (this.isRecentMode()) {
                sectionLanguages = source.getRecentLanguages();
            } else {
                sectionLanguages = source.getFavoriteLanguages();
            }
            // With no recent or favorite languages, the first header is skipped and every language
            // falls into the second section.
            boolean hasSection = !((Collection) sectionLanguages).isEmpty();
            Context activity = this.activity;
            if (hasSection) {
                String title = activity.getString(2131820874);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
                // Header rows use kind 1 and carry no info; language rows from createItem use kind
                // 2.
                items.add(new LanguageRow(1, title, 12));
                Iterable languages = (Iterable) sectionLanguages;
                ArrayList sectionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
                for (Language language : (Iterable<Language>) languages) {
                    sectionItems.add(this.createItem(language));
                }
                items.addAll(sectionItems);
            }
            // Every enum value except AUTO and the section languages, sorted by display name.
            // Example: values AUTO, English, French and German with recent French leave English
            // and German, in that name order.
            Iterable languageItems = (Iterable) CollectionsKt.sortedWith((Iterable) CollectionsKt.minus(
                    CollectionsKt.minus(ArraysKt.asList(Language.values()), Language.AUTO),
                    (Iterable) CollectionsKt.toList((Iterable) sectionLanguages)), new LanguageNameComparator(this, 0));
            ArrayList otherItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languageItems, 10));
            for (Language language : (Iterable<Language>) languageItems) {
                otherItems.add(this.createItem(language));
            }
            // The second header appears only if some language remains after the section's
            // languages are removed.
            if (!otherItems.isEmpty()) {
                String title = activity.getString(2131820869);
                Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode("", ""));
                items.add(new LanguageRow(1, title, 12));
                items.addAll(otherItems);
            }
        } else {
            // Search covers every language except AUTO and ignores the recent or favorite
            // grouping.
            ArrayList languages = (ArrayList) CollectionsKt.minus(ArraysKt.asList(Language.values()), Language.AUTO);
            ArrayList matches = new ArrayList<>();
            for (Object element : languages) {
                Language language = (Language) element;
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
                // Matches a case-insensitive substring of the display name, so the query "ger"
                // matches "German".
                if (StringsKt.contains(CoroutineUtils.getDisplayName(language, context), query, true)) {
                    matches.add(element);
                }
            }
            Iterable sorted = (Iterable) CollectionsKt.sortedWith(matches, new LanguageNameComparator(this, 1));
            ArrayList matchItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Language language : (Iterable<Language>) sorted) {
                matchItems.add(this.createItem(language));
            }
            items.addAll(matchItems);
        }

        // initialLanguage is always null here, so selection comes from the data source: the source
        // language in recent mode, the target language otherwise.
        Language selected = this.initialLanguage;
        if (selected == null) {
            if (this.isRecentMode()) {
                selected = source.getSourceLanguage();
            } else {
                selected = source.getTargetLanguage();
            }
        }

        // Compares each row's info language by identity. Rows with null info, such as headers,
        // match only when selected is itself null.
        for (LanguageRow row : (ArrayList<LanguageRow>) items) {
            LanguageDownloadInfo info = row.info;
            row.selected = (info != null ? info.language : null) == selected;
        }

        return items;
    }

    /**
     * Builds a kind 2 row whose info comes from findLanguageItem. The language is read back from
     * info.language when rows are selected or refreshed.
     */
    public final LanguageRow createItem(
            Language language) {
        LanguageRow row = new LanguageRow(2, null, 14);
        row.info = this.dataSource.findLanguageItem(language);
        return row;
    }

    @Override
    public final void saveLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, StringDecoder.decode("", ""));
        this.dataSource.saveLanguage(language);
    }
}
