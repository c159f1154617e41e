/*
 * Tests the offline-language list by building its screen until the signature check throws
 * SecurityException, then wiring the screen's own list and adapter by hand. For Italian and then
 * Dutch, a tap on the row's icon starts a model download. Three seconds of looper time later, the
 * language is offline-supported and its row reads STATE_DOWNLOADED. A second tap deletes the model
 * at once, and the items are rebuilt before the next language. rowOf finds rows by laying out the
 * list; stateOf reads states straight from the adapter's items.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import app.language.ui.LanguageDownloadItem;
import app.language.ui.LanguageDownloadViewHolder;
import app.session.Language;
import languages.LanguageList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

/**
 * The offline languages, from behind the list screen's check (SignatureCheck in
 * DownLanguageActivity.initView): the screen's own list and adapter, set up as initView does after
 * the check; a row's icon downloads the language's model, and deletes it once it is there.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineLanguagesTest {

    private static LanguageDownloadViewHolder rowOf(RecyclerView list, Language language) {
        // The 100000-pixel height lays out every row as a child, so the search covers the whole
        // list and not just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // Skips other holder types and holders not bound to an adapter position.
            if (holder instanceof LanguageDownloadViewHolder && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                // The list's context is the screen, whose adapter item at the bound position names
                // the row's language.
                LanguageDownloadItem item = (LanguageDownloadItem) ((DownLanguageActivity) list.getContext()).getAdapter().items.get(holder.getBindingAdapterPosition());
                if (item.status != null && item.status.language == language) {
                    return (LanguageDownloadViewHolder) holder;
                }
            }
        }
        throw new AssertionError(language + " is not listed");
    }

    /**
     * Reads the state from the adapter's data, not from the views, so no layout is needed.
     */
    private static int stateOf(DownLanguageActivity screen, Language language) {
        for (Object row : screen.getAdapter().items) {
            LanguageDownloadItem item = (LanguageDownloadItem) row;
            if (item.status != null && item.status.language == language) {
                return item.status.state;
            }
        }
        throw new AssertionError(language + " is not listed");
    }

    @Test
    public void languagesAreDownloadedAndDeletedFromTheirRows() {
        // SignatureCheck.fail() refuses this build
        DownLanguageActivity screen = JobTesting.refusedByItsCheck(Robolectric.buildActivity(DownLanguageActivity.class));
        // The list, adapter and items are wired here because the check stops the screen's own
        // set-up.
        RecyclerView list = screen.findViewById(R.id.rv_downloaded);
        list.setAdapter(screen.getAdapter());
        screen.getAdapter().submitLanguages(screen.buildItems());
        for (Language language : new Language[] {Language.IT, Language.NL}) {
            assertEquals(LanguageList.STATE_NONE, stateOf(screen, language));
            // The row's icon takes one tap per half second of the device's uptime (e7.ClickUtils).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            rowOf(list, language).downloadIcon.performClick();
            // Three seconds of looper time cover the download and a tick of the screen's timer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(LanguageList.getInstance().isOfflineSupported(language));
            // the screen's own timer has seen the download end and rebuilt the list
            assertEquals(LanguageList.STATE_DOWNLOADED, stateOf(screen, language));
            rowOf(list, language).downloadIcon.performClick();
            // Checked without idling: deletion takes effect during the click.
            assertFalse(LanguageList.getInstance().isOfflineSupported(language));
            // The rebuild resets the items' states for the next language.
            screen.getAdapter().submitLanguages(screen.buildItems());
        }
    }
}
