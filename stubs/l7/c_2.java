// Stand-in for com.google.firebase.components.ComponentContainer (shrunk name l7.c_2).
package l7;

public interface c_2 {
}
