package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;

/** The media of a native ad as the ads service hands it over: its remote delegate answers the questions about the media. */
public final class r2_2 implements MediaContent {
    public final Delegate a;

    public r2_2(Delegate delegate) {
        this.a = delegate;
    }

    /** The remote side of a native ad's media. */
    public interface Delegate extends IInterface {
        /** The media's aspect ratio (width / height), 0 when unknown. */
        float zze() throws RemoteException;

        /** Whether the media is a video. */
        boolean zzl() throws RemoteException;
    }
}
