/*
 * Rebuilds SSL bundles on every lookup from the properties held by PropertyService. It binds them
 * under spring.ssl into Spring Boot SslProperties and wraps the result as an SslBundles view. The
 * requested name is prefixed with the current tenant host, so a tenant only reaches bundles keyed
 * with its host. File-valued properties are written to temp files, and the path replaces the
 * contents in the bound values; that file cache is shared across calls. Update and register
 * handlers are ignored.
 */
package org.pelvizo.research.grants.sys.ssl.internal.service

import java.nio.file.Files
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiConsumer
import java.util.function.Consumer
import org.pelvizo.research.grants.sys.property.Property
import org.pelvizo.research.grants.sys.property.PropertyService
import org.pelvizo.research.grants.sys.ssl.TenancyAwareSslBundleLookupService
import org.pelvizo.research.grants.sys.tenancy.TenancyService
import org.springframework.boot.autoconfigure.ssl.PropertiesSslBundle
import org.springframework.boot.autoconfigure.ssl.SslProperties
import org.springframework.boot.context.properties.bind.Binder
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource
import org.springframework.boot.ssl.NoSuchSslBundleException
import org.springframework.boot.ssl.SslBundle
import org.springframework.boot.ssl.SslBundles
import org.springframework.stereotype.Service

@Service
internal class TenancyAwareSslBundleLookupServiceImpl(
    private val tenancyService: TenancyService,
    private val propertiesService: PropertyService,
) : TenancyAwareSslBundleLookupService {
    /**
     * Maps the Base64 form of a file property's bytes to the temp file path written for it;
     * entries are kept for the lifetime of the service.
     */
    private val tempFiles = ConcurrentHashMap<String, String>()

    override fun getBundle(name: String): SslBundle = sslBundles().getBundle(tenantName(name))

    private fun sslBundles(): SslBundles {
        // Reads every stored property on each call, so changes are picked up by the next
        // getBundle; if keys repeat, associate keeps the last value.
        val properties = propertiesService.findAll().associate { it.key to propValue(it) }
        val result = Binder(MapConfigurationPropertySource(properties))
            .bind("spring.ssl", SslProperties::class.java)
        // With no spring.ssl keys the bind is unbound and EMPTY is used, which throws for every
        // name.
        return when (result.isBound) {
            true -> TenantSslBundles(result.get())
            false -> EMPTY
        }
    }

    // File properties are written to a temp file and referenced by path
    private fun propValue(property: Property) = when (property.isFile) {
        // A temp file is written once per distinct file value and reused on later lookups.
        true -> tempFiles.computeIfAbsent(Base64.getEncoder().encodeToString(property.value)) {
            val path = Files.createTempFile(null, null)
            Files.write(path, property.value)
            path.toFile().deleteOnExit()
            // The temp file is deleted only on normal JVM exit, and the returned path becomes the
            // bound property value.
            path.toUri().path!!
        }
        false -> property.value.decodeToString()
    }

    internal class TenantSslBundles(private val properties: SslProperties) : NonUpdatableBundle() {
        override fun getBundle(name: String): SslBundle = when {
            // JKS is checked before PEM, so a name present in both resolves to the JKS bundle.
            properties.bundle.jks.containsKey(name) -> PropertiesSslBundle.get(properties.bundle.jks[name])!!
            properties.bundle.pem.containsKey(name) -> PropertiesSslBundle.get(properties.bundle.pem[name])!!
            else -> throw NoSuchSslBundleException(name, "SSL bundle name '$name' cannot be found")
        }

        override fun getBundleNames() = (properties.bundle.jks.keys + properties.bundle.pem.keys).toList()
    }

    /**
     * For example, tenant host host1 and name client give host1-client.
     */
    private fun tenantName(name: String): String = "${tenancyService.tenantHost}-$name"

    abstract class NonUpdatableBundle : SslBundles {
        override fun addBundleUpdateHandler(name: String?, updateHandler: Consumer<SslBundle>?) = Unit
        override fun addBundleRegisterHandler(registerHandler: BiConsumer<String?, SslBundle?>?) = Unit
    }

    companion object {
        internal val EMPTY: NonUpdatableBundle = object : NonUpdatableBundle() {
            override fun getBundle(name: String): SslBundle = throw
            NoSuchSslBundleException(name, "SSL bundle name '$name' cannot be found")

            override fun getBundleNames(): List<String> = emptyList()
        }
    }
}
