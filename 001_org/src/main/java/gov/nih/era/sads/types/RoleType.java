package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * Role details.
 * 
 * <p>Java class for RoleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="RoleType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="role" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="externalOrgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="dunsIdInfo" type="{http://sads.era.nih.gov/types}DunsIdInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleType", propOrder = {
    "role",
    "externalOrgId",
    "dunsIdInfo"
})
public class RoleType {

    // These fields are bound directly by name, and their order in the XML follows propOrder.
    protected String role;
    // Long, not long, so an absent externalOrgId stays null instead of becoming 0.
    protected Long externalOrgId;
    // Null list entries are written as elements marked xsi:nil, not skipped.
    @XmlElement(nillable = true)
    protected List<DunsIdInfoType> dunsIdInfo;

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the externalOrgId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getExternalOrgId() {
        return externalOrgId;
    }

    /**
     * Sets the value of the externalOrgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setExternalOrgId(Long value) {
        this.externalOrgId = value;
    }

    /**
     * Gets the value of the dunsIdInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dunsIdInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDunsIdInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DunsIdInfoType }
     * 
     * 
     */
    public List<DunsIdInfoType> getDunsIdInfo() {
        // Never returns null; the list is created on first access, so reading it on an empty
        // object allocates storage.
        if (dunsIdInfo == null) {
            dunsIdInfo = new ArrayList<DunsIdInfoType>();
        }
        // Returns the live field, so changes by the caller are marshalled.
        return this.dunsIdInfo;
    }

}
