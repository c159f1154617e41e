/*
 * Exercises text translation through ResultViewModel and through the screens that feed it or show
 * its result. translateOffline sets the target and then the source language, runs pending work
 * with idle, and returns the one record the view model's callback hands back, so tests can read
 * both that record and the view model's state flow. JobTesting.download supplies the language
 * models that the on-device path needs. The screen tests get their activity or fragment through
 * JobTesting or Robolectric, assign the views as the screen binds them, and then call click
 * actions and listeners directly, reading started intents, clipboard, speech and dialogs from
 * Robolectric shadows.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.refusedByItsCheck;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.data.token.TransferRecord;
import app.navigation.TextTranslateFragment;
import app.navigation.TranslationState;
import app.session.Language;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import screens.ResultClickAction;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ResultExpandActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;

/**
 * Text translation, from behind the result screen's signature check (TranslateResultActivity.initViews,
 * SignatureGuard): its view model, as Hilt hands it to the screen, translates what the screen asks.
 */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {
    /**
     * The application context passed to isOfflineAvailable and translateOffline; its clipboard and
     * package manager are also read by the assertions.
     */
    private Application app;
    /**
     * Set in setUp before each test; the result screen test uses its screen's own view model
     * through the two-argument translateOffline instead.
     */
    private ResultViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        viewModel = JobTesting.viewModel(ResultViewModel.class);
    }

    /** Translates on the device as the screen does offline; the record it shows, or null on failure. */
    private TransferRecord translateOffline(String text, Language target) throws InterruptedException {
        return translateOffline(viewModel, text, target);
    }

    /**
     * The first argument of translate selects the side: false sets the target, as the assertion
     * after both calls confirms, and true sets the source, always English here.
     */
    private TransferRecord translateOffline(ResultViewModel viewModel, String text, Language target) throws InterruptedException {
        viewModel.translate(false, target, 0);
        // idle runs the pending work after each language change; without it the target assertion
        // could read the language before it is set.
        idle();
        viewModel.translate(true, Language.EN, 0);
        idle();
        assertEquals(target, viewModel.targetLanguage());
        // The record is held in an AtomicReference because the lambda cannot assign a local; if
        // the callback never runs, the reference stays null and so does the result.
        AtomicReference<TransferRecord> shown = new AtomicReference<>();
        viewModel.translateOffline(app, Collections.singletonList(text), record -> {
            shown.set(record);
            // The callback is a Kotlin function type, so from Java it must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // Lets the translation work and its callback run before shown is read.
        idle();
        return shown.get();
    }

    @Test
    public void typedTextIsTranslatedOnTheDeviceOnceTheModelsAreDownloaded() throws Exception {
        // Availability follows the downloads: false before, and true for English to French once
        // English, Spanish and French are downloaded.
        assertFalse(viewModel.isOfflineAvailable(app, Language.EN, Language.FR));
        download(Language.EN, Language.ES, Language.FR);
        assertTrue(viewModel.isOfflineAvailable(app, Language.EN, Language.FR));

        // The record's path holds the translated text; the same view model translates English to
        // Spanish and then English to French.
        assertEquals("buenos días", translateOffline("good morning", Language.ES).path);
        assertEquals("bonjour", translateOffline("hello", Language.FR).path);
        // After successful translations the state flow is back at None.
        assertEquals(TranslationState.None, viewModel.getStateFlow().getValue());
    }

    @Test
    public void withoutTheModelsTheTranslationFails() throws Exception {
        // No models are downloaded in this test, so no record is handed back and the state flow
        // ends at Failed.
        assertNull(translateOffline("good morning", Language.DE));
        assertEquals(TranslationState.Failed, viewModel.getStateFlow().getValue());
    }

    @Test
    public void textSharedIntoTheAppOpensTheResultScreen() {
        // Resolving a plain-text ACTION_SEND to the result screen shows that shared text is routed
        // there; nothing is started.
        android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT, "good morning");
        assertEquals(TranslateResultActivity.class.getName(),
                app.getPackageManager().resolveActivity(share, 0).activityInfo.name);
    }

    /** The result's full-screen view (behind ExpandKeyVerifier, the result screen's check before it opens it). */
    @Test
    public void theFullScreenViewShowsTheTranslation() {
        android.content.Intent expand = new android.content.Intent(app, ResultExpandActivity.class)
                .putExtra(strings.StringDecoder.decode("", ""), "buenos días");
        ResultExpandActivity screen = org.robolectric.Robolectric.buildActivity(ResultExpandActivity.class, expand).setup().get();
        // Runs work posted during setup before the text view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("buenos días", ((android.widget.TextView) screen.findViewById(R.id.text)).getText().toString());
    }

    /**
     * The result screen, from behind its SignatureGuard (TranslateResultActivity.initViews): its views are bound and its
     * finished translations collected (TranslateResultCoroutine2) as the screen does after the check; the translation
     * shows, then its actions (ResultClickAction) copy, speak, share and save it, and the close goes home.
     */
    @Test
    public void theResultShowsTheTranslationAndItsActionsCopySpeakShareSaveAndGoHome() throws Exception {
        download(Language.EN, Language.ES);
        org.robolectric.android.controller.ActivityController<TranslateResultActivity> controller =
                Robolectric.buildActivity(TranslateResultActivity.class);
        TranslateResultActivity screen = refusedByItsCheck(controller);
        // Each view field is assigned by id as the screen binds them after its check; the
        // collector and the click actions below read these fields.
        screen.rootLayout = screen.findViewById(R.id.root_view);
        screen.moreIcon = screen.findViewById(R.id.iv_toolbar_more);
        screen.feedbackIcon = screen.findViewById(R.id.iv_toolbar_feedback);
        screen.collectIcon = screen.findViewById(R.id.iv_toolbar_collect);
        screen.languageSelectView = screen.findViewById(R.id.view_language_select);
        screen.sourceLanguageText = screen.findViewById(R.id.tv_source_language);
        screen.sourceText = screen.findViewById(R.id.tv_source);
        screen.sourceScroll = screen.findViewById(R.id.scroll_source);
        screen.spaceSourceView = screen.findViewById(R.id.space_source);
        screen.expandIcon = screen.findViewById(R.id.iv_expand);
        screen.detectionLanguageView = screen.findViewById(R.id.view_detection_language);
        screen.detectionLanguageText = screen.findViewById(R.id.tv_detection_language);
        screen.translationLanguageText = screen.findViewById(R.id.tv_tran_language);
        screen.copyTranslationIcon = screen.findViewById(R.id.iv_copy_tran);
        screen.voiceTranslationIcon = screen.findViewById(R.id.iv_voice_tran);
        screen.targetText = screen.findViewById(R.id.tv_target);
        screen.targetScroll = screen.findViewById(R.id.scroll_target);
        screen.spaceTargetView = screen.findViewById(R.id.space_target);
        screen.fakeResultView = screen.findViewById(R.id.view_fake);
        screen.errorLayout = screen.findViewById(R.id.cl_error);
        screen.warnRetryLayout = screen.findViewById(R.id.cl_warn);
        controller.start();
        // The collector is attached before the translation runs, so the record the view model
        // emits reaches TranslateResultCoroutine2, which fills the source and target views.
        flows.CollectLatestKt.collectLatest(screen.getViewModel().resultFlow, screen, new app.ui.callbacks.TranslateResultCoroutine2(screen, null));
        // Uses the screen's own view model, so the record lands on the flow this screen collects.
        TransferRecord record = translateOffline(screen.getViewModel(), "good morning", Language.ES);
        // Applies the collector's view updates before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("good morning", screen.sourceText.getText().toString());
        assertEquals("buenos días", screen.targetText.getText().toString());
        assertEquals(util.CoroutineUtils.getDisplayName(Language.ES, screen), screen.translationLanguageText.getText().toString());
        // With an explicit English source, the detection view stays hidden.
        assertEquals(View.GONE, screen.detectionLanguageView.getVisibility());

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Action 11 copies the source and 13 the translation; each sets a new primary clip, so
        // item 0 holds the latest copy.
        new ResultClickAction(screen, 11).invoke();
        assertEquals("good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        new ResultClickAction(screen, 13).invoke();
        assertEquals("buenos días", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Action 14 speaks through targetSpeech and 12 through sourceSpeech; each text-to-speech
        // shadow records the last text it spoke.
        new ResultClickAction(screen, 14).invoke();
        assertEquals("buenos días", shadowOf(screen.targetSpeech).getLastSpokenText());
        new ResultClickAction(screen, 12).invoke();
        assertEquals("good morning", shadowOf(screen.sourceSpeech).getLastSpokenText());

        // Action 7 starts a chooser around a send intent whose text is the translation.
        new ResultClickAction(screen, 7).invoke();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("buenos días", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // record is the one translateOffline returned; the later checks read lastRecord, which
        // action 15 toggles on each call.
        assertFalse(record.isFavorite);
        new ResultClickAction(screen, 15).invoke();
        // Lets the save finish before the flag and icon are read; the icon's resource id tells the
        // saved state from the unsaved one.
        idle();
        assertTrue(screen.getViewModel().lastRecord.isFavorite);
        assertEquals(R.drawable.ic_result_saved, shadowOf(screen.collectIcon.getDrawable()).getCreatedFromResId());
        new ResultClickAction(screen, 15).invoke();
        idle();
        assertFalse(screen.getViewModel().lastRecord.isFavorite);
        assertEquals(R.drawable.ic_common_save, shadowOf(screen.collectIcon.getDrawable()).getCreatedFromResId());

        // With the source on auto, a result read as English names it (as TranslateResultCoroutine2 hands on a record's source)
        screen.getViewModel().translate(true, Language.AUTO, 0);
        idle();
        screen.setSourceLanguageName(Language.EN);
        assertTrue(screen.sourceLanguageText.getText().toString().contains(util.CoroutineUtils.getDisplayName(Language.EN, screen)));

        // Action 1 is the close, which starts home from the screen.
        new ResultClickAction(screen, 1).invoke();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Home's text tab (nothing checks on its way), hosted in FloatActivity (home stops at a hidden colour): the paste chip,
     * shown once the tab holds the clipboard's text, opens the result screen; the no-network view's check opens the
     * system's settings.
     */
    @Test
    public void theTextTabsPasteChipOpensTheResultScreenAndItsCheckTheSettings() throws Exception {
        // The host is fully set up and marked online through JobTesting before the tab is added.
        FloatActivity host = Robolectric.buildActivity(FloatActivity.class).setup().get();
        JobTesting.online(host);
        TextTranslateFragment tab = new TextTranslateFragment();
        // commitNow adds the tab synchronously; idle then runs work the tab queued as it started.
        host.getSupportFragmentManager().beginTransaction().add(tab, null).commitNow();
        idle();
        // The clipboard's text as the tab's clipboard read hands it over (the read names the service by a hidden string).
        tab.inputText = "good morning";
        // updatePasteVisibility reads inputText, so the field must be set first for the chip to
        // show.
        tab.updatePasteVisibility();
        assertEquals(View.VISIBLE, tab.getPasteLayout().getVisibility());
        tab.getPasteLayout().performClick();
        assertEquals(TranslateResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The intent the no-network view's check starts has no component, so it is an implicit
        // intent resolved by its action.
        tab.checkText.performClick();
        Intent settings = shadowOf(host).getNextStartedActivity();
        assertNull(settings.getComponent());
    }

    /**
     * The text screen's submit (TextTranslateActivity.openResultScreen), from behind its SignatureGuard (initViews; the
     * input and translation views bound as it binds them): a blank text is refused; offline, with the pair's models missing,
     * the offline dialog shows; online the result screen opens, also from the keyboard's action.
     */
    @Test
    public void theTextScreenRefusesABlankTextAndOfflineWithoutModelsShowsTheOfflineDialog() throws Exception {
        // Only the input and target views are bound, as the screen binds them after its check.
        TextTranslateActivity screen = refusedByItsCheck(Robolectric.buildActivity(TextTranslateActivity.class));
        screen.sourceEditText = screen.findViewById(R.id.et_source);
        screen.targetText = screen.findViewById(R.id.tv_target);
        // One side is set to German with its index from the view model; no models are downloaded
        // in this test, so the pair is missing offline.
        screen.getViewModel().setLanguage(false, Language.DE, screen.getViewModel().getLanguageIndex(Language.DE));
        idle();
        // A null active network makes the device look offline to the submits below.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);

        // Two spaces count as blank: neither a start nor a dialog follows.
        screen.sourceEditText.setText("  ");
        screen.openResultScreen();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // Real text while offline, with the pair's models missing, shows OfflineDialog and starts
        // nothing.
        screen.sourceEditText.setText("good morning");
        screen.openResultScreen();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.OfflineDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A connected Wi-Fi network info puts the device back online, so the same submit now opens
        // the result screen.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        screen.openResultScreen();
        assertEquals(TranslateResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The keyboard's action on the typed text (the listener as initViews sets it) submits it too.
        screen.sourceEditText.setOnEditorActionListener(new app.ui.callbacks.EditorActionHandler(screen, 0));
        // The earlier start was already popped, so this assertion reads only the start made by the
        // keyboard action.
        screen.sourceEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        assertEquals(TranslateResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
