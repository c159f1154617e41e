package app.crash.breadcrumb;

import breadcrumbs.BreadcrumbSink;

/**
 * A source of breadcrumbs for crash reports: hands its events to the sink registered with it.
 * The same interface as {@link BreadcrumbHandler}, under the name the crash reporter's fields use.
 */
public interface BreadcrumbProvider {
    void registerHandler(BreadcrumbSink handler);
}
