/*
 * Links an activity code to a submission identifier and a flag saying whether a direct-cost page
 * may be included. Every field is optional, so each can be null.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmissionIdentifierType", propOrder = {
    "activityCode",
    "submissionIdentifier",
    "canIncludeDirectCostPageFlag"
})
public class SubmissionIdentifierType {

    protected String activityCode;
    // This is held as a plain String, not the SubmissionIdentifier enum, so any text is accepted.
    // SubmissionIdentifier.fromValue can convert it, and throws on unknown values.
    protected String submissionIdentifier;
    protected Boolean canIncludeDirectCostPageFlag;

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String value) {
        this.activityCode = value;
    }

    public String getSubmissionIdentifier() {
        return submissionIdentifier;
    }

    public void setSubmissionIdentifier(String value) {
        this.submissionIdentifier = value;
    }

    // The wrapper Boolean allows three states: true, false, or null when the element was not sent.
    public Boolean isCanIncludeDirectCostPageFlag() {
        return canIncludeDirectCostPageFlag;
    }

    public void setCanIncludeDirectCostPageFlag(Boolean value) {
        this.canIncludeDirectCostPageFlag = value;
    }
}
