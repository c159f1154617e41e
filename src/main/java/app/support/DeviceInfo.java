/*
 * Holds a device's model and manufacturer as final strings with value equality: equals compares
 * both fields and hashCode hashes the same two, so equal instances always share a hash code.
 */
package app.support;

/** The device of a session (part of {@link SessionData}). */
public final class DeviceInfo {
    public final String model;
    public final String manufacturer;

    public DeviceInfo(String model, String manufacturer) {
        this.model = model;
        this.manufacturer = manufacturer;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) o;
        // Objects.equals lets a null field match only another null field, and never throws.
        return java.util.Objects.equals(model, that.model) && java.util.Objects.equals(manufacturer, that.manufacturer);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(model, manufacturer);
    }

    @Override
    public String toString() {
        return "DeviceInfo{" + "model=" + model + ", " + "manufacturer=" + manufacturer + "}";
    }
}
