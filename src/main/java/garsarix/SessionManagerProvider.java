package garsarix;

import com.google.firebase.perf.session.SessionManager;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class SessionManagerProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public SessionManagerProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        // Fails fast on a null holder; the session manager comes from its singleton, not the
        // holder.
        holder.getClass();
        final SessionManager instance = SessionManager.getInstance();
        JsonUtils.checkNotNull(instance);
        return instance;
    }
}
