package org.pelvizo.research.pdf.instintegration.sp.internal.model

/**
 * Description of the features enabled for this Service Provider
 *
 * @param enforceSamlAttributes Whether to enforce SAML user attributes in this Service Provider
 * @param preventUserApiKeys Whether to prevent users from creating API keys in this Service Provider
 * @param formsUsesPermissions Whether Forms uses permissions in this Service Provider
 * @param disableNotifications Whether notifications are disabled in this Service Provider
 * @param stopImpersonate Whether stopping impersonation is enabled in this Service Provider
 * @param multiProduct Whether multiple products are enabled in this Service Provider
 * @param enforceCasAttributes Whether to enforce CAS user attributes in this Service Provider
 * @param useElasticsearch Whether to enable Elasticsearch in this Service Provider
 * @param impersonation Whether impersonation is allowed in this Service Provider
 * @param ssoDisableStripDomain Whether stripping the domain name from SSO users is disabled in this Service Provider
 * @param lasso Whether to use Lasso in this Service Provider
 * @param spaces Whether Spaces are enabled in this Service Provider
 * @param portals Whether Portals are enabled in this Service Provider
 * @param versions Whether versioning is enabled in this Service Provider
 * @param rulesGadget Whether to enable the rules gadget in this Service Provider
 * @param appCreationDisabled Whether to disable creation of new apps in this Service Provider
 */
data class ResSpFeatures (
    val apps: ResSpApps,                    // apps enabled for this service provider
    val emailSettings: ResSpEmailSettings?,
    val mongoSearch: Boolean?,
    val formsUsesPermissions: Boolean,
    val disableNotifications: Boolean,
    val stopImpersonate: Boolean,
    val multiProduct: Boolean,
    val enforceCasAttributes: Boolean,
    val useElasticsearch: Boolean,
    val impersonation: Boolean,
    val ssoDisableStripDomain: Boolean,
    val lasso: Boolean,
    val spaces: Boolean,
    val portals: Boolean,
    val enforceSamlAttributes: Boolean,
    val preventUserApiKeys: Boolean,
    val versions: Boolean,
    val rulesGadget: Boolean,
    val appCreationDisabled: Boolean,
)
