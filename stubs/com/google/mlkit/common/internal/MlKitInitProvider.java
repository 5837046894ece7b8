// Stands in for ML Kit's com.google.mlkit.common.internal.MlKitInitProvider: the content provider
// that sets up ML Kit's context (in this app mlkit.runtime.ComponentRegistry) when the app starts.
package com.google.mlkit.common.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import mlkit.runtime.ComponentRegistry;

public class MlKitInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        ComponentRegistry.initializeIfNeeded(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
