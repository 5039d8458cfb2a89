/*
 * Holds the device-data collection settings as package-visible fields that code in package o sets
 * directly after construction and reads later; toString renders all of them on one line.
 */
package o;

final class CollectDeviceDataConfig {
    /**
     * Explicit defaults: configuration 0, native root detection, payload encryption and
     * root-detection logging off, sensor data on; every other field keeps the Java default of
     * null, 0 or false until assigned.
     */
    int configuration = 0;
    String publicKey;
    int publicKeySize;
    String publicKeyTransformation;
    String safetyNetApiKey;
    String safetyNetServerValidationAccessKey;
    String safetyNetServerValidationUrl;
    String screenSize;
    String secretKeyTransformation;
    String tenantId;
    boolean useSafetyNet;
    boolean useSafetyNetVerifyApps;
    boolean safetyNetServerValidationFallback;
    boolean useNativeRootDetection = false;
    boolean hashPhoneNumber;
    int safetyNetPollTime;
    int safetyNetPollInterval;
    int locationTimeout;
    int locationSilentPeriod;
    int locationBestAgeMinutes;
    int locationMaxAgeDays;
    int locationMaxAccuracy;
    boolean enablePayloadEncryption = false;
    boolean enableRootDetectionLogging = false;
    boolean enableSensorData = true;
    int sensorSamplingInterval;

    /**
     * Package-private, so only code in package o can create an instance; each field starts at the
     * defaults above.
     */
    CollectDeviceDataConfig() {
    }

    @Override
    public final String toString() {
        // Concatenates all 26 fields in a fixed order under the label CollectDeviceDataBuilder
        // rather than the class name, wrapping string values in single quotes; a null string
        // prints as 'null'.
        return "CollectDeviceDataBuilder:{configuration=" + this.configuration + ", useSafetyNet=" + this.useSafetyNet + ", useSafetyNetVerifyApps=" + this.useSafetyNetVerifyApps + ", safetyNetServerValidationUrl='" + this.safetyNetServerValidationUrl + "', safetyNetServerValidationAccessKey='" + this.safetyNetServerValidationAccessKey + "', safetyNetServerValidationFallback=" + this.safetyNetServerValidationFallback + ", tenantId='" + this.tenantId + "', useNativeRootDetection=" + this.useNativeRootDetection + ", safetyNetApiKey='" + this.safetyNetApiKey + "', hashPhoneNumber=" + this.hashPhoneNumber + ", safetyNetPollTime=" + this.safetyNetPollTime + ", safetyNetPollInterval=" + this.safetyNetPollInterval + ", screenSize='" + this.screenSize + "', locationTimeout=" + this.locationTimeout + ", locationSilentPeriod=" + this.locationSilentPeriod + ", locationBestAgeMinutes=" + this.locationBestAgeMinutes + ", locationMaxAgeDays=" + this.locationMaxAgeDays + ", locationMaxAccuracy=" + this.locationMaxAccuracy + ", enablePayloadEncryption=" + this.enablePayloadEncryption + ", publicKey='" + this.publicKey + "', publicKeySize=" + this.publicKeySize + ", publicKeyTransformation='" + this.publicKeyTransformation + "', secretKeyTransformation='" + this.secretKeyTransformation + "', enableRootDetectionLogging=" + this.enableRootDetectionLogging + ", enableSensorData=" + this.enableSensorData + ", sensorSamplingInterval=" + this.sensorSamplingInterval + '}';
    }
}
