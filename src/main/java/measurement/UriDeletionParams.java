package measurement;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/** A deletion request of the measurement API: the measurement data to delete: by the registering URIs. */
public final class UriDeletionParams {
    public final List<Uri> uris;
    public final long startMillis;
    public final long endMillis;

    public UriDeletionParams(List<Uri> uris, long startMillis, long endMillis) {
        this.uris = uris == null ? Collections.emptyList() : uris;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
