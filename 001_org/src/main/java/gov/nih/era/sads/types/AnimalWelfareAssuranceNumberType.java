package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Java class for the AnimalWelfareAssuranceNumberType complex type. Only its name is used here, so it has no members.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnimalWelfareAssuranceNumberType")
public class AnimalWelfareAssuranceNumberType {
}
