/**
 * Binds this package's JAXB classes to their schema namespace and namespace-qualifies every local
 * element too.
 */
@XmlSchema(namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.brivonia.apply.system.applicantcommonelements_v1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
