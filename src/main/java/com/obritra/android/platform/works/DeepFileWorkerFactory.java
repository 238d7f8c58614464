package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.FileSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new DeepFileWorker on each get(), backed by the FileSource from its provider.
 */
public final class DeepFileWorkerFactory implements d_2<DeepFileWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<FileSource> repositoryProvider;

    public DeepFileWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<FileSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeepFileWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<FileSource> repositoryProvider) {
        return new DeepFileWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static DeepFileWorker newInstance(Application application, WorkerParameters parameters, FileSource repository) {
        return new DeepFileWorker(application, parameters, repository);
    }

    @Override
    public DeepFileWorker get() {
        // All three providers are queried on every call; nothing is cached between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
