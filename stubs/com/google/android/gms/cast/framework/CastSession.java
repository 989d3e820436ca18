// Stand-in for Google Play services' Cast framework CastSession: never created, as no cast device
// is found.
package com.google.android.gms.cast.framework;

public class CastSession extends Session {
}
