/*
 * Dagger factory for Firebase Performance's SessionManager, taken from its static getInstance and
 * null-checked through Dagger. The holder is only dereferenced, never read.
 */
package garsarix;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SessionManagerProvider implements Factory
{
    public final ProviderHolder holder;
    
    public SessionManagerProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        holder.getClass();
        final SessionManager instance = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
