/*
 * Declares a breadcrumb provider that can also register a BreadcrumbSink.
 */
package app.crash.breadcrumb;

import breadcrumbs.BreadcrumbSink;

public interface BreadcrumbHandler extends BreadcrumbProvider {
    void registerHandler(BreadcrumbSink handler);
}
