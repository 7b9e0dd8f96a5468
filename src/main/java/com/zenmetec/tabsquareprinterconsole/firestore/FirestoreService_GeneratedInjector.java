/*
 * Declares one method through which an already built FirestoreService has its injected fields
 * filled.
 */
package com.zenmetec.tabsquareprinterconsole.firestore;

public interface FirestoreService_GeneratedInjector {
  void injectFirestoreService(FirestoreService firestoreService);
}
