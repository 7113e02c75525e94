package org.pelvizo.research.grants.form.internal.service

import org.pelvizo.research.grants.form.internal.model.FormDetailsModel

/**
 * Finds a Grants.gov form with its families and file links; null when no form matches.
 */
interface FormDetailsService {
    /**
     * Returns null when no form has this id; the controller then answers 404.
     */
    fun getFormDetails(id: Int): FormDetailsModel?

    fun getFormDetails(name: String, version: String): FormDetailsModel?
}
