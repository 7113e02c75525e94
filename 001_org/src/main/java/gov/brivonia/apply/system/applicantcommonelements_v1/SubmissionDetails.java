/*
 * Reports one submission in a GetSubmissionList response: its title, its status, the time of that
 * status, when it was received and the agency's tracking number, in that marshalling order. The
 * title takes the package default namespace, while the other four elements name the
 * GrantsCommonElements namespace. The status is an enum, so JAXB maps its text to a constant
 * instead of keeping a string.
 */
package gov.brivonia.apply.system.applicantcommonelements_v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import gov.brivonia.apply.system.grantscommontypes_v1.GrantsGovApplicationStatusType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The state of one submitted application.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "submissionTitle",
    "grantsGovApplicationStatus",
    "statusDateTime",
    "receivedDateTime",
    "agencyTrackingNumber"
})
@XmlRootElement(name = "SubmissionDetails")
public class SubmissionDetails {

    @XmlElement(name = "SubmissionTitle")
    protected String submissionTitle;
    // GrantsGovApplicationStatusType maps text such as "Rejected with Errors" to
    // REJECTED_WITH_ERRORS. Status text matching none of its three values unmarshals to null, so
    // null here can mean an unlisted status as well as a missing element.
    @XmlElement(name = "GrantsGovApplicationStatus", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected GrantsGovApplicationStatusType grantsGovApplicationStatus;
    // Both timestamps are xsd:dateTime calendars, and either may be null on its own. Nothing here
    // orders the status time against the received time.
    @XmlElement(name = "StatusDateTime", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar statusDateTime;
    @XmlElement(name = "ReceivedDateTime", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar receivedDateTime;
    // Kept as a string, so an agency number with letters or leading zeros survives unchanged.
    @XmlElement(name = "AgencyTrackingNumber", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String agencyTrackingNumber;

    public String getSubmissionTitle() {
        return submissionTitle;
    }

    public void setSubmissionTitle(String value) {
        this.submissionTitle = value;
    }

    public GrantsGovApplicationStatusType getGrantsGovApplicationStatus() {
        return grantsGovApplicationStatus;
    }

    // The setter accepts null, which leaves the status element out when marshalled.
    public void setGrantsGovApplicationStatus(GrantsGovApplicationStatusType value) {
        this.grantsGovApplicationStatus = value;
    }

    public XMLGregorianCalendar getStatusDateTime() {
        return statusDateTime;
    }

    public void setStatusDateTime(XMLGregorianCalendar value) {
        this.statusDateTime = value;
    }

    public XMLGregorianCalendar getReceivedDateTime() {
        return receivedDateTime;
    }

    public void setReceivedDateTime(XMLGregorianCalendar value) {
        this.receivedDateTime = value;
    }

    public String getAgencyTrackingNumber() {
        return agencyTrackingNumber;
    }

    public void setAgencyTrackingNumber(String value) {
        this.agencyTrackingNumber = value;
    }

}
