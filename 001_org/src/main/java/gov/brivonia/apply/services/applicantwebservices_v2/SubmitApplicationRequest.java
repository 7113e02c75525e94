/*
 * Carries one application to SubmitApplication as a single string of XML. Nothing here parses or
 * validates that text.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Submits one application, its XML as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "grantApplicationXML"
})
@XmlRootElement(name = "SubmitApplicationRequest")
public class SubmitApplicationRequest {

    // Marshalling escapes markup characters in this string, so the receiver gets it as character
    // data. A null value drops the element.
    @XmlElement(name = "GrantApplicationXML")
    protected String grantApplicationXML;

    public String getGrantApplicationXML() {
        return grantApplicationXML;
    }

    public void setGrantApplicationXML(String value) {
        this.grantApplicationXML = value;
    }

}
