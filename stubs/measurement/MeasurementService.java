package measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase measurement's service (zzmp): per-app consent settings and app records, its
 * logger and client. Nothing is measured here: no consent is stored, so every type reads as denied,
 * and apps have no instance id.
 */
public class MeasurementService {
    /** A log channel. */
    public static final class Channel {
        public void log(String message) {
        }
    }

    /** The service logger. */
    public static final class ServiceLogger {
        public final Channel debug = new Channel();
    }

    /** An app's measurement record. */
    public static final class AppRecord {
        public final String appId;
        public String appInstanceId;

        public AppRecord(String appId) {
            this.appId = appId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public MeasurementClient client;
    private final ServiceLogger logger = new ServiceLogger();
    private final Map<String, String> consents = new HashMap<>();
    private final Map<String, AppRecord> apps = new HashMap<>();

    public MeasurementService(MeasurementClient client) {
        this.client = client;
    }

    public static void requireInitialized(MeasurementClient client) {
        if (client == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void prepare() {
    }

    public ServiceLogger getLogger() {
        return logger;
    }

    public synchronized ConsentSettings getConsentSettings(String appId) {
        return ConsentSettings.parse(consents.get(appId));
    }

    public synchronized AppRecord findApp(ConsentParams params) {
        AppRecord record = apps.get(params.appId);
        if (record == null) {
            record = new AppRecord(params.appId);
            apps.put(params.appId, record);
        }
        return record;
    }
}
