// Replacement for the RxPermissions library, which no reachable registry serves: the answer to a
// permission request.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's Permission, this one has no name field.
 */
public class Permission {

    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
