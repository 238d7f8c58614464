package com.obritra.android.config;

import com.obritra.android.injection.component.WorkerComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces WorkerFactory instances, each built around a worker component builder.
 */
public final class WorkerFactoryFactory implements Factory<WorkerFactory> {
    private final Provider<WorkerComponent.Builder> provider;

    public WorkerFactoryFactory(Provider<WorkerComponent.Builder> provider) {
        this.provider = provider;
    }

    public static WorkerFactoryFactory create(Provider<WorkerComponent.Builder> provider) {
        return new WorkerFactoryFactory(provider);
    }

    public static WorkerFactory newInstance(WorkerComponent.Builder builder) {
        return new WorkerFactory(builder);
    }

    @Override
    public WorkerFactory get() {
        // A fresh builder is pulled from the provider for each WorkerFactory created.
        return newInstance(provider.get());
    }
}
