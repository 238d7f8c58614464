package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.AppSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new CacheWorker on each get(), pulling the application, parameters and AppSource from
 * their providers.
 */
public final class CacheWorkerFactory implements d_2<CacheWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<AppSource> repositoryProvider;

    public CacheWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<AppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CacheWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<AppSource> repositoryProvider) {
        return new CacheWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static CacheWorker newInstance(Application application, WorkerParameters parameters, AppSource repository) {
        return new CacheWorker(application, parameters, repository);
    }

    @Override
    public CacheWorker get() {
        // Each provider is queried per call, so a new WorkerParameters value is read for every
        // worker built.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
