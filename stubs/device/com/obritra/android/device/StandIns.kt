package com.obritra.android.device

import android.app.Application
import java.io.File

/**
 * Stand-in registry (test scope; not a test). A part of the device the app talks to that neither
 * the platform jar nor Robolectric provides (a documents provider, the contacts provider, the
 * security app's service...) is a class or object of this package in stubs/device implementing
 * DeviceStandIn. StandIns.installAll finds every such class and installs it: the start calls it
 * after boot, a test calls it (or one stand-in's install) when its job needs the device.
 */
interface DeviceStandIn {
    fun install(app: Application)
}

/** The documents providers (DocumentsProviders.kt), installed through their own install. */
object DocumentsProvidersStandIn : DeviceStandIn {
    override fun install(app: Application) = FileDocumentsProvider.install(app)
}

object StandIns {
    /** Installs every DeviceStandIn of this package and returns their names. */
    fun installAll(app: Application): List<String> {
        val loader = DeviceStandIn::class.java.classLoader!!
        val dir = DeviceStandIn::class.java.`package`.name.replace('.', '/')
        return loader.getResources(dir).toList().filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list().orEmpty().filter { n -> n.endsWith(".class") } }.distinct().sorted()
            .map { Class.forName("${DeviceStandIn::class.java.`package`.name}.${it.removeSuffix(".class")}", false, loader) }
            .filter { DeviceStandIn::class.java.isAssignableFrom(it) && !it.isInterface && !java.lang.reflect.Modifier.isAbstract(it.modifiers) }
            .map { cls ->
                val standIn = runCatching { cls.getField("INSTANCE").get(null) }.getOrNull() ?: cls.getDeclaredConstructor().newInstance()
                (standIn as DeviceStandIn).install(app)
                cls.simpleName
            }
    }
}
