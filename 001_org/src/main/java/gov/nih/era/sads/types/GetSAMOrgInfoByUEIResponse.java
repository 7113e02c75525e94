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
 *         &lt;element name="SAMOrgInfo" type="{http://eRA.nih.gov/sads/types}SAMOrgInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"samOrgInfo", "uei"})
@XmlRootElement(name = "GetSAMOrgInfoByUEIResponse")
public class GetSAMOrgInfoByUEIResponse {

    /** The sam org info. */
    @XmlElement(name = "SAMOrgInfo")
    protected List<SAMOrgInfoType> samOrgInfo;
    
    /** The uei. */
    protected String uei;

    /**
     * Gets the value of the samOrgInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the samOrgInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getSAMOrgInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SAMOrgInfoType }
     * 
     * 
     * @return the sam org infos
     */
    public List<SAMOrgInfoType> getSAMOrgInfo() {
        // Creating the list on first access means callers never see null. An absent SAMOrgInfo
        // list and an empty one look the same.
        if (samOrgInfo == null) {
            // JAXB fills this field itself when unmarshalling. This branch only runs when no
            // SAMOrgInfo element arrived or the object was built in code.
            samOrgInfo = new ArrayList<SAMOrgInfoType>();
        }
        // This is the live list: adds and removes change what gets marshalled. An empty list
        // writes no SAMOrgInfo elements.
        return this.samOrgInfo;
    }

    /**
     * Gets the value of the uei property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getUei() {
        // Optional; null when the response had no uei element.
        return uei;
    }

    /**
     * Sets the value of the uei property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setUei(String value) {
        // A null value omits uei. The element is written after all SAMOrgInfo entries, per
        // propOrder.
        this.uei = value;
    }

}
