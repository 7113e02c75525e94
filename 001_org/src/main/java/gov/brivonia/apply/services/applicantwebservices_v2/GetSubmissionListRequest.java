package gov.brivonia.apply.services.applicantwebservices_v2;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import gov.brivonia.apply.system.applicantcommonelements_v1.SubmissionFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the submissions matching every filter given.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "submissionFilter"
})
@XmlRootElement(name = "GetSubmissionListRequest")
public class GetSubmissionListRequest {

    // Each filter becomes one repeated SubmissionFilter element, in list order. Duplicates are
    // kept as given.
    @XmlElement(name = "SubmissionFilter", namespace = "http://apply.brivonia.gov/system/ApplicantCommonElements-V1.0")
    protected List<SubmissionFilter> submissionFilter;

    /**
     * The live list: changes to it are part of this object; never null.
     */
    public List<SubmissionFilter> getSubmissionFilter() {
        // Created on first access, so a request with no filters yields an empty list, not null.
        if (submissionFilter == null) {
            submissionFilter = new ArrayList<>();
        }
        return this.submissionFilter;
    }

}
