/*
 * Configures a RemoteServiceClient for the SMS retriever service, supplying its start action,
 * service descriptor, minimum APK version, feature list and telemetry setting.
 * createServiceInterface turns a binder into a service interface. It reuses the binder's local
 * interface when that is already an SmsRetrieverApiProxy, otherwise wraps the binder in a new
 * proxy, and returns null for a null binder.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for the SMS retriever service.
 */
public final class SmsRetrieverClient extends RemoteServiceClient {

  public SmsRetrieverClient(
      Context context,
      Looper looper,
      ClientConfig clientConfig,
      ClientConnectionCallbacks callbacks,
      ConnectionFailedListener listener) {
    super(context, looper, 126, clientConfig, callbacks, listener);
  }

  @Override
  public ApiFeature[] getApiFeatures() {
    return ClientFeatures.FEATURES;
  }

  /** Returns the local service interface if available, otherwise a proxy for the binder. */
  @Override
  public IInterface createServiceInterface(IBinder binder) {
    SmsRetrieverApiProxy proxy;
    if (binder == null) {
      proxy = null;
    } else {
      // The descriptor queried here must match getServiceDescriptor().
      IInterface localInterface = binder.queryLocalInterface(
          "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
      proxy = localInterface instanceof SmsRetrieverApiProxy
          ? (SmsRetrieverApiProxy) localInterface
          : new SmsRetrieverApiProxy(binder);
    }
    return proxy;
  }

  @Override
  public String getStartServiceAction() {
    return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
  }

  @Override
  public String getServiceDescriptor() {
    return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
  }

  @Override
  public int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public boolean usesClientTelemetry() {
    return true;
  }
}
