package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The IVideoController binder interface of an ad's video (VideoControllerStub dispatches the
 * call codes to these): zzl play (1), zzk pause (2), zzj mute (3), zzq is muted (4), zzh playback
 * state (5), zzg duration (6), zzf current time (7), zzm set lifecycle callbacks (8), zze aspect
 * ratio (9), zzp custom controls enabled (10), zzi lifecycle callbacks (11), zzo click to expand
 * enabled (12), zzn stop (13).
 */
public interface VideoController extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    float zze() throws RemoteException;

    float zzf() throws RemoteException;

    float zzg() throws RemoteException;

    int zzh() throws RemoteException;

    VideoLifecycleCallbacks zzi() throws RemoteException;

    void zzj(boolean muted) throws RemoteException;

    void zzk() throws RemoteException;

    void zzl() throws RemoteException;

    void zzm(VideoLifecycleCallbacks callbacks) throws RemoteException;

    void zzn() throws RemoteException;

    boolean zzo() throws RemoteException;

    boolean zzp() throws RemoteException;

    boolean zzq() throws RemoteException;
}
