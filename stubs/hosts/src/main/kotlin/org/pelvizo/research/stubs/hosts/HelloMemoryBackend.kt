// Stand-in for MongoDB's `hello` command (the handshake/health command of MongoDB 4.4.2+), which mongo-java-server
// answers only under its older name `isMaster`: the in-memory backend with `hello` taken as `isMaster`.
package org.pelvizo.research.stubs.hosts

import de.bwaldvogel.mongo.backend.memory.MemoryBackend
import de.bwaldvogel.mongo.bson.Document
import io.netty.channel.Channel

/**
 * Keeps data in memory only, unlike MongoDB.
 */
class HelloMemoryBackend : MemoryBackend() {
    override fun handleCommand(channel: Channel, databaseName: String, command: String, query: Document): Document =
        super.handleCommand(channel, databaseName, if (command == "hello") "isMaster" else command, query)
}
