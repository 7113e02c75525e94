package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor has to stay.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new AttachmentMetadataGenerationFault message.
     */
    public AttachmentMetadataGenerationFault createAttachmentMetadataGenerationFault() {
        // Each call returns a new, independent instance. Nothing is cached or shared between
        // callers, so callers may fill in the result freely.
        return new AttachmentMetadataGenerationFault();
    }

    /**
     * Create a new AttachmentMetadataRequest message.
     */
    public AttachmentMetadataRequest createAttachmentMetadataRequest() {
        return new AttachmentMetadataRequest();
    }

    /**
     * Create a new AttachmentAsStreamType object.
     */
    public AttachmentAsStreamType createAttachmentAsStreamType() {
        return new AttachmentAsStreamType();
    }

    /**
     * Create a new AttachmentMetadataResponse message.
     */
    public AttachmentMetadataResponse createAttachmentMetadataResponse() {
        return new AttachmentMetadataResponse();
    }

    /**
     * Create a new AttachmentMetadataType object.
     */
    public AttachmentMetadataType createAttachmentMetadataType() {
        return new AttachmentMetadataType();
    }

    /**
     * Create a new ComponentRequest message.
     */
    public ComponentRequest createComponentRequest() {
        return new ComponentRequest();
    }

    /**
     * Create a new SchemaMetadataType object.
     */
    public SchemaMetadataType createSchemaMetadataType() {
        return new SchemaMetadataType();
    }

    /**
     * Create a new FormImageListResponse message.
     */
    public FormImageListResponse createFormImageListResponse() {
        return new FormImageListResponse();
    }

    /**
     * Create a new FormResponseType object.
     */
    public FormResponseType createFormResponseType() {
        return new FormResponseType();
    }

    /**
     * Create a new FormWithAttachmentsRequest message.
     */
    public FormWithAttachmentsRequest createFormWithAttachmentsRequest() {
        return new FormWithAttachmentsRequest();
    }

    /**
     * Create a new GrantImageRequest message.
     */
    public GrantImageRequest createGrantImageRequest() {
        return new GrantImageRequest();
    }

    /**
     * Create a new ImageGenerationFault message.
     */
    public ImageGenerationFault createImageGenerationFault() {
        return new ImageGenerationFault();
    }

    /**
     * Create a new ImageResponse message.
     */
    public ImageResponse createImageResponse() {
        return new ImageResponse();
    }

    /**
     * Create a new PdfWithAttachmentsRequest message.
     */
    public PdfWithAttachmentsRequest createPdfWithAttachmentsRequest() {
        // Returns an empty request. Its required pdfattachment is null until setPdfattachment is
        // called.
        return new PdfWithAttachmentsRequest();
    }

    /**
     * Create a new FormMetadataType object.
     */
    public FormMetadataType createFormMetadataType() {
        return new FormMetadataType();
    }

    /**
     * Create a new FormRequestType object.
     */
    public FormRequestType createFormRequestType() {
        return new FormRequestType();
    }

}
