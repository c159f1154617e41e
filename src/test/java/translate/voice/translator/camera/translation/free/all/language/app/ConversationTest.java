/*
 * Runs a two-sided conversation through ConversationViewModel, then checks that the saved record
 * shows up again for the detail screen. The EN and ES models are downloaded and placed in the
 * shared LanguageRepository store before the screen is built, so the view model starts out
 * translating EN to ES. Each turn goes through say, which speaks the text, waits for background
 * work and then completes the text-to-speech engine's start-up, so both the listed translation and
 * the spoken text can be read back. After a swap and a second turn, the screen is closed and
 * destroyed to save the conversation. A plain activity then loads the first stored record and
 * binds it through a ConversationAdapter.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.speech.tts.TextToSpeech;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import Ga.ChangeSource;
import Ga.PhraseExpandViewModel;
import app.session.Language;
import languages.LanguageRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import records.ConversationAdapter;
import records.ConversationMessage;
import records.ConversationStore;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ConversationActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ConversationViewModel;

/**
 * Conversation turns, from behind the conversation screen's checks (TamperGuard and IntegrityGuard
 * in ConversationActivity.onPrepareCreate): its view model, created as the screen creates it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    /** Says [text] on the screen's side and returns the turn the screen lists and what it reads aloud. */
    private static String[] say(ConversationViewModel viewModel, ComponentActivity screen, String text) throws InterruptedException {
        // The new turn is appended after the existing ones, so the list size before speaking is
        // its index: with one turn already listed, the second call reads index 1.
        int before = viewModel.getConversationItems().size();
        viewModel.speakText(screen, text, true);
        idle();
        ConversationMessage turn = viewModel.getConversationItems().get(before);
        // The last engine Robolectric created is taken as the one speakText made; the test fires
        // its init callback with SUCCESS itself, and the second idle lets the queued speech run so
        // getLastSpokenText has a value.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        // The pair is the listed translation and then the spoken text; the test expects both to be
        // the same string.
        return new String[] {turn.getTranslation(), shadowOf(engine).getLastSpokenText()};
    }

    @Test
    public void eachSideIsTranslatedIntoTheOtherLanguageListedReadAloudAndSavedForTheDetailScreen() throws Exception {
        // Both models must be present before anything translates; slot 0 gets EN and slot 1 gets
        // ES, and the check after the swap shows slot 0 is the source.
        download(Language.EN, Language.ES);
        PhraseExpandViewModel languages = LanguageRepository.Companion.getInstance().getStore();
        languages.setLanguage(true, Language.EN, 0, ChangeSource.SELECT);
        languages.setLanguage(true, Language.ES, 1, ChangeSource.SELECT);
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class);
        // The view model comes from the screen's own store, so it is the instance the screen
        // created and not a new one.
        ConversationActivity screen = JobTesting.refusedByItsCheck(controller);
        ConversationViewModel viewModel = new ViewModelProvider(screen).get(ConversationViewModel.class);

        assertArrayEquals(new String[] {"buenos días", "buenos días"}, say(viewModel, screen, "good morning"));
        // The swap turns ES into the source, so "gracias" is translated back into English.
        viewModel.swapLanguages();
        assertEquals(Language.ES, LanguageRepository.Companion.getInstance().sourceLanguage());
        assertArrayEquals(new String[] {"thank you", "thank you"}, say(viewModel, screen, "gracias"));
        // One turn per say call, so the two calls give two items.
        assertEquals(2, viewModel.getConversationItems().size());

        // Leaving the screen saves the conversation (ConversationActivity.onDestroy); the detail screen, from behind
        // its SignatureGuard and CertificateGuard (ConversationDetailActivity.onPrepareCreate), lists its turns.
        // (the refused onCreate never reported its lifecycle as created, which its host does for a created screen)
        ((androidx.lifecycle.LifecycleRegistry) screen.getLifecycle()).setCurrentState(androidx.lifecycle.Lifecycle.State.CREATED);
        // The lifecycle is set to CREATED first so that destroy starts from a created screen;
        // close, destroy and idle must all finish before the store is read.
        screen.onCloseRequested(true);
        controller.destroy();
        idle();
        ComponentActivity detail = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Takes the first stored record, which assumes this conversation is the only one saved
        // during the test.
        new ViewModelProvider(detail).get(CollectionViewModel.class).loadRecord(ConversationStore.INSTANCE.all().get(0));
        ConversationAdapter turns = new ConversationAdapter(detail);
        assertEquals(2, turns.getItemCount());
        // Builds a holder of view type 0 in a throwaway parent and binds it to position 0, the
        // first turn, whose source and translation the assertions read.
        ConversationAdapter.MessageHolder first = turns.onCreateViewHolder(new FrameLayout(detail), 0);
        turns.onBindViewHolder(first, 0);
        assertEquals("good morning", first.getText().getText().toString());
        assertEquals("buenos días", first.getTranslation().getText().toString());
    }
}
