// Stand-in for Crashlytics' internal report queue (shrunk name x7.ReportQueue): holds the transport its
// reports go through. No report is sent here.
package x7;

public final class ReportQueue {
    public final Object transport;

    public ReportQueue(Object transport) {
        this.transport = transport;
    }
}
