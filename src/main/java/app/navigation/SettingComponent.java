package app.navigation;

/** Injector of {@link SettingFragment}, given by the fragment component of its activity (no injected members). */
public interface SettingComponent {
    void injectSettingFragment(SettingFragment fragment);
}
