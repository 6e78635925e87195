/*
 * Stand-in for XXPermissions (com.hjq.permissions.Permission), written from the app's callers:
 * the permission names it asks for.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    private Permission() {
    }
}
