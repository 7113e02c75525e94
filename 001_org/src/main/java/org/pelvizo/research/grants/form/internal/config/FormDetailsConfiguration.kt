/*
 * Registers the form-details beans as a chain: an assembler that turns a GgForm paired with its
 * list of GgFormFamily into a FormDetailsModel feeds the service, and the service feeds the
 * controller. Spring resolves each bean method's parameters by type before calling it. The order
 * in which these methods are declared therefore does not decide creation order.
 */
package org.pelvizo.research.grants.form.internal.config

import org.pelvizo.research.grants.form.internal.assembler.GgFormFamiliesAssembler
import org.pelvizo.research.grants.form.internal.controller.FormDetailsController
import org.pelvizo.research.grants.form.internal.model.FormDetailsModel
import org.pelvizo.research.grants.form.internal.service.FormDetailsService
import org.pelvizo.research.grants.form.internal.service.FormDetailsServiceImpl
import org.pelvizo.research.grants.ggintegration.FormSearchRestClient
import org.pelvizo.research.grants.ggintegration.GgForm
import org.pelvizo.research.grants.ggintegration.GgFormFamily
import org.pelvizo.research.grants.sys.conversion.SafeConversionService
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration
import org.springframework.hateoas.server.RepresentationModelAssembler

@Configuration
class FormDetailsConfiguration {

    /**
     * The return type is the RepresentationModelAssembler interface with these exact type
     * arguments. Spring matches the formDetailsService parameter on that full generic signature,
     * so changing either side alone would leave the service without a matching bean.
     */
    @Bean
    fun ggFormFamiliesAssembler(
        formSearchRestClient: FormSearchRestClient,
        safeConversionService: SafeConversionService
    ): RepresentationModelAssembler<Pair<GgForm, List<GgFormFamily>>, FormDetailsModel> {
        return GgFormFamiliesAssembler(formSearchRestClient, safeConversionService)
    }

    @Bean
    fun formDetailsService(
        formSearchRestClient: FormSearchRestClient,
        ggFormFamiliesAssembler: RepresentationModelAssembler<Pair<GgForm, List<GgFormFamily>>, FormDetailsModel>
    ): FormDetailsService {
        // The service receives the REST client directly as well as through the assembler, so both
        // depend on the same FormSearchRestClient bean.
        return FormDetailsServiceImpl(
            formSearchRestClient,
            ggFormFamiliesAssembler
        )
    }

    @Bean
    fun formDetailsController(formDetailsService: FormDetailsService): FormDetailsController {
        return FormDetailsController(formDetailsService)
    }
}
