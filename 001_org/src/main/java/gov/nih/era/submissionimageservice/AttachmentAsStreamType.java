/*
 * Pairs an attachment reference with its binary content, bound to XML so that the bytes travel as
 * a binary payload.
 */
package gov.nih.era.submissionimageservice;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentAsStreamType", propOrder = {
    "reference",
    "content"
})
public class AttachmentAsStreamType {

    // The reference is mandatory in the schema, but the setter does not stop a null.
    @XmlElement(required = true)
    protected String reference;
    // Declaring the octet-stream MIME type lets JAXB carry the DataHandler bytes as base64 or as
    // an MTOM attachment, instead of as text.
    @XmlMimeType("application/octet-stream")
    protected DataHandler content;

    public String getReference() {
        return reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public DataHandler getContent() {
        return content;
    }

    public void setContent(DataHandler value) {
        this.content = value;
    }
}
