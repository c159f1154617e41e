/*
 * Receives paid-event transactions over Binder and routes the reported ad revenue to the logging
 * method of the ad wrapper tied to the listener. zzbJ unpacks a PaidEventInfo for code 1 and calls
 * onPaidEvent. onPaidEvent builds an AdValue and switches on the kind stored in the
 * SqliteTransportTask listener to pick the ad type and its label. Code 2 answers whether no
 * listener is set. asInterface turns a binder into a BaseSession, using the local object
 * in-process and wrapping other binders in UserInfo.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import transport.storage.SqliteTransportTask;
import ads.AppOpenAd;
import ads.BannerAd;
import ads.InterstitialAd;
import ads.NativeAd;
import app.nativead.AdBase;
import app.nativead.AdSlot;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.ads.zzauo;

public final class PaidEventListenerStub extends zzaun implements BaseSession {
   /**
    * May be null; in that case onPaidEvent ignores every event and zzf reports true.
    */
   public final OnPaidEventListener listener;

   public PaidEventListenerStub(OnPaidEventListener listener) {
      super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
      this.listener = listener;
   }

   public static BaseSession asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
         BaseSession session;
         if (local instanceof BaseSession) {
            session = (BaseSession)local;
         } else {
            session = new UserInfo(binder);
         }

         return session;
      }
   }

   @Override
   public final void onPaidEvent(PaidEventInfo info) {
      OnPaidEventListener listener = this.listener;
      if (listener != null) {
         int precisionType = info.precisionType;
         AdValue adValue = new AdValue(precisionType, info.valueMicros);
         // The listener is cast to SqliteTransportTask. Its event field holds the SDK ad object,
         // input holds the Context, and store holds the app's ad wrapper, with kind deciding which
         // concrete types they are cast to.
         SqliteTransportTask task = (SqliteTransportTask)listener;
         int kind = task.kind;
         Object event = task.event;
         Object input = task.input;
         Object store = task.store;
         // Kinds 6, 7, 8 and 10 map to banner, interstitial, native card and native banner. Any
         // other kind is handled as an app-open ad with the label OPEN.
         switch (kind) {
            case 6: {
               BannerAd bannerAd = (BannerAd)store;
               Context context = (Context)input;
               BaseAdView adView = (AdView)event;
               String adUnitId = bannerAd.adUnitId;
               ResponseInfo responseInfo = adView.getResponseInfo();
               // The response id is passed as null when the banner view has no response info.
               bannerAd.logPaidEvent(context, adValue, adUnitId, responseInfo != null ? responseInfo.getResponseId() : null, "BANNER");
               break;
            }
            case 7: {
               InterstitialAd interstitialAd = (InterstitialAd)store;
               Context context = (Context)input;
               com.google.android.gms.ads.interstitial.InterstitialAd fullScreenAd = (com.google.android.gms.ads.interstitial.InterstitialAd)event;
               interstitialAd.logPaidEvent(context, adValue, interstitialAd.adUnitId, fullScreenAd.getResponseInfo().getResponseId(), "INTERSTITIAL");
               break;
            }
            case 8: {
               AdBase adSlot = (AdSlot)store;
               Context context = (Context)input;
               com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd)event;
               // For the native card, the ad unit id is asked of the slot with the Context, while
               // the other ad types read an adUnitId field.
               String adUnitId = adSlot.getAdUnitId(context);
               ResponseInfo responseInfo = nativeAd.getResponseInfo();
               adSlot.logPaidEvent(context, adValue, adUnitId, responseInfo != null ? responseInfo.getResponseId() : null, "NATIVE_CARD");
               break;
            }
            case 10: {
               NativeAd nativeBanner = (NativeAd)store;
               Context context = (Context)input;
               com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd)event;
               String adUnitId = nativeBanner.adUnitId;
               ResponseInfo responseInfo = nativeAd.getResponseInfo();
               nativeBanner.logPaidEvent(context, adValue, adUnitId, responseInfo != null ? responseInfo.getResponseId() : null, "NATIVE_BANNER");
               break;
            }
            default: {
               AppOpenAd appOpenAd = (AppOpenAd)store;
               Context context = (Context)input;
               com.google.android.gms.ads.appopen.AppOpenAd adView = (com.google.android.gms.ads.appopen.AppOpenAd)event;
               appOpenAd.logPaidEvent(context, adValue, appOpenAd.adUnitId, adView.getResponseInfo().getResponseId(), "OPEN");
               break;
            }
         }
      }

   }

   @Override
   public final boolean zzbJ(int code, Parcel data, Parcel reply, int flags) {
      boolean handled = true;
      switch (code) {
         case 1:
            // Code 1 unmarshals the PaidEventInfo from the data parcel with its CREATOR and
            // handles it in this process before the empty reply is written.
            PaidEventInfo info = (PaidEventInfo)zzauo.zza(data, PaidEventInfo.CREATOR);
            zzauo.zzc(data);
            this.onPaidEvent(info);
            reply.writeNoException();
            break;
         case 2:
            // Code 2 replies with the int 1 when no listener is set and 0 otherwise.
            int notListening = this.zzf() ? 1 : 0;
            reply.writeNoException();
            int zza = zzauo.zza;
            reply.writeInt(notListening);
            break;
         default:
            // Unknown codes return false, so the transaction is reported as not handled.
            handled = false;
      }

      return handled;
   }

   @Override
   public final boolean zzf() {
      boolean noListener;
      if (this.listener == null) {
         noListener = true;
      } else {
         noListener = false;
      }

      return noListener;
   }
}
