package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.FileSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new InstallationFileWorker on each get(), backed by the FileSource from its provider.
 */
public final class InstallationFileWorkerFactory implements d_2<InstallationFileWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<FileSource> repositoryProvider;

    public InstallationFileWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<FileSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InstallationFileWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<FileSource> repositoryProvider) {
        return new InstallationFileWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static InstallationFileWorker newInstance(Application application, WorkerParameters parameters, FileSource repository) {
        return new InstallationFileWorker(application, parameters, repository);
    }

    @Override
    public InstallationFileWorker get() {
        // All three providers are queried on every call; nothing is cached between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
