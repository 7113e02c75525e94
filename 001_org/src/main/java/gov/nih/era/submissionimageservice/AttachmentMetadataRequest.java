/*
 * Wraps a list of streamed attachments as a root request element, so their metadata can be asked
 * for in one call.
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
    "attachments"
})
@XmlRootElement(name = "AttachmentMetadataRequest")
public class AttachmentMetadataRequest {

    // Because the element is nillable, a null list entry is written as an explicit nil element
    // instead of being dropped.
    @XmlElement(nillable = true)
    protected List<AttachmentAsStreamType> attachments;

    // Creates the list on first call and returns the live list. Callers add entries through it
    // because there is no setter.
    public List<AttachmentAsStreamType> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }
}
