// Stand-in for a Crashlytics report payload (shrunk name payload.Payload).
package payload;

public class Payload {
}
