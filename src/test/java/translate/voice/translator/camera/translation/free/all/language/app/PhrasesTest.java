package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

import app.session.Language;
import databinding.PhraseDetailBinding;
import feature.PhraseType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import speech.SpeechManager;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseDetailActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhraseExpandActivity;

/**
 * Phrases of a category, from just behind the phrase screen's hidden toolbar colours
 * (PhraseDetailActivity.setupViews parses a hidden colour before its list is set up): the screen's own
 * list set-up runs, a tapped phrase shows its translation into the target language and speaks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    /** The app's one speech engine outlives a test's screens: shut it, before and after, as their onDestroy does. */
    @Before
    @After
    public void releaseSpeech() {
        SpeechManager.INSTANCE.release();
    }

    /** The category's screen with its list set up and laid out, source English and target Spanish. */
    private RecyclerView open(PhraseType type) throws Exception {
        download(Language.EN, Language.ES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhraseDetailActivity.class)
                .putExtra(PhraseDetailActivity.EXTRA_PHRASE_TYPE, type.getId());
        ActivityController<PhraseDetailActivity> controller = Robolectric.buildActivity(PhraseDetailActivity.class, intent);
        try {
            controller.create();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // Color.parseColor of the hidden toolbar colour
        }
        PhraseDetailActivity screen = controller.get();
        ((Ga.PhraseExpandViewModel) screen.getLanguageRepository().getStore()).setLanguage(false, Language.EN, 0, Ga.ChangeSource.SELECT);
        ((Ga.PhraseExpandViewModel) screen.getLanguageRepository().getStore()).setLanguage(false, Language.ES, 1, Ga.ChangeSource.SELECT);
        idle();
        Method setupRecyclerView = PhraseDetailActivity.class.getDeclaredMethod("setupRecyclerView");
        setupRecyclerView.setAccessible(true);
        setupRecyclerView.invoke(screen);
        return layout(((PhraseDetailBinding) screen.binding).rvPhraseDetail);
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the phrase and gives the translation its row then shows. */
    private static String expand(RecyclerView list, int position) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        layout(list);
        idle();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_phrase_translation).getVisibility());
        return text(list, position, R.id.tv_phrase_translation);
    }

    @Test
    public void twoCategoriesShowTheirPhrasesTranslatedAndSpeakThem() throws Exception {
        RecyclerView greetings = open(PhraseType.GREETINGS);
        assertEquals(10, greetings.getAdapter().getItemCount());
        assertEquals("Good morning.", text(greetings, 1, R.id.tv_phrase_text));
        assertEquals("Buenos días.", expand(greetings, 1));

        RecyclerView basics = open(PhraseType.BASICS);
        assertEquals("Thank you.", text(basics, 3, R.id.tv_phrase_text));
        assertEquals("Gracias.", expand(basics, 3));

        // The first speech engine fails to start; the next tap starts a new one and is heard.
        basics.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_phrase_speak).performClick();
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        basics.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_phrase_speak).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotSame(failed, engine);
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals("Gracias.", shadowOf(engine).getLastSpokenText());
    }

    /** The phrase list hands a tapped phrase to the full-screen view, which shows it and reads it aloud. */
    @Test
    public void theFullScreenViewShowsAndSpeaksThePhrase() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhraseExpandActivity.class)
                .putExtra(PhraseExpandActivity.Companion.getEXTRA_PHRASE(), "Thank you.");
        PhraseExpandActivity screen = Robolectric.buildActivity(PhraseExpandActivity.class, intent).setup().get();
        assertEquals("Thank you.", ((TextView) screen.findViewById(R.id.tv_expand)).getText().toString());

        idle();
        screen.findViewById(R.id.iv_voice).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        idle();
        assertEquals("Thank you.", shadowOf(engine).getLastSpokenText());
    }
}
