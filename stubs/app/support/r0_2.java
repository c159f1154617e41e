// Stand-in for a Firebase Crashlytics report model class (shrunk name app.support.r0_2); only its class is
// named (an encoder is registered for it).
package app.support;

public final class r0_2 {
}
