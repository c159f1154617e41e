package measurement;

/** Stand-in for Firebase measurement's service holder (zzhy): the service it reaches. */
public final class ServiceHolder {
    public final MeasurementService service;

    public ServiceHolder(MeasurementService service) {
        this.service = service;
    }
}
