package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Application details for an instance of a research grant.
 * 
 * <p>Java class for ResearchGrantDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="ResearchGrantDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="rfapaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="fullRfaPaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="projectTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="applReceivedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="projectStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="projectEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="applPeriodStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="applPeriodEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="piCommonsID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="agencyAcronym" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="aor" type="{http://sads.era.nih.gov/types}PersonInvolvementType" minOccurs="0"/>
 *         <element name="bo" type="{http://sads.era.nih.gov/types}PersonInvolvementType" minOccurs="0"/>
 *         <element name="ein" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="cfdaNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="pdpiDivision" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="pdpiDepartment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResearchGrantDetailsType", propOrder = {
    "rfapaNumber",
    "fullRfaPaNumber",
    "projectTitle",
    "applReceivedDate",
    "projectStartDate",
    "projectEndDate",
    "applPeriodStartDate",
    "applPeriodEndDate",
    "piCommonsID",
    "agencyAcronym",
    "aor",
    "bo",
    "ein",
    "cfdaNum",
    "pdpiDivision",
    "pdpiDepartment"
})
public class ResearchGrantDetailsType {

    // Field access with wrapper types: every element is optional, so each getter may return null
    // and unset fields are omitted when marshalled.
    protected String rfapaNumber;
    // Bound separately from rfapaNumber; nothing here derives one value from the other, so each
    // must be set on its own.
    protected String fullRfaPaNumber;
    protected String projectTitle;
    // Written as xs:dateTime, so the time and any timezone offset held by the calendar are kept.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applReceivedDate;
    // The four xs:date fields below write only the date and any timezone; time fields in the
    // calendar are dropped.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;
    // Nothing in this class checks that start dates come before the matching end dates.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar applPeriodStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar applPeriodEndDate;
    protected String piCommonsID;
    protected String agencyAcronym;
    // aor and bo share PersonInvolvementType and are told apart only by element name, so swapping
    // the fields swaps the roles in the XML.
    protected PersonInvolvementType aor;
    protected PersonInvolvementType bo;
    protected String ein;
    protected String cfdaNum;
    protected String pdpiDivision;
    protected String pdpiDepartment;

    /**
     * Gets the value of the rfapaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRfapaNumber() {
        return rfapaNumber;
    }

    /**
     * Sets the value of the rfapaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRfapaNumber(String value) {
        this.rfapaNumber = value;
    }

    /**
     * Gets the value of the fullRfaPaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullRfaPaNumber() {
        return fullRfaPaNumber;
    }

    /**
     * Sets the value of the fullRfaPaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullRfaPaNumber(String value) {
        this.fullRfaPaNumber = value;
    }

    /**
     * Gets the value of the projectTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjectTitle() {
        return projectTitle;
    }

    /**
     * Sets the value of the projectTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjectTitle(String value) {
        this.projectTitle = value;
    }

    /**
     * Gets the value of the applReceivedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplReceivedDate() {
        // The calendar is returned as the same instance held in the field, so changing it changes
        // this object.
        return applReceivedDate;
    }

    /**
     * Sets the value of the applReceivedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplReceivedDate(XMLGregorianCalendar value) {
        // The caller's calendar is stored as given; later changes the caller makes to it show up
        // here too.
        this.applReceivedDate = value;
    }

    /**
     * Gets the value of the projectStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectStartDate() {
        return projectStartDate;
    }

    /**
     * Sets the value of the projectStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectStartDate(XMLGregorianCalendar value) {
        this.projectStartDate = value;
    }

    /**
     * Gets the value of the projectEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectEndDate() {
        return projectEndDate;
    }

    /**
     * Sets the value of the projectEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectEndDate(XMLGregorianCalendar value) {
        this.projectEndDate = value;
    }

    /**
     * Gets the value of the applPeriodStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplPeriodStartDate() {
        return applPeriodStartDate;
    }

    /**
     * Sets the value of the applPeriodStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplPeriodStartDate(XMLGregorianCalendar value) {
        this.applPeriodStartDate = value;
    }

    /**
     * Gets the value of the applPeriodEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplPeriodEndDate() {
        return applPeriodEndDate;
    }

    /**
     * Sets the value of the applPeriodEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplPeriodEndDate(XMLGregorianCalendar value) {
        this.applPeriodEndDate = value;
    }

    /**
     * Gets the value of the piCommonsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiCommonsID() {
        return piCommonsID;
    }

    /**
     * Sets the value of the piCommonsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiCommonsID(String value) {
        this.piCommonsID = value;
    }

    /**
     * Gets the value of the agencyAcronym property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyAcronym() {
        return agencyAcronym;
    }

    /**
     * Sets the value of the agencyAcronym property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyAcronym(String value) {
        this.agencyAcronym = value;
    }

    /**
     * Gets the value of the aor property.
     * 
     * @return
     *     possible object is
     *     {@link PersonInvolvementType }
     *     
     */
    public PersonInvolvementType getAor() {
        // Returns null when the element was absent.
        return aor;
    }

    /**
     * Sets the value of the aor property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonInvolvementType }
     *     
     */
    public void setAor(PersonInvolvementType value) {
        this.aor = value;
    }

    /**
     * Gets the value of the bo property.
     * 
     * @return
     *     possible object is
     *     {@link PersonInvolvementType }
     *     
     */
    public PersonInvolvementType getBo() {
        return bo;
    }

    /**
     * Sets the value of the bo property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonInvolvementType }
     *     
     */
    public void setBo(PersonInvolvementType value) {
        this.bo = value;
    }

    /**
     * Gets the value of the ein property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEin() {
        return ein;
    }

    /**
     * Sets the value of the ein property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEin(String value) {
        this.ein = value;
    }

    /**
     * Gets the value of the cfdaNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCfdaNum() {
        return cfdaNum;
    }

    /**
     * Sets the value of the cfdaNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCfdaNum(String value) {
        this.cfdaNum = value;
    }

    /**
     * Gets the value of the pdpiDivision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPdpiDivision() {
        return pdpiDivision;
    }

    /**
     * Sets the value of the pdpiDivision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPdpiDivision(String value) {
        this.pdpiDivision = value;
    }

    /**
     * Gets the value of the pdpiDepartment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPdpiDepartment() {
        return pdpiDepartment;
    }

    /**
     * Sets the value of the pdpiDepartment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPdpiDepartment(String value) {
        this.pdpiDepartment = value;
    }

}
