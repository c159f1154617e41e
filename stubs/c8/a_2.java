// Stand-in for com.google.firebase.encoders.config.Configurator (shrunk name c8.a_2): registers encoders.
package c8;

public interface a_2 {
    void configure(b_2 registry);
}
