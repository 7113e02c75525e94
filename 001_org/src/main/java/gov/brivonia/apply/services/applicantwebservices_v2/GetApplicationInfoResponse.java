/*
 * Holds the answer to GetApplicationInfo as two plain strings, status detail and then agency
 * notes, in the order that propOrder fixes for marshalling.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The status detail and agency notes of one submitted application.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "statusDetail",
    "agencyNotes"
})
@XmlRootElement(name = "GetApplicationInfoResponse")
public class GetApplicationInfoResponse {

    // No namespace is given, so both elements take whatever namespace the package's schema
    // settings supply. Either field stays null when its element was absent.
    @XmlElement(name = "StatusDetail")
    protected String statusDetail;
    @XmlElement(name = "AgencyNotes")
    protected String agencyNotes;

    public String getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(String value) {
        this.statusDetail = value;
    }

    public String getAgencyNotes() {
        return agencyNotes;
    }

    public void setAgencyNotes(String value) {
        this.agencyNotes = value;
    }

}
