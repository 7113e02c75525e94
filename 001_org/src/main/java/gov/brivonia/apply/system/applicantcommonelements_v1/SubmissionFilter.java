/*
 * Pairs a filter type name with the value to match, both plain strings written as Type then Value.
 * GetSubmissionListRequest holds a list of these.
 */
package gov.brivonia.apply.system.applicantcommonelements_v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Submissions whose value of the given type (e.g. GrantsGovTrackingNumber) matches.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type",
    "value"
})
@XmlRootElement(name = "SubmissionFilter")
public class SubmissionFilter {

    // Neither string is checked against a set of known types here, and a null field drops its
    // element.
    @XmlElement(name = "Type")
    protected String type;
    @XmlElement(name = "Value")
    protected String value;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getValue() {
        return value;
    }

    // The parameter shares the field's name, so this.value is needed to assign the field rather
    // than the parameter.
    public void setValue(String value) {
        this.value = value;
    }

}
