package org.pelvizo.research.pdf.attachment

/**
 * Header name under which authorization credentials are sent with outgoing requests.
 */
const val AUTHORIZATION_HEADER_NAME = "Authorization"
