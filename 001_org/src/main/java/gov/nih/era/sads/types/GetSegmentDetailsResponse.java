package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="SegmentDetails" type="{http://eRA.nih.gov/sads/types}SegmentDetailsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"segmentDetails"})
@XmlRootElement(name = "GetSegmentDetailsResponse")
public class GetSegmentDetailsResponse {

	/** The segment details. */
	@XmlElement(name = "SegmentDetails")
	protected SegmentDetailsType	segmentDetails;

	/**
	 * Gets the value of the segmentDetails property.
	 * 
	 * @return possible object is {@link SegmentDetailsType }
	 * 
	 */
	public SegmentDetailsType getSegmentDetails() {
		// Bound to the element name SegmentDetails, with a capital S. Null when the response
		// omitted it.
		return segmentDetails;
	}

	/**
	 * Sets the value of the segmentDetails property.
	 * 
	 * @param value
	 *          allowed object is {@link SegmentDetailsType }
	 * 
	 */
	public void setSegmentDetails(SegmentDetailsType value) {
		// The reference is stored as given, not copied. A null value leaves SegmentDetails out of
		// the marshalled response.
		this.segmentDetails = value;
	}

}
