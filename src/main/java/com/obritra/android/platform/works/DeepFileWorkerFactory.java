/*
 * Builds DeepFileWorker objects whose third constructor argument is a FileSource. The factory
 * holds three providers set at construction. Each get() reads them in the order application,
 * parameters, repository and hands the values to the static newInstance(), which only calls the
 * constructor.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.FileSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeepFileWorkerFactory implements Factory<DeepFileWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<FileSource> repositoryProvider;

    public DeepFileWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeepFileWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        return new DeepFileWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static DeepFileWorker newInstance(Application application, WorkerParameters parameters, FileSource repository) {
        // Static so a caller can skip the providers and pass values it already has.
        return new DeepFileWorker(application, parameters, repository);
    }

    @Override
    public DeepFileWorker get() {
        // Each call yields a separate worker object, though its arguments come from providers
        // whose scope decides sharing.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
