// Stand-in for iText's PdfDictionary, served by Apache PDFBox (see stubs/itext): a live view of a PDFBox COSDictionary.
// Java, so that the getters keep Java's unchecked nullness that the callers rely on.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSString;

/**
 * Reads and removes entries of the wrapped COSDictionary and wraps each resolved value afresh on
 * every read, so equality and hashing go by the identity of the wrapped dictionary.
 */
public class PdfDictionary extends PdfObject {
    private final COSDictionary dictionary;

    PdfDictionary(COSDictionary dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }

    public boolean containsKey(PdfName key) {
        return dictionary.containsKey(key.getCOSObject());
    }

    public PdfObject get(PdfName key) {
        return wrap(dictionary.getDictionaryObject(key.getCOSObject()));
    }

    public PdfString getAsString(PdfName key) {
        return get(key) instanceof PdfString s ? s : null;
    }

    public PdfNumber getAsNumber(PdfName key) {
        return get(key) instanceof PdfNumber n ? n : null;
    }

    public PdfName getAsName(PdfName key) {
        return get(key) instanceof PdfName n ? n : null;
    }

    public PdfStream getAsStream(PdfName key) {
        return get(key) instanceof PdfStream s ? s : null;
    }

    public PdfDictionary getAsDictionary(PdfName key) {
        return get(key) instanceof PdfDictionary d ? d : null;
    }

    public PdfArray getAsArray(PdfName key) {
        return get(key) instanceof PdfArray a ? a : null;
    }

    public void remove(PdfName key) {
        dictionary.removeItem(key.getCOSObject());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfDictionary d && d.getCOSObject() == getCOSObject();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getCOSObject());
    }

    static PdfObject wrap(COSBase base) {
        COSBase value = base instanceof COSObject o ? o.getObject() : base;
        if (value instanceof COSStream s) return new PdfStream(s);
        if (value instanceof COSDictionary d) return new PdfDictionary(d);
        if (value instanceof COSArray a) return new PdfArray(a);
        if (value instanceof COSName n) return new PdfName(n.getName());
        if (value instanceof COSString s) return new PdfString(s);
        if (value instanceof COSNumber n) return new PdfNumber(n);
        // A boolean value comes back as null here, unlike iText, which gives a PdfBoolean.
        return null;
    }
}
