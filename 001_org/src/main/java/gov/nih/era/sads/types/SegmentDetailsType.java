package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SegmentDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="SegmentDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="competitiveSegmentApplId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="competitionId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SegmentDetailsType", propOrder = {
    "competitiveSegmentApplId",
    "competitionId"
})
public class SegmentDetailsType {

    // Required in the schema and primitive, so it is always written, as 0 if never set.
    protected long competitiveSegmentApplId;
    // Optional; null means no competitionId element.
    protected String competitionId;

    /**
     * Gets the value of the competitiveSegmentApplId property.
     * 
     */
    public long getCompetitiveSegmentApplId() {
        return competitiveSegmentApplId;
    }

    /**
     * Sets the value of the competitiveSegmentApplId property.
     * 
     */
    public void setCompetitiveSegmentApplId(long value) {
        this.competitiveSegmentApplId = value;
    }

    /**
     * Gets the value of the competitionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompetitionId() {
        return competitionId;
    }

    /**
     * Sets the value of the competitionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompetitionId(String value) {
        this.competitionId = value;
    }

}
