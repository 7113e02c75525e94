/**
 * Puts this package's JAXB types in their schema namespace and qualifies each local element with
 * it.
 */
@XmlSchema(namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.brivonia.apply.system.grantscommonelements_v1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
