package org.pelvizo.research.pdf.xml.internal

import org.apache.xmlbeans.SchemaType
import org.apache.xmlbeans.XmlObject
import org.apache.xmlbeans.impl.xsd2inst.SampleXmlUtil

/**
 * Example text for a schema type, as xmlbeans' sample instance generator writes it.
 */
class SampleDataGenerator {
    /**
     * Only the sample's text value is kept and its markup is dropped; the result may be null.
     */
    fun generate(schemaType: SchemaType): String? =
        XmlObject.Factory.parse(SampleXmlUtil.createSampleForType(schemaType)).newCursor().use { it.textValue }
}
