/*
 * Carries the prior PreApp submission reply as a JAXB root element holding one PreAppInfoType
 * record.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preAppInfo"
})
@XmlRootElement(name = "GetPriorPreAppSubmissionInfoByUEIResponse")
public class GetPriorPreAppSubmissionInfoByUEIResponse {

    // Null when the reply has no preAppInfo element, so callers must check it before reading.
    protected PreAppInfoType preAppInfo;

    public PreAppInfoType getPreAppInfo() {
        return preAppInfo;
    }

    public void setPreAppInfo(PreAppInfoType value) {
        this.preAppInfo = value;
    }

}
