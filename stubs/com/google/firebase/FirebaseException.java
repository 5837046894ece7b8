// Stand-in for com.google.firebase.FirebaseException: the base exception of Firebase tasks.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
