/*
 * Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), written from the app's
 * callers.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted ones; allGranted when none was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The refused ones; doNotAskAgain when the system will no longer ask for one of them. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
