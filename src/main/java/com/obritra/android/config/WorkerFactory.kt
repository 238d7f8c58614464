package com.obritra.android.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.obritra.android.injection.component.WorkerComponent
import javax.inject.Provider

/*
    Custom delegation WorkerFactory to handle the instances of CoroutineWorker
  */
class WorkerFactory(private val workerComponentBuilder: WorkerComponent.Builder) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context, workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // A fresh subcomponent is built per worker so the WorkerParameters bound into it belong to
        // this request only.
        return instantiateWorker(
            workerClassName,
            workerComponentBuilder.setWorkerParameters(workerParameters).build().getWorkerFactories()
        )
    }

    private fun instantiateWorker(
        workerClassName: String, workerFactories: Map<Class<out CoroutineWorker>,
                Provider<CoroutineWorker>>
    ): ListenableWorker? {
        return try {
            // Throws ClassCastException for a class that is not a CoroutineWorker and
            // ClassNotFoundException for an unknown name.
            val key = Class.forName(workerClassName).asSubclass(CoroutineWorker::class.java)
            // An exact key match wins; otherwise the first bound class that is a subtype of the
            // requested one is used.
            val value = workerFactories[key]?: workerFactories.entries.firstOrNull { key.isAssignableFrom( it.key ) }?.value
                ?: return null
            value.get()
        } catch (e: ClassCastException) {
            // null hands a worker that is not bound here to WorkManager's default factory.
            null
        } catch (e: ClassNotFoundException) {
            // An unknown name goes to the default factory too, which fails that work alone.
            null
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }}
