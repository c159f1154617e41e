package app.support;

/** A crash report the app keeps until it is sent. */
public abstract class Report {
}
