// Stand-in for a Firebase Crashlytics report model class (shrunk name t7.j0_2); only its class is named.
package t7;

public final class j0_2 {
}
