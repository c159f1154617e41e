package app.support;

/** A crash-report session (see {@link SessionData}). */
public abstract class BaseSession {
}
