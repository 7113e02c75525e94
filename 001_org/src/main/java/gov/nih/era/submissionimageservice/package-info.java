/**
 * Binds this package's JAXB types to one XML namespace and qualifies local elements with it.
 */
@XmlSchema(namespace = "http://era.nih.gov/submissionimageservice", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
