/*
 * Carries the single tracking number that selects an application for GetApplicationInfo. JAXB
 * reads and writes the field directly because of FIELD access, so the accessors serve Java callers
 * only.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Asks for the status of one submitted application.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "grantsGovTrackingNumber"
})
@XmlRootElement(name = "GetApplicationInfoRequest")
public class GetApplicationInfoRequest {

    // The element sits in the GrantsCommonElements namespace rather than the package default, and
    // a null value is left out of the marshalled request.
    @XmlElement(name = "GrantsGovTrackingNumber", namespace = "http://apply.brivonia.gov/system/GrantsCommonElements-V1.0")
    protected String grantsGovTrackingNumber;

    public String getGrantsGovTrackingNumber() {
        return grantsGovTrackingNumber;
    }

    public void setGrantsGovTrackingNumber(String value) {
        this.grantsGovTrackingNumber = value;
    }

}
