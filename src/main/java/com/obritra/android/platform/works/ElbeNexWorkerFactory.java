package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new ElbeNexWorker on each get(); it needs only the application and work parameters,
 * with no repository.
 */
public final class ElbeNexWorkerFactory implements d_2<ElbeNexWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;

    public ElbeNexWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
    }

    public static ElbeNexWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider) {
        return new ElbeNexWorkerFactory(applicationProvider, parametersProvider);
    }

    public static ElbeNexWorker newInstance(Application application, WorkerParameters parameters) {
        return new ElbeNexWorker(application, parameters);
    }

    @Override
    public ElbeNexWorker get() {
        // Both providers are queried on every call; nothing is cached between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get());
    }
}
