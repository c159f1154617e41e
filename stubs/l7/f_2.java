// Stand-in for com.google.firebase.components.ComponentFactory (shrunk name l7.f_2): builds a component
// from its container.
package l7;

public interface f_2 {
    Object create(c_2 container);
}
