/*
 * Health check for the form search REST client; all checking comes from
 * AbstractExternalServiceHealthCheck, which receives the client and EnvService.
 */
package org.pelvizo.research.grants.grantsgovintegration.configuration

import org.pelvizo.research.grants.grantsgovintegration.FormSearchRestClient
import org.pelvizo.research.grants.sys.environment.EnvService
import org.pelvizo.research.grants.sys.services.AbstractExternalServiceHealthCheck

class FormSearchRestHealthCheck(
    formSearchRestClient: FormSearchRestClient,
    envService: EnvService
) : AbstractExternalServiceHealthCheck(formSearchRestClient, envService)
