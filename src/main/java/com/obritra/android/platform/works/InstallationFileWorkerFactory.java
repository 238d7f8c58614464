/*
 * Creates InstallationFileWorker objects from an Application, WorkerParameters and a FileSource,
 * the same three inputs the other file-worker factories here take. get() fetches each from its
 * provider, in constructor order, and passes them to newInstance(). create() is a static
 * alternative to the constructor.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.FileSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstallationFileWorkerFactory implements Factory<InstallationFileWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<FileSource> repositoryProvider;

    public InstallationFileWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InstallationFileWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        return new InstallationFileWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static InstallationFileWorker newInstance(Application application, WorkerParameters parameters, FileSource repository) {
        // Only constructs the worker; it reads no provider and keeps no reference to the result.
        return new InstallationFileWorker(application, parameters, repository);
    }

    @Override
    public InstallationFileWorker get() {
        // Nothing is stored between calls, so every get() yields a separate worker.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}
