/*
 * Builds FilterDuplicateContactsWorker objects, which take four constructor arguments: the
 * Application, WorkerParameters, a ContactSource and a PreferenceStore. Unlike in
 * ReminderWorkerFactory, the store goes in through the constructor rather than being set on a
 * field afterwards. get() reads all four providers once, in that order, and passes the results to
 * newInstance().
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.preferences.PreferenceStore;
import com.obritra.android.repository.ContactSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterDuplicateContactsWorkerFactory implements Factory<FilterDuplicateContactsWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<ContactSource> contactRepositoryProvider;
    /**
     * Held beside the contact provider; both are read on every get(), so each worker receives
     * whatever these providers return at that moment.
     */
    private final Provider<PreferenceStore> storeProvider;

    public FilterDuplicateContactsWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<ContactSource> contactRepositoryProvider, Provider<PreferenceStore> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.storeProvider = storeProvider;
    }

    public static FilterDuplicateContactsWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<ContactSource> contactRepositoryProvider, Provider<PreferenceStore> storeProvider) {
        return new FilterDuplicateContactsWorkerFactory(applicationProvider, parametersProvider, contactRepositoryProvider, storeProvider);
    }

    public static FilterDuplicateContactsWorker newInstance(Application application, WorkerParameters parameters, ContactSource contactRepository, PreferenceStore store) {
        return new FilterDuplicateContactsWorker(application, parameters, contactRepository, store);
    }

    @Override
    public FilterDuplicateContactsWorker get() {
        // Argument order must match the constructor, with the contact source third and the store
        // fourth; the distinct types make a swap fail to compile.
        return newInstance(applicationProvider.get(), parametersProvider.get(), contactRepositoryProvider.get(), storeProvider.get());
    }
}
