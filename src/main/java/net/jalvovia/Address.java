/*
 * Value type for a connection origin: the constructor checks host and port, and equality, hashing
 * and text all use scheme, host and port.
 */
package net.jalvovia;

import java.util.Objects;

/** The origin a route connects to: scheme, host and port. */
public final class Address {
    public final String scheme;
    public final String uriHost;
    public final int uriPort;

    public Address(String scheme, String uriHost, int uriPort) {
        if (uriHost == null) {
            throw new NullPointerException("uriHost == null");
        }
        // Ports must lie in 1 to 65535: 0 or 70000 throws IllegalArgumentException.
        if (uriPort <= 0 || uriPort > 65535) {
            throw new IllegalArgumentException("unexpected port: " + uriPort);
        }
        // A null scheme becomes "http", so equals and hashCode never meet a null scheme.
        this.scheme = scheme == null ? "http" : scheme;
        this.uriHost = uriHost;
        this.uriPort = uriPort;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Address)) {
            return false;
        }
        Address that = (Address) other;
        return scheme.equals(that.scheme) && uriHost.equals(that.uriHost) && uriPort == that.uriPort;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, uriHost, uriPort);
    }

    @Override
    public String toString() {
        return scheme + "://" + uriHost + ":" + uriPort;
    }
}
