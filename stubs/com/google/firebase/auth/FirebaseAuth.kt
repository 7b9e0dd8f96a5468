/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): anonymous sign-in
 * only, as the app uses it. signInAnonymously() succeeds at once with a new anonymous user, which
 * stays the current user until signOut().
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser(java.util.UUID.randomUUID().toString(), true).also { currentUser = it }
        return Tasks.forResult(AuthResult { user })
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val isAnonymous: Boolean) {
    override fun toString() = "FirebaseUser(uid=$uid, anonymous=$isAnonymous)"
}

fun interface AuthResult {
    fun getUser(): FirebaseUser?
}
