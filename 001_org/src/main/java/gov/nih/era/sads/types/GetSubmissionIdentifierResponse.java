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
 *         &lt;element name="submissionIdentifier" type="{http://eRA.nih.gov/sads/types}SubmissionIdentifierType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"submissionIdentifier"})
@XmlRootElement(name = "GetSubmissionIdentifierResponse")
public class GetSubmissionIdentifierResponse {

	/** The submission identifier. */
	protected SubmissionIdentifierType	submissionIdentifier;

	/**
	 * Gets the value of the submissionIdentifier property.
	 * 
	 * @return possible object is {@link SubmissionIdentifierType }
	 * 
	 */
	public SubmissionIdentifierType getSubmissionIdentifier() {
		// Optional element; null when absent, so callers must check it before reading the
		// identifier.
		return submissionIdentifier;
	}

	/**
	 * Sets the value of the submissionIdentifier property.
	 * 
	 * @param value
	 *          allowed object is {@link SubmissionIdentifierType }
	 * 
	 */
	public void setSubmissionIdentifier(SubmissionIdentifierType value) {
		// The reference is stored without copying. A null value leaves submissionIdentifier out of
		// the response.
		this.submissionIdentifier = value;
	}

}
