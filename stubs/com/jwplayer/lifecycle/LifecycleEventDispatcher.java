// Stand-in for the video player SDK's LifecycleEventDispatcher: follows the host's Lifecycle and
// tells the observers registered for each event.
package com.jwplayer.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.concurrent.CopyOnWriteArraySet;

import lifecycle.DestroyObserver;
import lifecycle.LifecycleEvent;
import lifecycle.PauseObserver;
import lifecycle.ResumeObserver;
import lifecycle.StopObserver;

public class LifecycleEventDispatcher implements DefaultLifecycleObserver {
    private final EnumMap<LifecycleEvent, CopyOnWriteArraySet<Object>> observers = new EnumMap<>(LifecycleEvent.class);
    private final Lifecycle lifecycle;

    public LifecycleEventDispatcher(Lifecycle lifecycle) {
        for (LifecycleEvent event : LifecycleEvent.values()) {
            observers.put(event, new CopyOnWriteArraySet<>());
        }
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void addObserver(LifecycleEvent event, Object observer) {
        observers.get(event).add(observer);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        for (Object o : observers.get(LifecycleEvent.ON_RESUME)) ((ResumeObserver) o).onResume();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        for (Object o : observers.get(LifecycleEvent.ON_PAUSE)) ((PauseObserver) o).onPause();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        for (Object o : observers.get(LifecycleEvent.ON_STOP)) ((StopObserver) o).onStop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        for (Object o : observers.get(LifecycleEvent.ON_DESTROY)) ((DestroyObserver) o).onDestroy();
    }
}
