/*
 * Returns the metadata for the requested attachments as a root response element holding a list.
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
@XmlRootElement(name = "AttachmentMetadataResponse")
public class AttachmentMetadataResponse {

    // Each list entry is one AttachmentMetadataType.
    @XmlElement(required = true)
    protected List<AttachmentMetadataType> attachments;

    // Creates the list lazily and hands back the same mutable instance, so the caller never gets
    // null.
    public List<AttachmentMetadataType> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }
}
