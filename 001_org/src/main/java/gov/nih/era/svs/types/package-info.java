/**
 * Maps the validation types to a separate namespace, again qualifying local elements.
 */
@XmlSchema(namespace = "http://era.nih.gov/svs/types", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
