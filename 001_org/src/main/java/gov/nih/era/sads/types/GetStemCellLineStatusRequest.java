package gov.nih.era.sads.types;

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
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="stemCellLineCode" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"stemCellLineCode"})
@XmlRootElement(name = "GetStemCellLineStatusRequest")
public class GetStemCellLineStatusRequest {

	/** The stem cell line code. */
	@XmlElement(required = true)
	protected List<String>	stemCellLineCode;

	/**
	 * Gets the value of the stemCellLineCode property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the stemCellLineCode property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getStemCellLineCode().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 * @return the stem cell line codes
	 */
	public List<String> getStemCellLineCode() {
		// Creates the list on first access so callers can add codes without a null check. There is
		// no setter for this property.
		if (stemCellLineCode == null) {
			// JAXB fills this field directly on unmarshal, so this branch is only reached when no
			// stemCellLineCode elements were present.
			stemCellLineCode = new ArrayList<String>();
		}
		// The schema requires at least one code, but an empty list marshals with no
		// stemCellLineCode elements. Duplicate codes are kept as separate elements.
		return this.stemCellLineCode;
	}

}
