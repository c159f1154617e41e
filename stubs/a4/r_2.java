// Stand-in for a Firebase datatransport log request model class (shrunk name a4.r_2); only its class is
// named (an encoder is registered for it).
package a4;

public final class r_2 {
}
