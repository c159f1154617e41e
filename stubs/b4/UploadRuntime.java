// Stand-in for Play services datatransport's runtime (shrunk name b4.UploadRuntime): its uploader accepts
// a forced upload and drops it, as no transport backend runs here.
package b4;

public final class UploadRuntime {

    public static final class Uploader {
        public void upload(DefaultTransport.Destination destination, int attemptNumber) {
        }
    }

    private static final UploadRuntime INSTANCE = new UploadRuntime();

    public final Uploader uploader = new Uploader();

    public static UploadRuntime getInstance() {
        return INSTANCE;
    }
}
