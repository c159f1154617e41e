// Stand-in for com.google.firebase.encoders.config.EncoderConfig (shrunk name c8.b_2): a registry of
// encoders by class.
package c8;

public interface b_2 {
    b_2 registerEncoder(Class<?> type, Object encoder);
}
