// Stand-in for a Firebase datatransport log request model class (shrunk name a4.m_2); only its class is
// named (an encoder is registered for it).
package a4;

public final class m_2 {
}
