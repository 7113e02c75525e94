/*
 * Requests an image of a full application: its XML as a single string plus any number of
 * attachments.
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
    "applicationXML",
    "attachments"
})
@XmlRootElement(name = "GrantImageRequest")
public class GrantImageRequest {

    // The whole application is one string element, so large documents are held fully in memory.
    @XmlElement(required = true)
    protected String applicationXML;
    @XmlElement(nillable = true)
    protected List<AttachmentAsStreamType> attachments;

    public String getApplicationXML() {
        return applicationXML;
    }

    public void setApplicationXML(String value) {
        this.applicationXML = value;
    }

    // Returns a live, lazily created list; there is no setter, so attachments are added to it
    // directly.
    public List<AttachmentAsStreamType> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }
}
