// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the in-memory
// tree never fails, so transactions always complete with no error.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
