// Stand-in for Google Mobile Ads' client flag registry (shrunk name app.ads.AdsConfig): every flag reads its
// default, false, as no ads run here.
package app.ads;

import com.google.android.gms.internal.ads.zzbca;

public final class AdsConfig {
    /** The flag values. */
    public static final class Values {
        public Object zzb(zzbca flag) {
            return Boolean.FALSE;
        }
    }

    /** The registry. */
    public static final class Flags {
        public final Values values = new Values();
    }

    public static final Flags flags = new Flags();

    private AdsConfig() {
    }
}
