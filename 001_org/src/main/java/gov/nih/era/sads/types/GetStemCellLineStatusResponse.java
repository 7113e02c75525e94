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
 *         &lt;element name="stemCellLine" type="{http://eRA.nih.gov/sads/types}StemCellLineType" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"stemCellLine"})
@XmlRootElement(name = "GetStemCellLineStatusResponse")
public class GetStemCellLineStatusResponse {

	/** The stem cell line. */
	@XmlElement(nillable = true)
	protected List<StemCellLineType>	stemCellLine;

	/**
	 * Gets the value of the stemCellLine property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the stemCellLine property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 *    getStemCellLine().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link StemCellLineType }
	 * 
	 * 
	 * @return the stem cell lines
	 */
	public List<StemCellLineType> getStemCellLine() {
		// Never returns null, so absent and empty lists are the same to callers.
		if (stemCellLine == null) {
			// JAXB sets the field itself when stemCellLine elements are present. This branch only
			// covers the case where none are.
			stemCellLine = new ArrayList<StemCellLineType>();
		}
		// Entries may be null. Because of nillable=true, a null entry marshals as an element with
		// xsi:nil="true" instead of being dropped, and such an element unmarshals back to null.
		return this.stemCellLine;
	}

}
