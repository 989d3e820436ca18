// Stand-in for the Airship request that hands a new registration token to the push manager.
package com.urbanairship;

import tasks.Task;
import token.TokenEvent;

public final class a_2 implements Task {
    private final TokenEvent event;

    public a_2(TokenEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        UAirship.shared().getPushManager().updateToken(event.token);
    }
}
