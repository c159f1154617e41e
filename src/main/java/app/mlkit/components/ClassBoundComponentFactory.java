package app.mlkit.components;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zzbkm;
import com.google.android.gms.internal.ads.zzcav;
import com.google.android.gms.internal.measurement.zzoj;

import app.data.token.TokenDao;

import java.util.List;

import di.ComponentContainer;
import di.ComponentRegistrar;

import model.ModelDescriptor;
import model.ModelRegistration;

import remote.ModelController;

import flags.ConstantsHolder;
import flags.Supplier;

/**
 * Provides a {@link ModelRegistration} binding {@link ModelDescriptor} to a provider of
 * {@link ModelController}.
 */
public final class ClassBoundComponentFactory implements ComponentRegistrar, zzcav, Supplier {
  public static final ClassBoundComponentFactory first = new ClassBoundComponentFactory();
  public static final ClassBoundComponentFactory second = new ClassBoundComponentFactory();
  public static final ClassBoundComponentFactory third = new ClassBoundComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Binds ModelDescriptor to a provider of ModelController, not to an instance, so the
    // registration holds no controller itself.
    return new ModelRegistration(ModelDescriptor.class, ((TokenDao) container).getProvider(ModelController.class));
  }

  @Override
  public final Object zza(Object obj) {
    // The binder is cast and handed on with no null check here. A non-IBinder argument throws
    // ClassCastException.
    return zzbkm.zzb((IBinder) obj);
  }

  @Override
  public final Object zza() {
    List list = ConstantsHolder.entries;
    return zzoj.zzr();
  }
}
