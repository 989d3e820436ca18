// Stand-in for Airship's PermissionsActivity: only its static marker is read.
package com.urbanairship.permission;

public class PermissionsActivity {
    public static int Y;
}
