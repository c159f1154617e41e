/*
 * A Google Play services client bound, by constructor, to either the module-install API or the
 * client-telemetry API, both created once in the static initializer. Availability checks and
 * listener-free installs are sent as single read calls and return at once when no features remain
 * to request. Installs with a status listener register it through a paired register and unregister
 * call, then chain a handler onto the resulting task. The remaining method sends its request as a
 * best-effort write.
 */
package telemetry.install;

import android.content.Context;

import app.ui.callbacks.MultiplexHandler;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.common.internal.t;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.internal.base.zav;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import l5.ListenerRegistration;
import l5.RegisterCall;
import l5.RegistrationBuilder;
import l5.RegistrationKey;
import l5.RegistrationPair;
import l5.SideSheetState;
import l5.UnregisterCall;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallTelemetryClient extends GoogleApi implements u_2, ModuleInstallClient {
  
  public static final Api clientTelemetryApi;

  
  public static final Api moduleInstallApi;

  static {
    f_2 clientTelemetryApiClientBuilder = new f_2();
    // The two Api descriptors differ only in their name and in the factory's integer argument, 0
    // here and 1 below.
    ApiClientBuilder clientTelemetryApiFactory = new ApiClientBuilder(0);

    clientTelemetryApi =
        new Api("ClientTelemetry.API", clientTelemetryApiFactory, clientTelemetryApiClientBuilder);

    f_2 moduleInstallApiClientBuilder = new f_2();
    ApiClientBuilder moduleInstallApiFactory = new ApiClientBuilder(1);

    moduleInstallApi =
        new Api("ModuleInstall.API", moduleInstallApiFactory, moduleInstallApiClientBuilder);
  }

  
  /**
   * The one-argument constructor binds to moduleInstallApi with fixed settings, while the
   * two-argument one binds to clientTelemetryApi with caller-supplied settings.
   */
  public ModuleInstallTelemetryClient(Context context) {
    super(context, moduleInstallApi, com.google.android.gms.common.api.c_2.a, i_2.c);
  }

  
  public ModuleInstallTelemetryClient(Context context, w_2 telemetryClientSettings) {
    super(context, clientTelemetryApi, telemetryClientSettings, i_2.c);
  }

  
  @Override
  public Task areModulesAvailable(
      OptionalModuleApi... optionalModuleApis) {
    // An empty argument list fails with IllegalArgumentException and a null entry with
    // NullPointerException, before any request is built.
    Preconditions.checkArgument(
        optionalModuleApis.length > 0,
        "Please provide at least one OptionalModuleApi.");

    for (OptionalModuleApi api : optionalModuleApis) {
      Preconditions.checkNotNull(api, "Requested API must not be null.");
    }

    // The false flag here contrasts with true in installModules, the only difference between the
    // two request builds.
    final p5.FeatureRequest moduleAvailabilityRequest =
        p5.FeatureRequest.fromModules(
            Arrays.asList(optionalModuleApis), false);
    // Return immediately if no features are left to request.
    if (moduleAvailabilityRequest.features.isEmpty()) {
      // The result is built locally from true and 0, so no remote call is made.
      return Tasks.forResult(
          new ModuleAvailabilityResponse(true, 0));
    }

    SideSheetState builder = new SideSheetState(0);

    // Missing features are not auto-resolved here, unlike both install paths.
    builder.features = new k5.ApiFeature[] {zav.zaa};
    builder.methodKey = 27301;
    builder.autoResolveMissingFeatures = false;
    // The trailing 1 here versus 0 in installModules is the only difference between the two
    // request calls.
    builder.call =
        new p5.ModuleRequestCall(this, moduleAvailabilityRequest, 1);

    return doRead(builder.build());
  }

  
  @Override
  public Task installModules(
      ModuleInstallRequest request) {
    final p5.FeatureRequest moduleInstallRequest =
        p5.FeatureRequest.fromModules(request.getApis(), true);
    // Listener and executor pick the path below: no listener means a single read, and a listener
    // without an executor gets its holder from the superclass's registerListener, otherwise from
    // the supplied executor.
    InstallStatusListener listener = request.getListener();
    Executor executor = request.getListenerExecutor();

    // Return immediately if no features are left to request.
    if (moduleInstallRequest.features.isEmpty()) {
      return Tasks.forResult(
          new ModuleInstallResponse(0, false));
    }

    if (listener == null) {
      SideSheetState builder = new SideSheetState(0);
      builder.features = new k5.ApiFeature[] {zav.zaa};
      builder.autoResolveMissingFeatures = true;
      builder.methodKey = 27304;
      builder.call =
          new p5.ModuleRequestCall(this, moduleInstallRequest, 0);
      return doRead(builder.build());
    }

    ListenerRegistration listenerHolder;
    if (executor == null) {
      listenerHolder = registerListener(listener, InstallStatusListener.class.getSimpleName());
    } else {
      listenerHolder = new ListenerRegistration(listener, InstallStatusListener.class.getSimpleName(), executor);
    }

    p5.InstallStateListener onDemandInstallStateListener =
        new p5.InstallStateListener(listenerHolder);

    // The same reference goes to the register call and to the handler chained at the end, linking
    // the two stages.
    final AtomicReference atomicReference = new AtomicReference<>();

    androidx.fragment.app.g_2 installApk =
        new androidx.fragment.app.g_2(
            this, atomicReference, listener, moduleInstallRequest, onDemandInstallStateListener);
    b0_2 unregisterListener =
        new b0_2(1, this, onDemandInstallStateListener);

    RegistrationBuilder traversalRequest = new RegistrationBuilder();
    traversalRequest.holder = listenerHolder;
    traversalRequest.features =
        new k5.ApiFeature[] {zav.zaa};
    traversalRequest.autoResolveMissingFeatures = true;
    traversalRequest.register = installApk;
    traversalRequest.unregister = unregisterListener;
    traversalRequest.methodKey = 27305;

    // A holder with a non-null key is required because the unregister call below is built from
    // that key.
    Preconditions.checkArgument(
        traversalRequest.holder != null, "Must set holder");
    RegistrationKey key = traversalRequest.holder.listenerKey;
    Preconditions.checkNotNull(key, "Key must not be null");

    // The register and unregister calls share one key; the task that comes back is then passed,
    // with the shared reference, to the chained handler.
    return doRegisterEventListener(
            new RegistrationPair(
                new RegisterCall(
                    traversalRequest,
                    traversalRequest.holder,
                    traversalRequest.features,
                    traversalRequest.autoResolveMissingFeatures,
                    traversalRequest.methodKey),
                new UnregisterCall(traversalRequest, key)))
        .then(new MultiplexHandler(atomicReference, 13));
  }

  
  @Override
  public Task d(t request) {
    SideSheetState builder = new SideSheetState(0);

    builder.features = new k5.ApiFeature[] {zaf.zaa};
    builder.autoResolveMissingFeatures = false;
    builder.call = new MultiplexHandler(request, 12);
    return doBestEffortWrite(builder.build());
  }
}
