/*
 * Resolves SSL bundles from property rows stored in the database, and prefixes each requested
 * bundle name with the current tenant and lane. Every lookup reads all rows and binds them under
 * the spring.ssl prefix into SslProperties. It then builds a JKS or PEM bundle from the matching
 * entry. File-backed rows are first written to temp files, so that location settings can point at
 * a real path. When nothing binds, an empty registry throws for any name. Bundles are rebuilt on
 * each call, and update handlers are ignored.
 */
package org.pelvizo.research.grants.sys.ssl

import java.nio.file.Files
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Consumer
import kotlin.text.decodeToString
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.properties.PropertiesDao
import org.pelvizo.research.grants.sys.properties.Property
import org.springframework.boot.autoconfigure.ssl.PropertiesSslBundle
import org.springframework.boot.autoconfigure.ssl.SslProperties
import org.springframework.boot.context.properties.bind.Binder
import org.springframework.boot.context.properties.source.MapConfigurationPropertySource
import org.springframework.boot.ssl.NoSuchSslBundleException
import org.springframework.boot.ssl.SslBundle
import org.springframework.boot.ssl.SslBundles

class EnvAwareSslBundleLookupServiceImpl(
    private val envService: EnvService,
    private val propertiesDao: PropertiesDao,
) : EnvAwareSslBundleLookupService {
    /**
     * Maps the Base64 text of a file-backed value to the path of the temp file that holds it.
     * Entries stay for the object's lifetime.
     */
    private val tempFiles = ConcurrentHashMap<String, String>()
    override fun getBundle(name: String): SslBundle = sslBundles().getBundle(envName(name))

    private fun sslBundles(): SslBundles {
        // If keys repeat, associate keeps the value of the last row.
        val props = propertiesDao.findAll().associate { it.key to it.propValue() }
        val bindResult = Binder(MapConfigurationPropertySource(props)).bind("spring.ssl", SslProperties::class.java)
        return when {
            bindResult.isBound -> EnvironmentSslBundles(bindResult.get())
            else -> EMPTY
        }
    }

    // File-backed values are written to a temp file and referenced by its path
    private fun Property.propValue(): String =
        when {
            // A temp file is written once per distinct file-backed value and reused on later
            // lookups, even for rows of other bundles.
            isFile -> tempFiles.computeIfAbsent(Base64.getEncoder().encodeToString(value)) {
                val file = Files.createTempFile(null, null)
                Files.write(file, value)
                file.toFile().deleteOnExit()
                file.toUri().path
            }
            else -> value.decodeToString()
        }

    /**
     * For tenant 't1', lane 'prod' and name 'api', the bundle looked up is 't1-prod-api'.
     */
    private fun envName(name: String): String =
        "${envService.tenant()}-${envService.lane()}-$name"

    companion object {
        internal val EMPTY = object: NonUpdatableBundle() {
            override fun getBundle(name: String): SslBundle = throw NoSuchSslBundleException(name, "SSL bundle name '%s' cannot be found".format(name))
        }
    }

    abstract class NonUpdatableBundle : SslBundles {
        override fun addBundleUpdateHandler(name: String?, updateHandler: Consumer<SslBundle>?) {
        }
    }

    class EnvironmentSslBundles(private val properties: SslProperties) : NonUpdatableBundle() {
        /**
         * JKS entries are checked before PEM, so a name present in both resolves to the JKS
         * bundle.
         */
        override fun getBundle(name: String): SslBundle = when (name) {
            in properties.bundle.jks -> PropertiesSslBundle.get(properties.bundle.jks[name])
            in properties.bundle.pem -> PropertiesSslBundle.get(properties.bundle.pem[name])
            else -> throw NoSuchSslBundleException(name, "SSL bundle name '%s' cannot be found".format(name))
        }
    }
}
