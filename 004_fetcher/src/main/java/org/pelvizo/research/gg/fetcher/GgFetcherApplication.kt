/*
 * Declares the Spring Boot application and registers one shared RestTemplate bean.
 */
package org.pelvizo.research.gg.fetcher

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.context.annotation.Bean
import org.springframework.web.client.RestTemplate

@SpringBootApplication
class GgFetcherApplication {
    @Bean
    fun restTemplate() = RestTemplate()
}
