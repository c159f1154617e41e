// Stand-in for Firebase Analytics' session controller: its host and its thread checks.
package measurement;

public class SessionController {
    public final Object host;

    public SessionController(Object host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
