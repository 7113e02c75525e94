/*
 * Pairs a special-topic code with its description as a JAXB value type. Both elements are marked
 * mandatory in the bound schema.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpecialTopicType", propOrder = {
    "specialTopicCode",
    "description"
})
public class SpecialTopicType {

    // The required flag is schema metadata only. The setter still accepts null, and JAXB does not
    // reject a missing value unless validation is enabled.
    @XmlElement(required = true)
    protected String specialTopicCode;
    @XmlElement(required = true)
    protected String description;

    public String getSpecialTopicCode() {
        return specialTopicCode;
    }

    public void setSpecialTopicCode(String value) {
        this.specialTopicCode = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }
}
