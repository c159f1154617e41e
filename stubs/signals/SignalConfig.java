// Stand-in for a Google Mobile Ads internal: the signal generator's event reporter and its parameters.
package signals;

public class SignalConfig {
    public Object eventReporter;
    public Object eventParams;
}
