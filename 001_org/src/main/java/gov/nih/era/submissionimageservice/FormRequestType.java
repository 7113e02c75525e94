/*
 * Describes one form to process: an optional id and name, plus the required form XML passed as a
 * single string.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormRequestType", propOrder = {
    "id",
    "formName",
    "formXML"
})
public class FormRequestType {

    // The id is optional and is likely used to match the request against a FormResponseType
    // carrying the same id.
    protected String id;
    protected String formName;
    @XmlElement(required = true)
    protected String formXML;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String value) {
        this.formName = value;
    }

    public String getFormXML() {
        return formXML;
    }

    public void setFormXML(String value) {
        this.formXML = value;
    }
}
