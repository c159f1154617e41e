package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.view.MotionEvent;
import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.LanguageSelectDialog2;
import app.session.Language;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView;

/** The source and target language bar the translation screens share: pick by search, and swap. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChoiceTest {

    private static String pair(SelectSourceTargetLanView bar) {
        return bar.dataSource.getSourceLanguage() + " " + bar.sourceLanView.getText() + " -> "
                + bar.dataSource.getTargetLanguage() + " " + bar.targetLanView.getText();
    }

    /** Taps the side (a disabled side takes no tap) to open its language list, and gives the list. */
    private static LanguageSelectDialog2 open(View side) throws Exception {
        long now = android.os.SystemClock.uptimeMillis();
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        side.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        LanguageSelectDialog2 dialog = (LanguageSelectDialog2) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Searches the open list and gives the one row found, laid out. */
    private static View search(LanguageSelectDialog2 dialog, String search) throws Exception {
        dialog.searchInput.setText(search);
        idle();
        assertEquals(1, dialog.adapter.items.size());
        RecyclerView list = dialog.languageList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the side's list, searches it and picks the one row found. */
    private static void pick(View side, String search) throws Exception {
        search(open(side), search).performClick();
        idle();
    }

    @Test
    public void languagesArePickedBySearchAndSwapped() throws Exception {
        ResultViewModel languages = JobTesting.viewModel(ResultViewModel.class);
        languages.translate(false, Language.ES, 0);
        idle();
        languages.translate(true, Language.EN, 0);
        idle();
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JobTesting.online(screen); // the list takes picks only online
        SelectSourceTargetLanView bar = new SelectSourceTargetLanView(screen, Robolectric.buildAttributeSet().build());
        screen.setContentView(bar);
        idle();
        assertEquals("EN English -> ES Spanish", pair(bar));

        pick(bar.targetLanContainer, "fren");
        assertEquals("EN English -> FR French", pair(bar));
        // The target's language picked as the source: the two change places
        pick(bar.sourceLanContainer, "fren");
        assertEquals("FR French -> EN English", pair(bar));

        bar.switchIcon.performClick();
        idle();
        assertEquals("EN English -> FR French", pair(bar));
        // Once the swap's transition has ended, the sides take taps again
        pick(bar.targetLanContainer, "germ");
        assertEquals("EN English -> DE German", pair(bar));

        // The row that showed another language, shown again for the chosen one, keeps no white tint over its highlight
        LanguageSelectDialog2 list = open(bar.targetLanContainer);
        search(list, "fren");
        assertNull(search(list, "germ").getBackgroundTintList());
    }
}
