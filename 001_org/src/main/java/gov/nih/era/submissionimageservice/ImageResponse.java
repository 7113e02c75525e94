/*
 * Wraps a single binary image as a root response element, so it can be returned as an attachment.
 */
package gov.nih.era.submissionimageservice;

import jakarta.activation.DataHandler;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlMimeType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "imageContent"
})
@XmlRootElement(name = "ImageResponse")
public class ImageResponse {

    // The DataHandler streams the bytes; the field may be null if no image was set.
    @XmlMimeType("application/octet-stream")
    protected DataHandler imageContent;

    public DataHandler getImageContent() {
        return imageContent;
    }

    public void setImageContent(DataHandler value) {
        this.imageContent = value;
    }
}
