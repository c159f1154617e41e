package app.injection;

/** The application's generated component as the application sees it when it injects itself (HiltBaseApplication). */
public interface ApplicationInjector {
}
