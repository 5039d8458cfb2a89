/*
 * Declares the operations of a remote measurement service: setting ids, properties, consent and
 * session timing, logging events, and fetching values. Every method returns void, so results come
 * back only through a BundleReceiver or handler passed in. Many calls carry a long time argument
 * next to their payload.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

/**
 * Extending IInterface means an implementation exposes its binder through asBinder, so these calls
 * can cross process boundaries.
 */
public interface RemoteMeasurementService extends IInterface {
    void setInitializationData(IObjectWrapper wrapper, long time);

    void setUserId(String name, long time);

    void setUserProperty(String source, String name, IObjectWrapper wrapper, boolean flag, long time);

    void getUserProperties(String source, String name, boolean flag, BundleReceiver receiver);

    void getCachedAppInstanceId(BundleReceiver receiver);

    void setEventInterceptor(BundleReceiver receiver, int type);

    void setMeasurementEnabled(boolean enabled);

    void setSessionTimeoutDuration(boolean flag, long time);

    void resetAnalyticsData(long time);

    void beginAdUnitExposure(IObjectWrapper wrapper, long time);

    void endAdUnitExposure(IObjectWrapper wrapper, BundleReceiver receiver, long time);

    void getTestFlag(BundleReceiver receiver);

    void getGmpAppId(BundleReceiver receiver);

    void getMaxUserProperties(BundleReceiver receiver);

    void setDefaultEventParameters(int type, String name, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third);

    void setMinimumSessionDuration(long time);

    void setAppInstanceId(IObjectWrapper wrapper, long time);

    void getAppInstanceId(String name, long time);

    /**
     * Unlike the other getters, this takes a Map rather than a receiver.
     */
    void getSessionId(Map map);

    void getCurrentScreenId(BundleReceiver receiver);

    void getConditionalUserProperties(BundleReceiver receiver);

    /**
     * Registration takes an EventHandlerContract, the same type accepted by the later read and
     * write overloads.
     */
    void registerOnMeasurementEventListener(EventHandlerContract handler);

    void logEvent(String source, String name, Bundle bundle);

    void logEventWithTimestamp(String source, String name, Bundle bundle, boolean first, boolean second, long time);

    void logEventWithCallback(String source, String name, Bundle bundle, BundleReceiver receiver, long time);

    void setCurrentScreenName(IObjectWrapper wrapper, Bundle bundle, long time);

    void performAction(Bundle bundle, BundleReceiver receiver, long time);

    void setConditionalUserProperty(Bundle bundle, long time);

    void clearConditionalUserProperty(Bundle bundle, long time);

    void setConsent(Bundle bundle, long time);

    void setConsentDefaults(Bundle bundle);

    /**
     * The read and write overloads are told apart only by parameter types. A bare null argument is
     * ambiguous among the overloads that take one reference parameter, so it needs a cast.
     */
    void read(long time);

    void read(IObjectWrapper wrapper, long time);

    void read(String source, String name, BundleReceiver receiver);

    void read(BundleReceiver receiver);

    void read(EventHandlerContract handler);

    void read(readIdProperty provider);

    void write(long time);

    void write(IObjectWrapper wrapper, long time);

    /**
     * This is the only write overload that takes both a wrapped object and two strings.
     */
    void write(IObjectWrapper wrapper, String source, String name, long time);

    void write(IObjectWrapper wrapper, getKey params, long time);

    void write(String name, long time);

    void write(String name, BundleReceiver receiver);

    void write(BundleReceiver receiver);

    void write(EventHandlerContract handler);
}
