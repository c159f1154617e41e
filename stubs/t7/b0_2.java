// Stand-in for a Firebase Crashlytics report model class (shrunk name t7.b0_2); only its class is named.
package t7;

public final class b0_2 {
}
