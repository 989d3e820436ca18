/*
 * Dagger factory for the ConfigInstance from its static getInstance accessor, null-checked through
 * Dagger before it is returned.
 */
package garsarix;

import config.ConfigInstance;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ConfigInstanceProvider implements Factory
{
    public final ProviderHolder holder;
    
    public ConfigInstanceProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        // Only makes a null holder fail; nothing is read from it.
        holder.getClass();
        final ConfigInstance instance = ConfigInstance.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
