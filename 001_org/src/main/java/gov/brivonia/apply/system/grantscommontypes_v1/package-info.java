/**
 * Simple types shared by the Grants.gov schemas.
 */
@XmlSchema(namespace = "http://apply.brivonia.gov/system/GrantsCommonTypes-V1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package gov.brivonia.apply.system.grantscommontypes_v1;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
