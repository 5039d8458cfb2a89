package app

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The back end's answer to checkOnboardingCredentials: how the code was sent
 * ("verificationMethodType/phoneNumber" or ".../email") and the phone number it went to, masked.
 */
class OnboardingResult @JsonCreator constructor(
    @JsonProperty("verificationMethodType") val verificationMethodType: String?,
    @JsonProperty("maskedPhoneNumber") val maskedPhoneNumber: String?,
)
