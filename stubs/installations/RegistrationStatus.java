package installations;

/** Stand-in for Firebase installations' PersistedInstallation.RegistrationStatus. */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
