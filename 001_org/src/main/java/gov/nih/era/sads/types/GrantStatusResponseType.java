package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for GrantStatusResponseType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GrantStatusResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ESubmissionStatusDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="SRAContact" type="{http://era.nih.gov/sads/types}ContactType" minOccurs="0"/>
 *         &lt;element name="grantStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="trackingNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="POContact" type="{http://era.nih.gov/sads/types}ContactType" minOccurs="0"/>
 *         &lt;element name="grantStatusDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="IRGAssignment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="projectTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="advisoryCouncilMeeting" type="{http://era.nih.gov/sads/types}MeetingType" minOccurs="0"/>
 *         &lt;element name="studySectionMeeting" type="{http://era.nih.gov/sads/types}MeetingType" minOccurs="0"/>
 *         &lt;element name="proposalReceiptDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ESubmissionStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="accessionNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grantNumber" type="{http://era.nih.gov/sads/types}GrantNumber" minOccurs="0"/>
 *         &lt;element name="applId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="GMSContact" type="{http://era.nih.gov/sads/types}ContactType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GrantStatusResponseType", propOrder = {"eSubmissionStatusDate", "sraContact", "grantStatus", "trackingNumber", "poContact", "grantStatusDate", "irgAssignment", "projectTitle", "advisoryCouncilMeeting", "studySectionMeeting", "proposalReceiptDate", "eSubmissionStatus", "accessionNumber", "grantNumber", "applId", "gmsContact"})
public class GrantStatusResponseType {

    /** The E submission status date. */
    @XmlElement(name = "ESubmissionStatusDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar		eSubmissionStatusDate;
    
    /** The sra contact. */
    @XmlElement(name = "SRAContact")
    protected ContactType					sraContact;
    
    /** The grant status. */
    protected String							grantStatus;
    
    /** The tracking number. */
    protected String							trackingNumber;
    
    /** The po contact. */
    @XmlElement(name = "POContact")
    protected ContactType					poContact;
    
    /** The grant status date. */
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar		grantStatusDate;
    
    /** The irg assignment. */
    @XmlElement(name = "IRGAssignment")
    protected String							irgAssignment;
    
    /** The project title. */
    protected String							projectTitle;
    
    /** The advisory council meeting. */
    protected MeetingType					advisoryCouncilMeeting;
    
    /** The study section meeting. */
    protected MeetingType					studySectionMeeting;
    
    /** The proposal receipt date. */
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar		proposalReceiptDate;
    
    /** The E submission status. */
    @XmlElement(name = "ESubmissionStatus")
    protected String							eSubmissionStatus;
    
    /** The accession number. */
    protected String							accessionNumber;
    
    /** The grant number. */
    protected GrantNumber					grantNumber;
    
    /** The appl id. */
    protected Integer							applId;
    
    /** The gms contact. */
    @XmlElement(name = "GMSContact")
    protected ContactType					gmsContact;

    /**
     * Gets the value of the eSubmissionStatusDate property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *         
     */
    public XMLGregorianCalendar getESubmissionStatusDate() {
        // Every element of this type is optional, so any getter may return null. This field is
        // bound as xs:dateTime to the element ESubmissionStatusDate. With field access the XML
        // name comes from the annotation, not from the getter name.
        return eSubmissionStatusDate;
    }

    /**
     * Sets the value of the eSubmissionStatusDate property.
     * 
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     *              
     */
    public void setESubmissionStatusDate(XMLGregorianCalendar value) {
        // XMLGregorianCalendar is mutable and is stored without copying, so changes to the passed
        // object show up here. A null value omits the element.
        this.eSubmissionStatusDate = value;
    }

    /**
     * Gets the value of the sRAContact property.
     * 
     * @return possible object is
     *         {@link ContactType }
     *         
     */
    public ContactType getSRAContact() {
        // Bound to the element SRAContact; null when absent.
        return sraContact;
    }

    /**
     * Sets the value of the sRAContact property.
     * 
     * @param value allowed object is
     *              {@link ContactType }
     *              
     */
    public void setSRAContact(ContactType value) {
        // The reference is stored, not copied. A null value omits SRAContact.
        this.sraContact = value;
    }

    /**
     * Gets the value of the grantStatus property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getGrantStatus() {
        // A free-form string; null when grantStatus was absent.
        return grantStatus;
    }

    /**
     * Sets the value of the grantStatus property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setGrantStatus(String value) {
        // A null value omits grantStatus.
        this.grantStatus = value;
    }

    /**
     * Gets the value of the trackingNumber property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getTrackingNumber() {
        // Null when trackingNumber was absent.
        return trackingNumber;
    }

    /**
     * Sets the value of the trackingNumber property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setTrackingNumber(String value) {
        // A null value omits trackingNumber.
        this.trackingNumber = value;
    }

    /**
     * Gets the value of the pOContact property.
     * 
     * @return possible object is
     *         {@link ContactType }
     *         
     */
    public ContactType getPOContact() {
        // Bound to the element POContact; null when absent.
        return poContact;
    }

    /**
     * Sets the value of the pOContact property.
     * 
     * @param value allowed object is
     *              {@link ContactType }
     *              
     */
    public void setPOContact(ContactType value) {
        // The reference is stored, not copied. A null value omits POContact.
        this.poContact = value;
    }

    /**
     * Gets the value of the grantStatusDate property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *         
     */
    public XMLGregorianCalendar getGrantStatusDate() {
        // An xs:dateTime value; null when absent. This returns the stored instance, so a caller
        // changing it alters this object.
        return grantStatusDate;
    }

    /**
     * Sets the value of the grantStatusDate property.
     * 
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     *              
     */
    public void setGrantStatusDate(XMLGregorianCalendar value) {
        // Stored without copying. A null value omits grantStatusDate.
        this.grantStatusDate = value;
    }

    /**
     * Gets the value of the iRGAssignment property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getIRGAssignment() {
        // Bound to the element IRGAssignment; null when absent.
        return irgAssignment;
    }

    /**
     * Sets the value of the iRGAssignment property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setIRGAssignment(String value) {
        // A null value omits IRGAssignment.
        this.irgAssignment = value;
    }

    /**
     * Gets the value of the projectTitle property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getProjectTitle() {
        // Null when projectTitle was absent.
        return projectTitle;
    }

    /**
     * Sets the value of the projectTitle property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setProjectTitle(String value) {
        // A null value omits projectTitle.
        this.projectTitle = value;
    }

    /**
     * Gets the value of the advisoryCouncilMeeting property.
     * 
     * @return possible object is
     *         {@link MeetingType }
     *         
     */
    public MeetingType getAdvisoryCouncilMeeting() {
        // Uses the same MeetingType as studySectionMeeting; only the element name tells the two
        // apart.
        return advisoryCouncilMeeting;
    }

    /**
     * Sets the value of the advisoryCouncilMeeting property.
     * 
     * @param value allowed object is
     *              {@link MeetingType }
     *              
     */
    public void setAdvisoryCouncilMeeting(MeetingType value) {
        // The reference is stored, not copied. A null value omits advisoryCouncilMeeting.
        this.advisoryCouncilMeeting = value;
    }

    /**
     * Gets the value of the studySectionMeeting property.
     * 
     * @return possible object is
     *         {@link MeetingType }
     *         
     */
    public MeetingType getStudySectionMeeting() {
        // Null when studySectionMeeting was absent.
        return studySectionMeeting;
    }

    /**
     * Sets the value of the studySectionMeeting property.
     * 
     * @param value allowed object is
     *              {@link MeetingType }
     *              
     */
    public void setStudySectionMeeting(MeetingType value) {
        // The reference is stored, not copied. A null value omits studySectionMeeting.
        this.studySectionMeeting = value;
    }

    /**
     * Gets the value of the proposalReceiptDate property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     *         
     */
    public XMLGregorianCalendar getProposalReceiptDate() {
        // An xs:dateTime value; null when absent.
        return proposalReceiptDate;
    }

    /**
     * Sets the value of the proposalReceiptDate property.
     * 
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     *              
     */
    public void setProposalReceiptDate(XMLGregorianCalendar value) {
        // Stored without copying. A null value omits proposalReceiptDate.
        this.proposalReceiptDate = value;
    }

    /**
     * Gets the value of the eSubmissionStatus property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getESubmissionStatus() {
        // Bound to the element ESubmissionStatus. It is separate from both grantStatus and
        // eSubmissionStatusDate.
        return eSubmissionStatus;
    }

    /**
     * Sets the value of the eSubmissionStatus property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setESubmissionStatus(String value) {
        // A null value omits ESubmissionStatus.
        this.eSubmissionStatus = value;
    }

    /**
     * Gets the value of the accessionNumber property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getAccessionNumber() {
        // Null when accessionNumber was absent.
        return accessionNumber;
    }

    /**
     * Sets the value of the accessionNumber property.
     * 
     * @param value allowed object is
     *              {@link String }
     *              
     */
    public void setAccessionNumber(String value) {
        // A null value omits accessionNumber.
        this.accessionNumber = value;
    }

    /**
     * Gets the value of the grantNumber property.
     * 
     * @return possible object is
     *         {@link GrantNumber }
     *         
     */
    public GrantNumber getGrantNumber() {
        // A structured GrantNumber object, not a string; null when absent.
        return grantNumber;
    }

    /**
     * Sets the value of the grantNumber property.
     * 
     * @param value allowed object is
     *              {@link GrantNumber }
     *              
     */
    public void setGrantNumber(GrantNumber value) {
        // The reference is stored, not copied. A null value omits grantNumber.
        this.grantNumber = value;
    }

    /**
     * Gets the value of the applId property.
     * 
     * @return possible object is
     *         {@link Integer }
     *         
     */
    public Integer getApplId() {
        // A boxed Integer holding an xs:int; null when absent, so check it before unboxing.
        return applId;
    }

    /**
     * Sets the value of the applId property.
     * 
     * @param value allowed object is
     *              {@link Integer }
     *              
     */
    public void setApplId(Integer value) {
        // Values must fit in the xs:int range. A null value omits applId.
        this.applId = value;
    }

    /**
     * Gets the value of the gmsContact property.
     * 
     * @return possible object is
     *         {@link ContactType }
     *         
     */
    public ContactType getGMSContact() {
        // Bound to the element GMSContact; null when absent.
        return gmsContact;
    }

    /**
     * Sets the value of the gmsContact property.
     * 
     * @param value allowed object is
     *              {@link ContactType }
     *              
     */
    public void setGMSContact(ContactType value) {
        // A null value omits GMSContact, which is the last element per propOrder. Renaming any
        // field in this class requires updating propOrder to match.
        this.gmsContact = value;
    }

}
