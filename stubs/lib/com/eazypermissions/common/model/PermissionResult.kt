// Stand-in for the eazypermissions DSL (com.eazypermissions.*, com.sagar:dslpermission), which
// Maven Central does not serve. The outcome of one permission request:
// - PermissionGranted: every permission asked for is granted;
// - ShowRational: some were refused, and the system says the app should explain why it needs them
//   (they can be asked for again);
// - PermissionDeniedPermanently: some were refused and the system will not ask the user again;
// - PermissionDenied: the request ended without an answer from the user.
package com.eazypermissions.common.model

sealed class PermissionResult {
    class PermissionGranted : PermissionResult()
    class PermissionDenied : PermissionResult()
    class PermissionDeniedPermanently : PermissionResult()
    class ShowRational : PermissionResult()
}
