// Stand-in for Google Mobile Ads' click-signal source (shrunk name clicksignals.ClickSignalSource): no ads
// run here, so there are no click signals.
package clicksignals;

public class ClickSignalSource {
    public String getClickSignals(String clickString) {
        return "";
    }
}
