package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Response holding one optional details element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nonResearchGrantDetailsType"
})
@XmlRootElement(name = "GetNonResearchGrantDetailsResponse")
public class GetNonResearchGrantDetailsResponse {

    // The element name is capitalised and differs from the field name, so renaming the field needs
    // this name kept.
    @XmlElement(name = "NonResearchGrantDetailsType")
    protected NonResearchGrantDetailsType nonResearchGrantDetailsType;

    /**
     * Gets the value of the nonResearchGrantDetailsType property.
     * 
     * @return
     *     possible object is
     *     {@link NonResearchGrantDetailsType }
     *     
     */
    public NonResearchGrantDetailsType getNonResearchGrantDetailsType() {
        return nonResearchGrantDetailsType;
    }

    /**
     * Sets the value of the nonResearchGrantDetailsType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonResearchGrantDetailsType }
     *     
     */
    public void setNonResearchGrantDetailsType(NonResearchGrantDetailsType value) {
        this.nonResearchGrantDetailsType = value;
    }

}
