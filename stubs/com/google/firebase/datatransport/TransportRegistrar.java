// Stand-in for Firebase's TransportRegistrar: plain, no transport factory is made here.
package com.google.firebase.datatransport;

import components.ComponentContainer;

public final class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }
}
