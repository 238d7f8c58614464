package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.ContactSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new FilterDuplicateContactsWorker on each get(); unlike the other worker factories it
 * passes both a ContactSource and a PreferenceStore through the constructor.
 */
public final class FilterDuplicateContactsWorkerFactory implements d_2<FilterDuplicateContactsWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<ContactSource> contactRepositoryProvider;
    private final a<PreferenceStore> storeProvider;

    public FilterDuplicateContactsWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<ContactSource> contactRepositoryProvider, a<PreferenceStore> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static FilterDuplicateContactsWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<ContactSource> contactRepositoryProvider, a<PreferenceStore> storeProvider) {
        return new FilterDuplicateContactsWorkerFactory(applicationProvider, parametersProvider, contactRepositoryProvider, storeProvider);
    }

    public static FilterDuplicateContactsWorker newInstance(Application application, WorkerParameters parameters, ContactSource contactRepository, PreferenceStore store) {
        return new FilterDuplicateContactsWorker(application, parameters, contactRepository, store);
    }

    @Override
    public FilterDuplicateContactsWorker get() {
        // The four providers are read in constructor-argument order, and each is queried again for
        // every worker built.
        return newInstance(applicationProvider.get(), parametersProvider.get(), contactRepositoryProvider.get(), storeProvider.get());
    }
}
