package translate.voice.translator.camera.translation.free.all.language.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static translate.voice.translator.camera.translation.free.all.language.app.JobTesting.refusedByItsCheck;

import android.view.View;

import java.security.Permission;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;
import app.language.ui.AppLanguageAdapter;
import app.language.ui.AppLanguageViewHolder;
import model.AppLanguage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import settings.LanguageSettings;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.HomeActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.SelectAppLanguageActivity;

/**
 * The app language, from behind SelectAppLanguageActivity's SignatureGuard (initView): the screen's own list
 * (its adapter, in its list as initView sets it) offers the system's language and English; a row's click saves the pick, reopens home and ends
 * the process, as the app restarts in the new language (here a security manager of the test refuses the end).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {

    private static void click(AppLanguageViewHolder row) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("the process ends");
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            row.itemView.performClick();
            fail("the pick does not restart the app");
        } catch (SecurityException restart) {
            // the app ends here, to start again in the language picked
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void theSystemsLanguageOrEnglishIsPickedAndHomeReopens() {
        SelectAppLanguageActivity screen = refusedByItsCheck(Robolectric.buildActivity(SelectAppLanguageActivity.class));
        AppLanguageAdapter list = (AppLanguageAdapter) screen.adapter.getValue();
        assertEquals(Arrays.asList(null, AppLanguage.EN), list.items);
        RecyclerView rows = screen.findViewById(R.id.rv_language);
        rows.setAdapter(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        AppLanguageViewHolder system = (AppLanguageViewHolder) rows.findViewHolderForAdapterPosition(0);
        AppLanguageViewHolder english = (AppLanguageViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals(screen.getString(2131820668), system.nameText.getText().toString());
        assertEquals("en", english.nameText.getText().toString());

        click(english);
        assertEquals(AppLanguage.EN, LanguageSettings.getAppLanguage(screen));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        click(system);
        assertNull(LanguageSettings.getAppLanguage(screen));
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
