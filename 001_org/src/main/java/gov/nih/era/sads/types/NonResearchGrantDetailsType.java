package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for NonResearchGrantDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NonResearchGrantDetailsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="projectTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="projectStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="projectEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="applPeriodStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="applPeriodEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/&gt;
 *         &lt;element name="foaNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="fullRfaPaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ein" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="cfdaNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="agencyAcronym" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="applicantTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="applicantTypeText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="BO" type="{}PersonInvolvementType" minOccurs="0"/&gt;
 *         &lt;element name="PDPI" type="{}PersonInvolvementType" minOccurs="0"/&gt;
 *         &lt;element name="PrimarySiteInfo" type="{}SiteInfoType" minOccurs="0"/&gt;
 *         &lt;element name="uei" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonResearchGrantDetailsType", propOrder = {
    "projectTitle",
    "projectStartDate",
    "projectEndDate",
    "applPeriodStartDate",
    "applPeriodEndDate",
    "foaNum",
    "fullRfaPaNumber",
    "ein",
    "cfdaNum",
    "userId",
    "agencyAcronym",
    "applicantTypeCode",
    "applicantTypeText",
    "bo",
    "pdpi",
    "primarySiteInfo",
    "uei"
})
public class NonResearchGrantDetailsType {

    // With XmlAccessType.FIELD, JAXB reads and writes these protected fields directly. Logic added
    // to a setter is bypassed during unmarshalling. Every element is minOccurs="0", so null means
    // the element is absent and is left out when marshalling.
    protected String projectTitle;
    // Binds as xs:date rather than dateTime; the same rule applies to the three date fields below.
    // A calendar carrying time fields still serializes whatever fields are set, so callers should
    // fill only year, month, day and optionally a timezone.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar applPeriodStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar applPeriodEndDate;
    // Identifiers such as foaNum, ein, cfdaNum and uei are kept as unvalidated strings; any format
    // rules must be checked by callers, since the schema types them only as xs:string.
    protected String foaNum;
    protected String fullRfaPaNumber;
    protected String ein;
    protected String cfdaNum;
    protected String userId;
    protected String agencyAcronym;
    protected String applicantTypeCode;
    protected String applicantTypeText;
    // Field name stays lowercase "bo" because propOrder refers to Java field names, while this
    // annotation gives the XML element its uppercase name "BO"; renaming the field means updating
    // propOrder too, or the JAXB context will fail to build.
    @XmlElement(name = "BO")
    protected PersonInvolvementType bo;
    // Same split as above: propOrder lists "pdpi", the document carries "PDPI". The accessors are
    // getPDPI/setPDPI, but with field access JAXB never calls them.
    @XmlElement(name = "PDPI")
    protected PersonInvolvementType pdpi;
    // The element name starts with an uppercase letter, unlike the other elements, so the explicit
    // name is required; without it the field would bind to "primarySiteInfo" and incoming
    // PrimarySiteInfo elements would be ignored.
    @XmlElement(name = "PrimarySiteInfo")
    protected SiteInfoType primarySiteInfo;
    // uei is last in propOrder, after PrimarySiteInfo, so it is emitted last even though it is a
    // plain string. Reordering propOrder changes the element sequence, and schema-validating
    // readers would reject it.
    protected String uei;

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
     * Gets the value of the projectStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectStartDate() {
        // Returns the stored instance itself, so changing it changes this object's state.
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
        // Stores the caller's calendar by reference. XMLGregorianCalendar is mutable, so later
        // changes by the caller show up in this object and in marshalled output.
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
     * Gets the value of the foaNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFoaNum() {
        return foaNum;
    }

    /**
     * Sets the value of the foaNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFoaNum(String value) {
        this.foaNum = value;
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
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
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
     * Gets the value of the applicantTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantTypeCode() {
        return applicantTypeCode;
    }

    /**
     * Sets the value of the applicantTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantTypeCode(String value) {
        this.applicantTypeCode = value;
    }

    /**
     * Gets the value of the applicantTypeText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicantTypeText() {
        return applicantTypeText;
    }

    /**
     * Sets the value of the applicantTypeText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicantTypeText(String value) {
        this.applicantTypeText = value;
    }

    /**
     * Gets the value of the bo property.
     * 
     * @return
     *     possible object is
     *     {@link PersonInvolvementType }
     *     
     */
    public PersonInvolvementType getBO() {
        // Null when the BO element was absent from the document.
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
    public void setBO(PersonInvolvementType value) {
        // Passing null removes the BO element from the next marshalled output.
        this.bo = value;
    }

    /**
     * Gets the value of the pdpi property.
     * 
     * @return
     *     possible object is
     *     {@link PersonInvolvementType }
     *     
     */
    public PersonInvolvementType getPDPI() {
        return pdpi;
    }

    /**
     * Sets the value of the pdpi property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonInvolvementType }
     *     
     */
    public void setPDPI(PersonInvolvementType value) {
        this.pdpi = value;
    }

    /**
     * Gets the value of the primarySiteInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SiteInfoType }
     *     
     */
    public SiteInfoType getPrimarySiteInfo() {
        // Null when PrimarySiteInfo was absent; callers must check before navigating into it.
        return primarySiteInfo;
    }

    /**
     * Sets the value of the primarySiteInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SiteInfoType }
     *     
     */
    public void setPrimarySiteInfo(SiteInfoType value) {
        this.primarySiteInfo = value;
    }

    /**
     * Gets the value of the uei property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUei() {
        return uei;
    }

    /**
     * Sets the value of the uei property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUei(String value) {
        this.uei = value;
    }

}
