package di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Entry point of the application's singleton component: screens and views that Hilt does not
 * inject reach its providers through {@code EntryPointAccessors.fromApplication(context, AppComponent.class)}
 * and read them from {@link app.injection.ApplicationComponent}.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
}
