/*
 * Server-side binder stub for the measurement service. For each known transaction code it reads
 * the arguments from the data parcel in a fixed order, runs the completeness check, calls the
 * matching service method, then writes a no-exception header followed by any result into the
 * reply. Codes without a case, including 3 and 8, make it return false.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class MeasurementServiceStub extends BaseBinderStub implements MeasurementService {
    /**
     * The descriptor is fixed, so every instance answers for the same interface name.
     */
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Returns true once a known code has been handled and its reply written. A parcel is read in
     * sequence, so arguments must be read in exactly the order the sender wrote them; swapping two
     * reads would give values to the wrong parameters.
     */
    @Override
    public final boolean onTransactUnhandled(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Code 1 sends an event and then the app it belongs to, each read through its own
                // creator.
                EventParcel event = (EventParcel) ParcelReader.readParcelable(data, EventParcel.CREATOR);
                AppInfoParcel eventApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                // Runs after all reads and before the service call, so the check sees the final
                // read position.
                ParcelReader.checkFullyRead(data);
                logEvent(event, eventApp);
                // The header comes before any result because the client reads it first; this code
                // returns nothing after it.
                reply.writeNoException();
                break;
            case 2:
                // Code 2 has the same two-object shape as code 1, with an attribute in place of
                // the event.
                AttributeParcel attribute = (AttributeParcel) ParcelReader.readParcelable(data, AttributeParcel.CREATOR);
                AppInfoParcel attributeApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                setUserProperty(attribute, attributeApp);
                reply.writeNoException();
                break;
            case 4:
                // Code 4 takes only an app, and codes 6, 18 and 20 share this shape, differing
                // only in the method called.
                AppInfoParcel launchApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                handleAppLaunch(launchApp);
                reply.writeNoException();
                break;
            case 5:
                EventParcel packageEvent = (EventParcel) ParcelReader.readParcelable(data, EventParcel.CREATOR);
                // Code 5 names the app by a package string instead of an app parcel, with the
                // package read before the origin.
                String eventPackage = data.readString();
                String eventOrigin = data.readString();
                ParcelReader.checkFullyRead(data);
                logEventForPackage(packageEvent, eventPackage, eventOrigin);
                reply.writeNoException();
                break;
            case 6:
                AppInfoParcel resetApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                resetData(resetApp);
                reply.writeNoException();
                break;
            case 7:
                AppInfoParcel allPropertiesApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                // In code 7 the flag is read after the app.
                boolean allIncludeInternal = ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                List allProperties = getAllUserProperties(allPropertiesApp, allIncludeInternal);
                reply.writeNoException();
                // The list goes after the header through writeTypedList, which also encodes a null
                // list.
                reply.writeTypedList(allProperties);
                break;
            case 9:
                EventParcel serializedEvent = (EventParcel) ParcelReader.readParcelable(data, EventParcel.CREATOR);
                String serializedPackage = data.readString();
                ParcelReader.checkFullyRead(data);
                // Code 9 sends its result back as a byte array.
                byte[] eventBytes = serializeEvent(serializedEvent, serializedPackage);
                reply.writeNoException();
                reply.writeByteArray(eventBytes);
                break;
            case 10:
                // Code 10 has no parcel arguments: a long timestamp followed by three strings, in
                // this order.
                long timestamp = data.readLong();
                String screenName = data.readString();
                String screenClass = data.readString();
                String screenPackage = data.readString();
                ParcelReader.checkFullyRead(data);
                setCurrentScreen(timestamp, screenName, screenClass, screenPackage);
                reply.writeNoException();
                break;
            case 11:
                AppInfoParcel instanceApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                String instanceId = getAppInstanceId(instanceApp);
                reply.writeNoException();
                // Code 11 returns a single string after the header.
                reply.writeString(instanceId);
                break;
            case 12:
                // Code 12 pairs a conditional property with an app, while code 13 sends the
                // property alone.
                ConditionalPropertyParcel conditional = (ConditionalPropertyParcel) ParcelReader.readParcelable(data, ConditionalPropertyParcel.CREATOR);
                AppInfoParcel conditionalApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                setConditionalProperty(conditional, conditionalApp);
                reply.writeNoException();
                break;
            case 13:
                ConditionalPropertyParcel packageConditional = (ConditionalPropertyParcel) ParcelReader.readParcelable(data, ConditionalPropertyParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                addConditionalProperty(packageConditional);
                reply.writeNoException();
                break;
            case 14:
                // Code 14 reads two strings and a flag before the app parcel, the reverse of code
                // 7, where the app comes first.
                String propertyOrigin = data.readString();
                String propertyName = data.readString();
                boolean includeInternal = ParcelReader.readBoolean(data);
                AppInfoParcel propertyApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                List properties = getUserProperties(propertyOrigin, propertyName, includeInternal, propertyApp);
                reply.writeNoException();
                reply.writeTypedList(properties);
                break;
            case 15:
                // Code 15 replaces code 14's app parcel with a leading package string.
                String packageName = data.readString();
                String packageOrigin = data.readString();
                String packagePropertyName = data.readString();
                boolean packageIncludeInternal = ParcelReader.readBoolean(data);
                ParcelReader.checkFullyRead(data);
                List packageProperties = getUserPropertiesForPackage(packageName, packageOrigin, packagePropertyName, packageIncludeInternal);
                reply.writeNoException();
                reply.writeTypedList(packageProperties);
                break;
            case 16:
                // Code 16 filters conditional properties by origin and name for an app, and code
                // 17 does the same by package.
                String conditionalOrigin = data.readString();
                String conditionalName = data.readString();
                AppInfoParcel conditionalsApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                List conditionals = getConditionalProperties(conditionalOrigin, conditionalName, conditionalsApp);
                reply.writeNoException();
                reply.writeTypedList(conditionals);
                break;
            case 17:
                String conditionalPackage = data.readString();
                String conditionalPackageOrigin = data.readString();
                String conditionalPackageName = data.readString();
                ParcelReader.checkFullyRead(data);
                List packageConditionals = getConditionalPropertiesForPackage(conditionalPackage, conditionalPackageOrigin, conditionalPackageName);
                reply.writeNoException();
                reply.writeTypedList(packageConditionals);
                break;
            case 18:
                AppInfoParcel syncApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                handleAppSync(syncApp);
                reply.writeNoException();
                break;
            case 19:
                // Code 19 reads a platform Bundle through its creator, then the app.
                Bundle bundle = (Bundle) ParcelReader.readParcelable(data, Bundle.CREATOR);
                AppInfoParcel configApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                setConfig(bundle, configApp);
                reply.writeNoException();
                break;
            case 20:
                AppInfoParcel consentApp = (AppInfoParcel) ParcelReader.readParcelable(data, AppInfoParcel.CREATOR);
                ParcelReader.checkFullyRead(data);
                handleConsent(consentApp);
                reply.writeNoException();
                break;
            // An unknown code writes nothing to the reply.
            default:
                return false;
        }
        return true;
    }
}
