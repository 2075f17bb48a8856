/*
 * Holds the app's cloud-to-device message permission name as a constant.
 */
package app.ads;

public final class PermissionConstants {

    public static final class C2dmPermission {
        public static final String permissionName = "com.example.tikfollow.permission.C2D_MESSAGE";
    }
}
