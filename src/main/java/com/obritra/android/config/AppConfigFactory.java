package com.obritra.android.config;

import com.obritra.android.injection.component.WorkerComponent;

import e.b.d_2;
import i.a.a;

/**
 * Despite its name, this factory produces WorkerFactory instances, not configuration objects.
 */
public final class AppConfigFactory implements d_2<WorkerFactory> {
    private final a<WorkerComponent.Builder> provider;

    public AppConfigFactory(a<WorkerComponent.Builder> provider) {
        this.provider = provider;
    }

    public static AppConfigFactory create(a<WorkerComponent.Builder> provider) {
        return new AppConfigFactory(provider);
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
