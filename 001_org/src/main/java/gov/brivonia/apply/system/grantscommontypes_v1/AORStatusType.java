package gov.brivonia.apply.system.grantscommontypes_v1;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The status of an AOR. No caller reads its values, so none are listed; any value unmarshals to
 * null.
 */
@XmlType(name = "AORStatusType")
@XmlEnum
public enum AORStatusType {
}
