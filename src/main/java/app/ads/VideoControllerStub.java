/*
 * Server-side Binder stub for IVideoController. zzbJ maps each transaction code from 1 to 13 to
 * one abstract controller method implemented by subclasses. It reads arguments from the data
 * parcel and writes results to the reply. zzb turns a binder into a VideoController, using the
 * local object in-process and a VideoControllerProxy otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

public abstract class VideoControllerStub extends zzaun implements VideoController {
   public VideoControllerStub() {
      super("com.google.android.gms.ads.internal.client.IVideoController");
   }

   public static VideoController zzb(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
         VideoController controller;
         if (local instanceof VideoController) {
            controller = (VideoController)local;
         } else {
            controller = new VideoControllerProxy(binder);
         }

         return controller;
      }
   }

   @Override
   public final boolean zzbJ(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Every handled code writes the no-exception status before any result, matching the order in
      // which a proxy reads the reply. Unknown codes return false.
      switch (code) {
         case 1:
            this.zzl();
            reply.writeNoException();
            break;
         case 2:
            this.zzk();
            reply.writeNoException();
            break;
         case 3: {
            // Code 3 reads one boolean argument and passes it to zzj.
            boolean value = zzauo.zzg(data);
            zzauo.zzc(data);
            this.zzj(value);
            reply.writeNoException();
            break;
         }
         case 4: {
            // Booleans are replied as an int, 1 for true and 0 for false, in the same way as codes
            // 10 and 12.
            int result = this.zzq() ? 1 : 0;
            reply.writeNoException();
            int zza = zzauo.zza;
            reply.writeInt(result);
            break;
         }
         case 5: {
            int result = this.zzh();
            reply.writeNoException();
            reply.writeInt(result);
            break;
         }
         case 6: {
            // Codes 6, 7 and 9 each reply with a single float, while code 5 replies with an int.
            float result = this.zzg();
            reply.writeNoException();
            reply.writeFloat(result);
            break;
         }
         case 7: {
            float result = this.zzf();
            reply.writeNoException();
            reply.writeFloat(result);
            break;
         }
         case 8: {
            // Code 8 reads a callbacks binder that may be null. A null binder passes null to zzm,
            // a binder from this process is used directly, and a remote one is wrapped in
            // VideoLifecycleCallbacksProxy.
            IBinder binder = data.readStrongBinder();
            VideoLifecycleCallbacks callbacks;
            if (binder == null) {
               callbacks = null;
            } else {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
               callbacks = local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks)local : new VideoLifecycleCallbacksProxy(binder);
            }

            zzauo.zzc(data);
            this.zzm(callbacks);
            reply.writeNoException();
            break;
         }
         case 9: {
            float result = this.zze();
            reply.writeNoException();
            reply.writeFloat(result);
            break;
         }
         case 10: {
            int result = this.zzp() ? 1 : 0;
            reply.writeNoException();
            int zza = zzauo.zza;
            reply.writeInt(result);
            break;
         }
         case 11: {
            VideoLifecycleCallbacks callbacks = this.zzi();
            reply.writeNoException();
            // Code 11 writes the callbacks returned by zzi into the reply as a binder.
            zzauo.zzf(reply, callbacks);
            break;
         }
         case 12: {
            int result = this.zzo() ? 1 : 0;
            reply.writeNoException();
            int zza = zzauo.zza;
            reply.writeInt(result);
            break;
         }
         case 13:
            // Code 13 takes no arguments and replies only with the status.
            this.zzn();
            reply.writeNoException();
            break;
         default:
            return false;
      }

      return true;
   }
}
