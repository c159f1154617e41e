/*
 * Screen for downloading offline languages. buildItems produces the adapter rows: a header, the
 * default and available languages, an optional second section with every remaining known language,
 * and a closing row. initView installs these rows into a lazily created adapter. If the network is
 * up, it then starts downloads for languages queued in FeatureFlags.shownKeys and clears that
 * queue. Two poll timers run while LanguageList reports downloads in progress. The pause, resume
 * and destroy callbacks cancel, restart or drop those timers.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import app.language.ui.DownLanguageAdapter;
import app.language.ui.LanguageDownloadItem;
import adapters.TranslationResult;

import analytics.Analytics;

import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import app.camera.CameraViewHolder;

import app.remoteconfig.FeatureFlags;

import app.dialog.OfflineDialog;

import download.LanguageDownloadInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import helpers.CommonUtils;

import integrity.SignatureCheck;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.session.Language;
import app.session.LanguageParser;

import app.ui.handler.DialogDismissHandler;

import languages.LanguageList;

import navigation.PageRequest;

import app.ui.callbacks.DownLanguageComparator;
import app.ui.callbacks.DownLanguageLambda;
import app.ui.callbacks.DownLanguagePollTimer;
import app.ui.callbacks.HiltActivityBase;
import app.ui.callbacks.ListenerWrapper;

import startup.ScreenInit;

import strings.StringDecoder;

import app.helper.AppHelper;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import translation.ModelOptions;

import kotlin.jvm.internal.Intrinsics;
import display.ScreenSetup;
import ui.ViewUtils;


public final class DownLanguageActivity extends HiltActivityBase implements TranslationResult, ModelOptions {
    public static final PageRequest companion = new PageRequest(8, 0);
    /**
     * Built on the first getAdapter call, so initView and the queued-download loop share one
     * adapter instance.
     */
    public final Lazy adapterLazy;
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the activity reaches STARTED.
     */
    public final ActivityResultLauncher activityResultLauncher;
    /**
     * Refresh and retry timers are the same class in variants 0 and 1; they are kept in fields so
     * lifecycle callbacks can cancel them.
     */
    public DownLanguagePollTimer refreshTimer;
    public DownLanguagePollTimer retryTimer;
    /**
     * Stays -1 until startRefreshTimer stores the size of the downloading collection at that
     * moment.
     */
    public int downloadedCount = -1;

    public RecyclerView recyclerView;
    /**
     * Created on the first showDialog call and reused afterwards.
     */
    public OfflineDialog languageDialog;

    public DownLanguageActivity() {
        super(1);

        DownLanguageLambda downLanguageLambda = new DownLanguageLambda(this, 0);

        this.adapterLazy = LazyKt.lazy(downLanguageLambda);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        CameraViewHolder cameraViewHolder = new CameraViewHolder(this, 16);
        ActivityResultLauncher launcher = registerForActivityResult(contract, cameraViewHolder);
        Intrinsics.checkNotNullExpressionValue(launcher, StringDecoder.decode("", ""));
        this.activityResultLauncher = launcher;
    }

    /**
     * Builds a row of type 2. The two flags mark the first and last rows of their section, and the
     * status pairs the language with LanguageList's current status for it.
     */
    public static LanguageDownloadItem createItem(Language language, boolean z, boolean z2) {
        LanguageDownloadItem languageDownloadItem = new LanguageDownloadItem(2, null, z, z2, 18);
        languageDownloadItem.status = new LanguageDownloadInfo(language, LanguageList.companion.getInstance().getStatus(language));
        return languageDownloadItem;
    }

    /**
     * Builds the rows in order: a header, the default language, the available languages sorted by
     * comparator 0, then (if any remain) a second header with every other known language sorted by
     * comparator 1, and finally a type-3 row. Example: available {A,B} and all languages
     * {DEFAULT,A,B,C,E} give header, DEFAULT(first), A, B(last), header, C(first), E(last),
     * closing row.
     */
    public final ArrayList buildItems() {
        ArrayList<LanguageDownloadItem> arrayList = new ArrayList<>();
        String string = getString(2131820633);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("", ""));
        arrayList.add(new LanguageDownloadItem(1, string, false, false, 28));

        ArrayList availableLanguages = LanguageList.companion.getInstance().availableLanguages;
        Language defaultLanguage = Language.DEFAULT;
        // The default is removed before sorting and re-added at index 0, so it appears exactly
        // once and always on top, even if it is not in the available list.
        ArrayList languages = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.minus(availableLanguages, defaultLanguage), new DownLanguageComparator(this, 0)));
        languages.add(0, defaultLanguage);

        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(languages, 10));
        Iterator it = languages.iterator();
        int i = 0;
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i2 = i + 1;
            // The index is negative only after int overflow, so this guard never fires for a real
            // list size.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Language language = (Language) next;
            // First and last flags are set independently, so a one-language section gets both set
            // to true.
            boolean z2 = i == 0;
            if (i != languages.size() - 1) {
                z = false;
            }
            arrayList2.add(createItem(language, z2, z));
            i = i2;
        }
        arrayList.addAll(arrayList2);
        // The second section holds every language LanguageParser knows that is not already in the
        // first section.
        List otherLanguages = kotlin.collections.CollectionsKt.sortedWith((Iterable) kotlin.collections.CollectionsKt.minus((Iterable) LanguageParser.allLanguages, (Iterable) kotlin.collections.CollectionsKt.toSet(languages)), new DownLanguageComparator(this, 1));
        Iterable list = (Iterable) otherLanguages;
        ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int i3 = 0;
        for (Object obj : list) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList3.add(createItem((Language) obj, i3 == 0, i3 == otherLanguages.size() - 1));
            i3 = i4;
        }
        // The second header is added only when that section has rows, so no empty heading appears.
        if (!arrayList3.isEmpty()) {
            String string2 = getString(2131820861);
            Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode("", ""));
            arrayList.add(new LanguageDownloadItem(1, string2, false, false, 28));
            arrayList.addAll(arrayList3);
        }
        // The type-3 row is always last, whether or not the second section exists.
        arrayList.add(new LanguageDownloadItem(3, null, false, false, 30));
        return arrayList;
    }

    public final DownLanguageAdapter getAdapter() {
        return (DownLanguageAdapter) this.adapterLazy.getValue();
    }

    public final void showDialog() {
        // The dialog and its dismiss handler are attached once; later calls only show the existing
        // instance again.
        if (this.languageDialog == null) {
            OfflineDialog offlineDialog = new OfflineDialog(this, new ListenerWrapper(this, 0));
            this.languageDialog = offlineDialog;
            offlineDialog.setOnDismissListener(new DialogDismissHandler(this, 3));
        }
        OfflineDialog offlineDialog2 = this.languageDialog;
        if (offlineDialog2 != null) {
            offlineDialog2.show();
        }
    }

    public final void startRefreshTimer() {
        // Snapshots how many downloads are in progress each time the timer is (re)started.
        this.downloadedCount = LanguageList.companion.getInstance().downloading.size();

        CountDownTimer countDownTimer = this.refreshTimer;
        // Cancelling before start restarts the countdown from its full length instead of running
        // two overlapping countdowns on one object.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.refreshTimer == null) {
            this.refreshTimer = new DownLanguagePollTimer(this, 0);
        }
        CountDownTimer countDownTimer2 = this.refreshTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }

    public final void startRetryTimer() {
        // Same cancel-then-start restart as the refresh timer, without taking a count snapshot.
        CountDownTimer countDownTimer = this.retryTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (this.retryTimer == null) {
            this.retryTimer = new DownLanguagePollTimer(this, 1);
        }
        CountDownTimer countDownTimer2 = this.retryTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_download_lang;
    }

    @Override
    public final void initView() {

        ScreenInit.apply(this);
        // Tamper check: a random-length prefix or the whole slice must match the expected bytes
        try {
            // Takes the 31 characters at indices 1953 to 1983; a shorter signature string throws,
            // and the catch below turns that into a failure.
            String strSubstring = SignatureCheck.readSignature(this).substring(1953, 1984);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = strSubstring.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            long jCurrentTimeMillis = System.currentTimeMillis();

            // The parity of the clock picks between a random-length prefix comparison and a full
            // comparison.
            boolean z = jCurrentTimeMillis % 2 == 0;

            if (z) {
                // limit falls in 0 to bytes.length/2 - 1 (0 to 14 for 31 bytes), and the loop
                // compares bytes 0 through limit inclusive.
                int limit = SignatureCheck.random.nextInt(bytes.length / 2);
                int i = 0;
                int result;
                while (true) {
                    if (i > limit) {
                        result = 134217728;
                        break;
                    }
                    if (bytes[i] != bytes2[i]) {
                        result = 16;
                        break;
                    } else {
                        i++;
                    }
                }
                // 134217728 equals 0x8000000, so the XOR is zero only when the loop ran past limit
                // without a mismatch; a mismatch leaves 16.
                if ((result ^ 0x8000000) != 0) {
                    SignatureCheck.fail();
                    throw null;
                }
            } else {
                if (!Arrays.equals(bytes2, bytes)) {
                    SignatureCheck.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }

        // The status bar colour is set inside a try so a window failure is only logged and the
        // screen still builds.
        int color = getColor(R.color.color_primary);
        try {
            Window window = getWindow();
            if (window != null) {
                window.setStatusBarColor(color);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }

        ScreenSetup.apply(this);

        View view = findViewById(R.id.rv_downloaded);

        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
        this.recyclerView = (RecyclerView) view;
        // Animation durations of 10 ms make row inserts, removals and changes appear almost
        // instantly.
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(10L);
        itemAnimator.setRemoveDuration(10L);
        itemAnimator.setMoveDuration(10L);
        itemAnimator.setChangeDuration(10L);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        recyclerView.setItemAnimator(itemAnimator);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        recyclerView2.setAdapter(getAdapter());
        // The adapter's list is replaced in place and fully rebound with notifyDataSetChanged
        // rather than diffed.
        ArrayList itemList = buildItems();

        DownLanguageAdapter adapter = getAdapter();

        adapter.getClass();

        StringDecoder.decode("", "");

        ArrayList<LanguageDownloadItem> arrayList = adapter.items;
        arrayList.clear();
        arrayList.addAll(itemList);
        adapter.notifyDataSetChanged();

        View view2 = findViewById(R.id.iv_toolbar_back);
        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
        CommonUtils.setOnClick(view2, new DownLanguageLambda(this, 1));
        // Queued languages are started only when the network is up; otherwise shownKeys is left
        // untouched for a later visit.
        if (ViewUtils.isNetworkAvailable(this)) {
            LinkedHashSet keys = FeatureFlags.shownKeys;
            if (!keys.isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    Language pending = (Language) it.next();
                    LanguageDownloadItem match = null;
                    // Iterates over a copy of the rows and takes the first one whose status
                    // language is the pending one by reference; header and closing rows have no
                    // status and never match.
                    for (Object obj : (Iterable) kotlin.collections.CollectionsKt.toList(getAdapter().items)) {
                        LanguageDownloadInfo info = ((LanguageDownloadItem) obj).status;
                        Language language = info != null ? info.language : null;
                        if (language == pending) {
                            match = (LanguageDownloadItem) obj;
                            break;
                        }
                    }

                    LanguageDownloadInfo status = null;

                    if (match != null) {
                        status = match.status;
                    }
                    if (status != null) {
                        Language language3 = status.language;
                        // Starts the download, logs the language code, and sets the row's state to
                        // 2 so the next rebind shows it.
                        AppHelper.downloadLanguage(language3, this);
                        Analytics.INSTANCE.getClass();
                        Analytics.trackLanguage(language3.code);
                        status.state = 2;
                    }
                }
                // One rebind covers all rows changed in the loop, and clearing shownKeys
                // afterwards stops the same languages from being started again the next time
                // initView runs.
                getAdapter().notifyDataSetChanged();
                FeatureFlags.shownKeys.clear();
            }
        }
        // Timers start only when LanguageList already reports downloads, including any just
        // started above.
        if (!LanguageList.companion.getInstance().downloading.isEmpty()) {
            startRetryTimer();
            startRefreshTimer();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Timers are cancelled and their fields nulled, so a later startRefreshTimer or
        // startRetryTimer builds fresh ones instead of reusing these.
        CountDownTimer countDownTimer = this.refreshTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.refreshTimer = null;
        CountDownTimer countDownTimer2 = this.retryTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        this.retryTimer = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancels without nulling, so onResume can restart the same timer objects.
        CountDownTimer countDownTimer = this.refreshTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.retryTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With downloads pending, both timers restart from full length. Otherwise the refresh
        // timer, if present, starts again while the retry timer is cancelled and dropped.
        if (!LanguageList.companion.getInstance().downloading.isEmpty()) {
            startRetryTimer();
            startRefreshTimer();
        } else {
            CountDownTimer countDownTimer = this.refreshTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
            }
            CountDownTimer countDownTimer2 = this.retryTimer;
            if (countDownTimer2 != null) {
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                this.retryTimer = null;
            }
        }
    }
}
