// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx.Firebase), which no public registry serves:
// the receiver of the Firebase.analytics extension.
package com.google.firebase.ktx

object Firebase
