/*
 * Carries one validation finding: a severity, the message text, and where it arose by component,
 * form and rule. It is bound field by field to XML, and every element is optional.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidationMessage", propOrder = {
    "severity",
    "messageText",
    "componentId",
    "formName",
    "ruleNum"
})
public class ValidationMessage {

    // Severity is free text; no set of allowed values is enforced here.
    protected String severity;
    protected String messageText;
    protected String componentId;
    protected String formName;
    // The rule number is kept as a String, so non-numeric identifiers pass through unchanged.
    protected String ruleNum;

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String value) {
        this.severity = value;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String value) {
        this.messageText = value;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String value) {
        this.componentId = value;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String value) {
        this.formName = value;
    }

    public String getRuleNum() {
        return ruleNum;
    }

    public void setRuleNum(String value) {
        this.ruleNum = value;
    }
}
