package org.pelvizo.research.pdf

import java.net.URI
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.springframework.test.context.DynamicPropertyRegistry
import org.springframework.test.context.DynamicPropertySource

/**
 * With aws.s3.enabled, against the stand-in's S3 server (s3proxy).
 */
class S3PublicationTest : PdfProgramTest() {

    @Test
    fun `an action's target is uploaded and handed back as a presigned URL, S3 health is up`() {
        val job = runJob(
            """{"actions": [{"name": "map", "actionId": "map", "input": {"a": 1},
               "mappings": [{"key": "b", "action": "setValue", "expression": "#a + 1"}]}]}"""
        )
        val target = job.action("map")["target"]["url"].asText()

        // The URL names bucket pdf and key jobId/map/0, followed by the query string that carries
        // the presigning.
        assertTrue(target.startsWith("http://127.0.0.1:$s3Port/pdf/${job["jobId"].asText()}/map/0?"), target)
        assertEquals(2, objectMapper.readTree(URI(target).toURL().readBytes())["b"][0]["value"].asInt())
        val health = objectMapper.readTree(call("GET", "/actuator/health").body)["components"]
        assertEquals("UP", health["s3"]?.get("status")?.asText(), health.toPrettyString())
    }

    companion object {
        @JvmStatic
        @DynamicPropertySource
        fun s3(registry: DynamicPropertyRegistry) {
            System.setProperty("aws.accessKeyId", "local-identity")
            System.setProperty("aws.secretAccessKey", "local-credential")
            registry.add("aws.s3.enabled") { "true" }
            registry.add("aws.s3.endpoint") { "http://127.0.0.1:$s3Port" }
        }
    }
}
