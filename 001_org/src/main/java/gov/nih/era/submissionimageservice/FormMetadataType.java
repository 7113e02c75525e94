/*
 * Identifies a form schema by name, namespace prefix and version, all three of them mandatory in
 * the bound schema. The version is a String, so values are compared as text.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormMetadataType", propOrder = {
    "formName",
    "nameSpacePrefix",
    "version"
})
public class FormMetadataType {

    // The required flag shapes the schema but does not block a null at runtime.
    @XmlElement(required = true)
    protected String formName;
    @XmlElement(required = true)
    protected String nameSpacePrefix;
    @XmlElement(required = true)
    protected String version;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String value) {
        this.formName = value;
    }

    public String getNameSpacePrefix() {
        return nameSpacePrefix;
    }

    public void setNameSpacePrefix(String value) {
        this.nameSpacePrefix = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }
}
