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
 *         &lt;element name="LRPICInfoResponse" type="{http://nih.gov/era/sads/types}LRPICInfoResponse" maxOccurs="unbounded" minOccurs="0"/>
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
    "lrpicInfoResponse"
})
@XmlRootElement(name = "GetLRPICInfoResponse")
public class GetLRPICInfoResponse {

    // The element name LRPICInfoResponse is set explicitly, while propOrder names the Java field
    // lrpicInfoResponse. Renaming the field means updating propOrder, but the element name on the
    // wire stays the same.
    @XmlElement(name = "LRPICInfoResponse")
    protected List<LRPICInfoResponse> lrpicInfoResponse;

    /**
     * Gets the value of the lrpicInfoResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lrpicInfoResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLRPICInfoResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LRPICInfoResponse }
     * 
     * 
     */
    public List<LRPICInfoResponse> getLRPICInfoResponse() {
        // The list is created on first call, so the getter never returns null, and an empty result
        // reads as an empty list. The list is live, so additions to it are what get marshalled.
        if (lrpicInfoResponse == null) {
            lrpicInfoResponse = new ArrayList<>();
        }
        return this.lrpicInfoResponse;
    }

}
