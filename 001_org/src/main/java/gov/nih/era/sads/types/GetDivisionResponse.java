package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="divisions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "divisions"
})
@XmlRootElement(name = "GetDivisionResponse")
public class GetDivisionResponse {

    // Because the element is nillable, null entries are kept and written with xsi:nil, so the
    // element count equals the list size.
    @XmlElement(nillable = true)
    protected List<String> divisions;

    /**
     * Gets the value of the divisions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the divisions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDivisions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDivisions() {
        // The list is built on first call, so an absent divisions element and an empty result
        // cannot be told apart. The returned list is live, and changes to it are what will be
        // marshalled.
        if (divisions == null) {
            divisions = new ArrayList<>();
        }
        return this.divisions;
    }

}
