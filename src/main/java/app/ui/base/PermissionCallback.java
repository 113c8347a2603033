/*
 * Outcome of BaseFragment.requestPermission: all requested permissions granted, or at least one
 * denied.
 */
package app.ui.base;

public interface PermissionCallback {

    void onPermissionGranted();

    void onPermissionDenied();

}
