// Stand-in for a Firebase Crashlytics report model class (shrunk name app.support.j1_2); only its class is
// named (an encoder is registered for it).
package app.support;

public final class j1_2 {
}
