package breadcrumbs;

/** Receives breadcrumb events (short log lines) for a crash report. */
public interface BreadcrumbSink {
    void handleBreadcrumb(String breadcrumb);
}
