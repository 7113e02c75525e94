/**
 * Sets the default ApplicantWebServices-V2.0 namespace for this package's JAXB elements and
 * requires them namespace-qualified.
 */
@XmlSchema(namespace = "http://apply.brivonia.gov/services/ApplicantWebServices-V2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
