// Stand-in for Flutter's localization plugin: reads a string resource by name for a locale.
package common;

public interface CallbackRunnable {
    String getString(String key, String locale);
}
