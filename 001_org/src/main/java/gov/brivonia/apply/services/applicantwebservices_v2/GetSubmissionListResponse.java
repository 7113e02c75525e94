/*
 * Wraps the submissions returned by GetSubmissionList as a list of SubmissionDetails, which JAXB
 * fills through the field when unmarshalling.
 */
package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * The submissions found; empty when none matched.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "submissionDetails"
})
@XmlRootElement(name = "GetSubmissionListResponse")
public class GetSubmissionListResponse {

    // Null until first read, or until unmarshalling meets a SubmissionDetails element. Repeated
    // elements are appended in document order.
    @XmlElement(name = "SubmissionDetails", namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0")
    protected List<SubmissionDetails> submissionDetails;

    /**
     * The live list: changes to it are part of this object; never null.
     */
    public List<SubmissionDetails> getSubmissionDetails() {
        // With no setter, a caller fills a response by adding to the list created here. A response
        // with no entries marshals with no SubmissionDetails elements.
        if (submissionDetails == null) {
            submissionDetails = new ArrayList<>();
        }
        return this.submissionDetails;
    }

}
