package Na;

import android.content.Context;

import Ea.DialogManager;
import Ea.SpeechService;
import Fa.SystemVoiceTranslator;
import Fa.VoiceTranslator;
import Ga.PhraseExpandViewModel;
import appcontext.AppContext;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import settings.SettingsConfig;

/**
 * Entry point of the application component for the Kotlin view models' voice, language, dialog,
 * speech and settings objects (read through EdgeToEdgeHelper.fromApplication(context, Graph.class)).
 * Each object is made once for the application ({@link Objects}).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface Graph {
    default VoiceTranslator voiceTranslator() {
        return Objects.get().voiceTranslator;
    }

    default PhraseExpandViewModel languageRepository() {
        return Objects.get().languageRepository;
    }

    default DialogManager dialogManager() {
        return Objects.get().dialogManager;
    }

    default SpeechService speechService() {
        return Objects.get().speechService;
    }

    default SettingsConfig usageCounter() {
        return Objects.get().settings;
    }

    /** The application's single instances. */
    final class Objects {
        private static Objects instance;

        public final SpeechService speechService;
        public final VoiceTranslator voiceTranslator;
        public final PhraseExpandViewModel languageRepository;
        public final DialogManager dialogManager;
        public final SettingsConfig settings;

        private Objects(Context context) {
            speechService = new SpeechService(context);
            voiceTranslator = new SystemVoiceTranslator(speechService);
            languageRepository = new PhraseExpandViewModel(context);
            dialogManager = new DialogManager();
            settings = new SettingsConfig(context);
        }

        private static final Graph GRAPH = new Graph() {
        };

        /** The entry point itself, for callers outside Hilt's component. */
        public static Graph graph() {
            return GRAPH;
        }

        public static synchronized Objects get() {
            if (instance == null) {
                instance = new Objects(AppContext.get());
            }
            return instance;
        }
    }
}
