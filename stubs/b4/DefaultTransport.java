// Stand-in for Play services datatransport's transport implementation (shrunk name b4.DefaultTransport):
// it names where its events go; nothing is sent here.
package b4;

import y3.SendPriority;

public final class DefaultTransport {

    /** A backend and the priority events are sent to it with. */
    public static final class Destination {
        public final String backendName;
        public final SendPriority priority;

        public Destination(String backendName, SendPriority priority) {
            this.backendName = backendName;
            this.priority = priority;
        }

        public Destination withPriority(SendPriority priority) {
            return new Destination(backendName, priority);
        }
    }

    public final Destination destination;

    public DefaultTransport(Destination destination) {
        this.destination = destination;
    }
}
