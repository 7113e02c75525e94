/**
 * Places every class in this package in one namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://era.nih.gov/sads/types", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
