// Stand-in for Airship's FcmPushProvider: names Firebase as the provider of a push.
package com.urbanairship.push.fcm;

public class FcmPushProvider {
}
