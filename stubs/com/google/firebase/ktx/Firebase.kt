// Stand-in for Firebase's Kotlin entry point `Firebase`: the receiver its service extensions
// (such as Firebase.crashlytics) hang on.
package com.google.firebase.ktx

object Firebase
