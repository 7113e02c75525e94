/*
 * Returns one response entry per form as a root element holding a list of FormResponseType.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "imageDetails"
})
@XmlRootElement(name = "FormImageListResponse")
public class FormImageListResponse {

    @XmlElement(required = true)
    protected List<FormResponseType> imageDetails;

    // Creates the list lazily and returns it directly; there is no setter, so it is filled by
    // adding to it.
    public List<FormResponseType> getImageDetails() {
        if (imageDetails == null) {
            imageDetails = new ArrayList<>();
        }
        return this.imageDetails;
    }
}
