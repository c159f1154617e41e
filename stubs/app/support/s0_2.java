// Stand-in for a Firebase Crashlytics report model class (shrunk name app.support.s0_2); only its class is
// named (an encoder is registered for it).
package app.support;

public final class s0_2 {
}
