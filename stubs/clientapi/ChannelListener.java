// Stand-in for a Play services internal: the remote call a client API runs with its service client and the task it completes.
package clientapi;

public interface ChannelListener {
    void accept(Object client, Object taskSource);
}
