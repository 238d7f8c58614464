package com.obritra.android.injection.component

import dagger.Module

/**
 * Holds no bindings; WorkerComponent names it, and the workers are wired in AppComponentImpl.
 */
@Module
class WorkerAssistedModule
