package app.support;

import java.util.Collections;
import java.util.List;

/** The files of a session's report and the organisation it belongs to (written by {@link SessionEncoder}). */
public final class SessionReport extends Report {
    public final List<Object> files;
    public final String orgId;

    public SessionReport(List<Object> files, String orgId) {
        this.files = files == null ? Collections.emptyList() : files;
        this.orgId = orgId;
    }
}
