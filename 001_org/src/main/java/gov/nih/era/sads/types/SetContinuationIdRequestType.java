package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request to set the continuation id.
 * 
 * <p>Java class for SetContinuationIdRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="SetContinuationIdRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="grantNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         <element name="continuationId" type="{http://www.w3.org/2001/XMLSchema}long" nillable="true"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetContinuationIdRequestType", propOrder = {
    "grantNum",
    "supportYear",
    "continuationId"
})
public class SetContinuationIdRequestType {

    // Optional wrapper fields: null means the element is left out.
    protected String grantNum;
    protected Integer supportYear;
    // Required but nillable, so a null continuationId is still written, as an element marked
    // xsi:nil, not left out. This is how an explicit null is sent, which differs from the optional
    // fields above.
    @XmlElement(required = true, type = Long.class, nillable = true)
    protected Long continuationId;

    /**
     * Gets the value of the grantNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantNum() {
        return grantNum;
    }

    /**
     * Sets the value of the grantNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantNum(String value) {
        this.grantNum = value;
    }

    /**
     * Gets the value of the supportYear property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSupportYear() {
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSupportYear(Integer value) {
        this.supportYear = value;
    }

    /**
     * Gets the value of the continuationId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getContinuationId() {
        // null means the element was sent with xsi:nil or was never set.
        return continuationId;
    }

    /**
     * Sets the value of the continuationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setContinuationId(Long value) {
        this.continuationId = value;
    }

}
