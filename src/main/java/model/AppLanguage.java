/*
 * Lists the app's languages, each with a language code and a display name.
 */
package model;

public enum AppLanguage {
    EN("en", "English");

    public final String code;
    public final String name;

    AppLanguage(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
