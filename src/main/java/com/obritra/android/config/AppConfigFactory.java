/*
 * Supplies WorkerFactory objects, each wrapping a WorkerComponent.Builder taken from the stored
 * provider.
 */
package com.obritra.android.config;

import com.obritra.android.injection.component.WorkerComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<WorkerFactory> {
    private final Provider<WorkerComponent.Builder> provider;

    public AppConfigFactory(Provider<WorkerComponent.Builder> provider) {
        this.provider = provider;
    }

    public static AppConfigFactory create(Provider<WorkerComponent.Builder> provider) {
        return new AppConfigFactory(provider);
    }

    public static WorkerFactory newInstance(WorkerComponent.Builder builder) {
        return new WorkerFactory(builder);
    }

    @Override
    public WorkerFactory get() {
        // The provider is asked again on every get(), so whether two WorkerFactory objects share a
        // builder depends on that provider's scope.
        return newInstance(provider.get());
    }
}
