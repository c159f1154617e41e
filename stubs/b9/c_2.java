// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (shrunk name b9.c_2), a private
// AndroidX class that app code cannot name: holds the wrapper of the open database.
package b9;

public final class c_2 {
    public Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
