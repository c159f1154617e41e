/*
 * Supplies three stateless instances that each serve as a Firebase component factory, a binder
 * converter and a flag-value supplier. create casts the container to TokenDao and registers
 * TranslateRemoteModel against a lazily resolved TranslateModelManager provider. The other two
 * methods hand their work to library helpers and keep no state of their own.
 */
package app.mlkit.components;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzoj;

import app.data.token.TokenDao;

import java.util.List;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import com.google.mlkit.nl.translate.internal.TranslateModelManager;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Provides a {@link RemoteModelManager.RemoteModelManagerRegistration} binding {@link TranslateRemoteModel} to a provider of
 * {@link TranslateModelManager}.
 */
public final class ClassBoundComponentFactory implements ComponentFactory, zzcav, Supplier {
  /**
   * The instances have no fields, so all three behave the same and differ only by identity.
   */
  public static final ClassBoundComponentFactory first = new ClassBoundComponentFactory();
  public static final ClassBoundComponentFactory second = new ClassBoundComponentFactory();
  public static final ClassBoundComponentFactory third = new ClassBoundComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Binds TranslateRemoteModel to a provider of TranslateModelManager, not to an instance, so the
    // registration holds no manager itself.
    return new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, ((TokenDao) container).getProvider(TranslateModelManager.class));
  }

  @Override
  public final Object zza(Object obj) {
    // The argument is cast to IBinder, so any other type throws ClassCastException.
    return zzbkm.zzb((IBinder) obj);
  }

  @Override
  public final Object zza() {
    // Reading this static field starts ConstantsHolder's class initialization, if not yet done,
    // before the zzoj value is returned.
    List list = ConstantsHolder.entries;
    return zzoj.zzr();
  }
}
