// Stands in for an older Room's database and invalidation-tracker internals (shrunk name m1.DatabaseHolder),
// which Room 2.8 no longer has in this shape: the tracker keeps its observers and tells the local ones
// which tables changed.
package m1;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseHolder {

    /** An observer of table changes; a remote one is told through another process. */
    public interface Observer {
        boolean isRemote();
    }

    /** Wraps an observer with the tables it watches. */
    public interface ObserverWrapper {
        void notifyTables(String[] tables);
    }

    public static final class Tracker {
        public final Map<Observer, ObserverWrapper> observers = new LinkedHashMap<>();

        public void addObserver(Observer observer, ObserverWrapper wrapper) {
            synchronized (observers) {
                observers.put(observer, wrapper);
            }
        }
    }

    public final Tracker tracker = new Tracker();
}
