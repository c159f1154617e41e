/*
 * Exercises history and favourites through view models built the way Hilt builds them.
 * ResultViewModel translates two texts offline, and HistoryViewModel then lists them newest first.
 * toggleSaved and collectItem mark both records as favourites, and CollectionViewModel lists them,
 * removes one, and clears the rest while history stays whole. History then deletes a record and
 * clears all. The suspending methods are called from Java through runBlocking, which hands each
 * its continuation and waits for it to finish.
 */
package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.download;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.idle;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.token.TransferRecord;
import app.session.Language;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.CollectionViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HistoryViewModel;
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.ResultViewModel;

/**
 * History and favourites, from behind the history and favourites screens' checks (IntegrityCheckerA in
 * HistoryActivity, IntegrityChecker in CollectionActivity): their view models, as Hilt hands them over,
 * after the result screen's view model has translated.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Each record's name holds its source text: "thank you" has path "gracias".
     */
    private static List<String> sourceTexts(List<TransferRecord> records) {
        List<String> texts = new ArrayList<>();
        for (TransferRecord record : records) {
            texts.add(record.name);
        }
        return texts;
    }

    @Test
    public void translationsAreListedNewestFirstSavedDeletedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResultViewModel result = JobTesting.viewModel(ResultViewModel.class);
        download(Language.EN, Language.ES);
        result.translate(false, Language.ES, 0);
        idle();
        result.translate(true, Language.EN, 0);
        idle();
        for (String text : new String[] {"good morning", "thank you"}) {
            // Texts are translated one at a time with an idle after each, so "good morning" is
            // stored before "thank you" and lists after it.
            result.translateOffline(app, Collections.singletonList(text), record -> kotlin.Unit.INSTANCE);
            idle();
        }

        HistoryViewModel history = JobTesting.viewModel(HistoryViewModel.class);
        // This first call only starts the load; the list is read from a second call after idle.
        history.getRecords();
        idle();
        List<TransferRecord> listed = history.getRecords().getValue();
        // Only the first two records are compared, so any records beyond them don't matter.
        assertEquals(List.of("thank you", "good morning"), sourceTexts(listed).subList(0, 2));
        assertEquals("gracias", listed.get(0).path);

        // Acts on the result view model's latest record, "thank you", which becomes the only
        // favourite.
        result.toggleSaved();
        idle();
        CollectionViewModel favourites = JobTesting.viewModel(CollectionViewModel.class);
        favourites.getRecords();
        idle();
        assertEquals(List.of("thank you"), sourceTexts(favourites.getRecords().getValue()));
        // Marks "good morning" as a favourite. The parcel check below passes only if collectItem
        // set the flag on this same in-memory object.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> history.collectItem(listed.get(1), done));
        // The record keeps its saved mark through the parcel a screen hands it on in
        Parcel parcel = Parcel.obtain();
        listed.get(1).writeToParcel(parcel, 0);
        // The parcel must be rewound before it can be read back.
        parcel.setDataPosition(0);
        assertTrue(TransferRecord.CREATOR.createFromParcel(parcel).isFavorite);
        CollectionViewModel reopened = JobTesting.viewModel(CollectionViewModel.class);
        reopened.getRecords();
        idle();
        // Both favourites are listed, in the same order as history.
        assertEquals(List.of("thank you", "good morning"), sourceTexts(reopened.getRecords().getValue()));
        // Removes "thank you", index 0 of the history list.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> reopened.removeItemByCondition(listed.get(0), done));
        idle();
        assertEquals(List.of("good morning"), sourceTexts(reopened.getRecords().getValue()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> reopened.clearCollectionTest(done));
        idle();
        assertTrue(reopened.getRecords().getValue().isEmpty());
        // Clearing favourites leaves both history records in place.
        assertEquals(List.of("thank you", "good morning"), sourceTexts(history.getRecords().getValue()).subList(0, 2));

        // The record is "good morning". Records read back are other objects, so they are compared
        // by rowId.
        TransferRecord deleted = listed.get(1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> history.deleteItem(deleted, done));
        // No idle is needed here: the records value is already updated when deleteItem's
        // runBlocking returns.
        for (TransferRecord left : history.getRecords().getValue()) {
            assertTrue(left.rowId != deleted.rowId);
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> history.clearAll(done));
        assertTrue(history.getRecords().getValue().isEmpty());
    }
}
