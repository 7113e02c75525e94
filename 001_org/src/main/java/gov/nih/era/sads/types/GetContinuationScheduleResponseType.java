package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for GetContinuationScheduleResponseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetContinuationScheduleResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applOpenDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="applDueDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="continuationId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetContinuationScheduleResponseType", propOrder = {
    "applOpenDate",
    "applDueDate",
    "continuationId"
})
public class GetContinuationScheduleResponseType {

    // This type has no @XmlRootElement, so it is only marshalled nested inside another element.
    // dateTime keeps the time of day and any zone offset, unlike the date-only fields in the FOA
    // types.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applOpenDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applDueDate;
    // continuationId is a boxed Long; null means the element was absent, not that the id is 0.
    protected Long continuationId;

    /**
     * Gets the value of the applOpenDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplOpenDate() {
        return applOpenDate;
    }

    /**
     * Sets the value of the applOpenDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplOpenDate(XMLGregorianCalendar value) {
        // The calendar is stored by reference, not copied. XMLGregorianCalendar is mutable, so
        // later changes by the caller show up in this object.
        this.applOpenDate = value;
    }

    /**
     * Gets the value of the applDueDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplDueDate() {
        return applDueDate;
    }

    /**
     * Sets the value of the applDueDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplDueDate(XMLGregorianCalendar value) {
        this.applDueDate = value;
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
