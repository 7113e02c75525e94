package org.pelvizo.research.gg.fetcher.fetch

import java.io.File

import org.apache.logging.log4j.kotlin.Logging
import org.apache.xmlbeans.impl.tool.SchemaResourceManager

/**
 * Defines a sub-class of SchemaResourceManager that logs its warnings at info level, so the
 * warnings about every schema it is unable to download no longer show up as warnings
 */
class CustomSchemaResourceManager(storageDir: File):SchemaResourceManager(storageDir), Logging {
    override fun warning(msg: String) {
        logger.info(msg)
    }
    /**
     * Returns a path relative to the process working directory, so the default schema location
     * depends on where the application is launched.
     */
    override fun getDefaultSchemaDir(): String {
        return "."
    }
}
