package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="ApplId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * &lt;element name="StudiesXML" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;element name="AttachmentMetaData" type="{http://era.nih.gov/svs/types}AttachmentMetaData" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "applId", "studiesXML", "attachmentMetaData" })
@XmlRootElement(name = "ValidateHsctStudiesRequest")
public class ValidateHsctStudiesRequest {

	// A primitive long, so a missing ApplId reads back as 0 rather than null.
	@XmlElement(name = "ApplId")
	protected long applId;
	// Required in the schema, but the setter below still accepts null.
	@XmlElement(name = "StudiesXML", required = true)
	protected String studiesXML;
	// Left null until first read, so a request that never touches the list holds no list object.
	@XmlElement(name = "AttachmentMetaData")
	protected List<AttachmentMetaData> attachmentMetaData;

	/**
	 * Gets the value of the applId property.
	 * 
	 */
	public long getApplId() {
		return applId;
	}

	/**
	 * Sets the value of the applId property.
	 * 
	 */
	public void setApplId(long value) {
		// Any long is accepted, including 0 and negatives.
		this.applId = value;
	}

	/**
	 * Gets the value of the studiesXML property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStudiesXML() {
		return studiesXML;
	}

	/**
	 * Sets the value of the studiesXML property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStudiesXML(String value) {
		// Stored as given; the string is not parsed or checked as XML here.
		this.studiesXML = value;
	}

	/**
	 * Gets the value of the attachmentMetaData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the attachmentMetaData property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAttachmentMetaData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AttachmentMetaData }
	 * 
	 * 
	 */
	public List<AttachmentMetaData> getAttachmentMetaData() {
		// Created lazily, so callers always get a non-null, mutable list.
		if (attachmentMetaData == null) {
			attachmentMetaData = new ArrayList<AttachmentMetaData>();
		}
		// Returns the live field, so items added by the caller are part of the request.
		return this.attachmentMetaData;
	}

}
