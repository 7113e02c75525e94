package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="researchGrantDetails" type="{http://era.nih.gov/sads/types}researchGrantDetailsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"researchGrantDetails"})
@XmlRootElement(name = "GetResearchGrantDetailsResponse")
public class GetResearchGrantDetailsResponse {

    /** The research grant details. */
    protected ResearchGrantDetailsType researchGrantDetails;

    /**
     * Gets the value of the researchGrantDetails property.
     * 
     * @return possible object is
     *         {@link ResearchGrantDetailsType }
     *         
     */
    public ResearchGrantDetailsType getResearchGrantDetails() {
        // Null when the response carried no researchGrantDetails element, which the schema allows,
        // so check it before dereferencing.
        return researchGrantDetails;
    }

    /**
     * Sets the value of the researchGrantDetails property.
     * 
     * @param value allowed object is
     *              {@link ResearchGrantDetailsType }
     *              
     */
    public void setResearchGrantDetails(ResearchGrantDetailsType value) {
        // The reference is stored without copying, so later changes to the passed object show in
        // this response. A null value omits the element.
        this.researchGrantDetails = value;
    }

}
