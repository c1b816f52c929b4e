// Stand-in for firebase-perf-ktx: the Firebase.performance entry point of the firebase-perf stand-in.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

val Firebase.performance: FirebasePerformance get() = FirebasePerformance.getInstance()
