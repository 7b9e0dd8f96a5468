/*
 * Stand-in for firebase-auth-ktx's extensions (not served): Firebase.auth and Firebase.auth(app),
 * both the one FirebaseAuth stand-in.
 */
package com.google.firebase.auth.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()

fun Firebase.auth(app: FirebaseApp): FirebaseAuth = FirebaseAuth.getInstance()
