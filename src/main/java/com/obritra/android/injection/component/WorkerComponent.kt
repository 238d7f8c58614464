/*
 * Separate, unscoped component built with one WorkerParameters instance, exposing a map from each
 * CoroutineWorker class to a Provider that creates that worker.
 */
package com.obritra.android.injection.component

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.BindsInstance
import dagger.Component
import javax.inject.Provider

@Component(modules = [WorkerAssistedModule::class, WorkerBindingModule::class])
interface WorkerComponent {
    fun getWorkerFactories(): Map<Class<out CoroutineWorker>, @JvmSuppressWildcards Provider<CoroutineWorker>>

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setWorkerParameters(workerParameters: WorkerParameters): Builder
        fun build(): WorkerComponent
    }
}
