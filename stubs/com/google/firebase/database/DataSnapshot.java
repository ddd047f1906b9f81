// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a copy of a
// node's value, handed to a transaction's onComplete.
package com.google.firebase.database;

public class DataSnapshot {
    final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }
}
