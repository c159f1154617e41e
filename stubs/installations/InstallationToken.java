/*
 * Holds an installation's id, registration status, tokens, token lifetimes and error message
 * exactly as passed in.
 */
package installations;

/**
 * Stand-in for Firebase installations' PersistedInstallationEntry: the installation id, its
 * registration status and tokens.
 */
public final class InstallationToken {
    public final String id;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String errorMessage;

    public InstallationToken(String id, RegistrationStatus registrationStatus, String authToken, String refreshToken,
            Long expiresInSecs, Long tokenCreationEpochInSecs, String errorMessage) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.errorMessage = errorMessage;
    }
}
