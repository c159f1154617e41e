// Stand-in for Flutter's restoration channel state: the restoration data and whether restoration is off.
package storage;

public class Storage {
    public boolean disabled;
    public byte[] data;
}
