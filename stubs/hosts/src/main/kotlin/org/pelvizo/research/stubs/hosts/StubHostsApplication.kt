// Stand-in program: serves every remote host the programs call, each under its own path prefix (see README).
package org.pelvizo.research.stubs.hosts

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication

@SpringBootApplication
class StubHostsApplication

fun main(args: Array<String>) {
    runApplication<StubHostsApplication>(*args)
}
