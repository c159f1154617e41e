package translate.voice.translator.camera.translation.free.all.language.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.time.Duration;

import app.helper.AppHelper;
import app.injection.ApplicationComponent;
import app.injection.HiltBaseApplication;
import app.injection.ParentComponent;
import app.injection.ViewModelFactories;
import app.session.Language;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.FloatActivity;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** What the job tests share: letting the main looper and background work run, models, view models. */
final class JobTesting {
    private JobTesting() {
    }

    /** Runs the main looper for three seconds, giving background work (translation, Room) time to answer. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(50);
        }
    }

    /** Downloads the languages' translation models through the app's own download. */
    static void download(Language... languages) throws InterruptedException {
        for (Language language : languages) {
            AppHelper.downloadModel(language, null);
        }
        idle();
    }

    /** Creates the screen up to the signature check that refuses this build (it throws SecurityException), and gives it. */
    static <T extends Activity> T refusedByItsCheck(ActivityController<T> controller) {
        try {
            controller.create();
        } catch (SecurityException refused) {
            return controller.get();
        }
        throw new AssertionError("the check let " + controller.get().getClass().getSimpleName() + " through");
    }

    /**
     * Hosts the fragment in FloatActivity (a Hilt screen that opens here; home stops at a hidden colour), up to the
     * fragment's own signature check, which refuses this build as its view is set up; gives the host.
     */
    static FloatActivity refusedByItsCheck(Fragment fragment) {
        FloatActivity host = Robolectric.buildActivity(FloatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        } catch (SecurityException refused) {
            return host;
        }
        throw new AssertionError("the check let " + fragment.getClass().getSimpleName() + " through");
    }

    /** The device is online: its active network reaches the internet. */
    static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** A view model as Hilt hands it to a screen: from the app's ViewModelFactories. */
    static <T> T viewModel(Class<T> type) {
        ApplicationComponent component = (ApplicationComponent) ((HiltBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        return type.cast(new ViewModelFactories(component, new ParentComponent(component)).getHiltViewModelMap().get(type).get());
    }
}
