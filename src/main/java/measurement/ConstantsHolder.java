package measurement;

import java.util.Collections;
import java.util.List;

/** The measurement settings known to the app (none are set here). */
public final class ConstantsHolder {
    public static final List<Object> values = Collections.emptyList();
    // The session settings the analytics session code reads (all off: see MeasurementHost.Settings).
    public static final String flushOnExpiryFlag = "measurement.session.flush_on_expiry";
    public static final String sessionAibFlag = "measurement.session.aib";
    public static final String sessionReferrerFlag = "measurement.session.referrer";

    private ConstantsHolder() {
    }
}
