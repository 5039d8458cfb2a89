/*
 * Declares a class that holds a withMember value and implements licenceTypeNativeGet.
 */
package app

import o.licenceTypeNativeGet
import o.withMember

class FaceImageHolder(val member: withMember): licenceTypeNativeGet
