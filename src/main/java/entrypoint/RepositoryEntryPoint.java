package entrypoint;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import Ga.PhraseExpandViewModel;
import Na.Graph;

/** Entry point of the singleton component for the screens that read the language repository. */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface RepositoryEntryPoint {
    /** The app's one stored language pair (the same object {@link Graph} hands out). */
    default PhraseExpandViewModel languageRepository() {
        return Graph.Objects.get().languageRepository;
    }
}
