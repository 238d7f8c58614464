/*
 * Produces InfrequentlyUsedAppsWorker objects backed by an AppSource, the same source type
 * CacheWorkerFactory uses. The constructor stores three providers. get() calls each once and hands
 * the application, parameters and source to newInstance(), which runs the worker's constructor.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.AppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfrequentlyUsedAppsWorkerFactory implements Factory<InfrequentlyUsedAppsWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<AppSource> repositoryProvider;

    public InfrequentlyUsedAppsWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<AppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InfrequentlyUsedAppsWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<AppSource> repositoryProvider) {
        return new InfrequentlyUsedAppsWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    /**
     * Static entry point for building a worker from values already in hand, with no providers
     * involved.
     */
    public static InfrequentlyUsedAppsWorker newInstance(Application application, WorkerParameters parameters, AppSource repository) {
        return new InfrequentlyUsedAppsWorker(application, parameters, repository);
    }

    @Override
    public InfrequentlyUsedAppsWorker get() {
        // Returns a new worker per call; the providers decide whether the source object is shared
        // between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
