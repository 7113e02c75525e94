// Stand-in for iText's PdfNameTree, served by Apache PDFBox (see stubs/itext): a name tree under the catalog's /Names,
// read across all its /Kids; additions rewrite it as one flat /Names array.
package com.itextpdf.kernel.pdf

import org.apache.pdfbox.cos.COSArray
import org.apache.pdfbox.cos.COSBase
import org.apache.pdfbox.cos.COSDictionary
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.cos.COSString

class PdfNameTree internal constructor(private val catalog: COSDictionary, private val treeType: COSName) {
    /** Every entry of the tree, in tree order; an absent tree gives an empty map. */
    val names: Map<PdfString, PdfObject>
        get() = entries().entries.mapNotNull { (key, value) -> value.toPdfObject()?.let { PdfString(key) to it } }.toMap()

    internal fun addEntry(key: String, value: COSBase) {
        val root = catalog.getCOSDictionary(COSName.NAMES) ?: COSDictionary().also { catalog.setItem(COSName.NAMES, it) }
        val tree = root.getCOSDictionary(treeType) ?: COSDictionary().also { root.setItem(treeType, it) }
        val all = entries().mapKeys { (k, _) -> k.string }.toSortedMap()
        // A key that is already present is replaced, while iText's addEntry keeps the old entry
        // and logs a warning.
        all[key] = value
        tree.removeItem(COSName.KIDS)
        tree.removeItem(COSName.LIMITS)
        tree.setItem(COSName.NAMES, COSArray().apply { all.forEach { (k, v) -> add(COSString(k)); add(v) } })
    }

    private fun entries(): Map<COSString, COSBase> {
        val result = LinkedHashMap<COSString, COSBase>()
        fun collect(node: COSDictionary?) {
            if (node == null) return
            node.getCOSArray(COSName.NAMES)?.let { names ->
                for (i in 0 until names.size() - 1 step 2) {
                    val key = names.getObject(i) as? COSString ?: continue
                    result[key] = names.get(i + 1)
                }
            }
            node.getCOSArray(COSName.KIDS)?.forEach { kid -> collect(kid.resolve() as? COSDictionary) }
        }
        collect(catalog.getCOSDictionary(COSName.NAMES)?.getCOSDictionary(treeType))
        return result
    }
}

internal fun COSBase.resolve(): COSBase? = if (this is org.apache.pdfbox.cos.COSObject) getObject() else this
