package app.download;

import app.checks.NullChecks;
import app.collect.LambdaBase;
import app.core.UnitValue;
import app.coroutines.TaskScope;
import app.docs.ConsentState;
import app.docs.ViewBindingHelper;
import app.functions.Callback2;
import app.pdf.PageTree;
import app.pdf.PdfDocument;
import app.pdfparse.PageTextParser;
import app.pdftext.TextCollector;
import app.text.CharsetHolder;
import app.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Appends the text of one document to the shared builder. Word files are read through their own
 * readers, PDFs page by page, and anything else as plain text.
 */
public final class DocumentTextExtractor extends LambdaBase implements Callback2 {
    public final StringBuilder $builder;
    public final TaskScope $scope;

    public DocumentTextExtractor(StringBuilder sb, TaskScope scope) {
        super(2);
        this.$builder = sb;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object pathArg, Object extensionArg) {
        String path = (String) pathArg;
        String extension = (String) extensionArg;
        // A null path appends nothing. A null extension throws and is swallowed, so it also
        // appends nothing.
        if (path != null) {
            TaskScope scope = this.$scope;
            StringBuilder sb = this.$builder;
            try {
                NullChecks.checkNotNull(extension);
                // Matching is case-sensitive, so ".PDF" or ".DOCX" falls through to the plain-text
                // read.
                int hashCode = extension.hashCode();
                boolean hasText = false;
                // Hash codes of ".doc", ".pdf" and ".docx"; any other extension is read as plain text
                if (hashCode != 1470026) {
                    if (hashCode != 1481220) {
                        if (hashCode == 45570926 && extension.equals(".docx")) {
                            String docxText = ViewBindingHelper.readText(path);
                            NullChecks.checkNotNull(docxText);
                            // An empty .docx result falls back to reading the raw file as text.
                            if (docxText.length() > 0) {
                                sb.append(docxText);
                            } else {
                                sb.append(CommonUtils.readText(new File(path), CharsetHolder.DEFAULT));
                            }
                            return UnitValue.INSTANCE;
                        }
                    } else if (extension.equals(".pdf")) {
                        PdfDocument document = new PdfDocument(path);
                        PageTree pageTree = document.pageTree;
                        ArrayList pages = pageTree.pages;
                        long pageCount = pages != null ? (long) pages.size() : 0;
                        PageTextParser parser = new PageTextParser(document);
                        // Pages are numbered from 1. The loop also stops as soon as the scope is
                        // no longer active, so cancellation keeps the pages read so far.
                        int page = 1;
                        while (page <= pageCount && CommonUtils.isActive(scope)) {
                            try {
                                TextCollector collector = new TextCollector();
                                parser.parsePage(page, collector);
                                sb.append(collector.text.toString());
                                page++;
                            } catch (Exception | OutOfMemoryError pageError) {
                                break;
                            }
                        }
                        document.close();
                        return UnitValue.INSTANCE;
                    }
                } else if (extension.equals(".doc")) {
                    String docText = ConsentState.readText(path);
                    // A null or empty .doc result falls back to reading the raw file as text.
                    if (docText != null && docText.length() > 0) {
                        hasText = true;
                    }
                    if (hasText) {
                        sb.append(docText);
                    } else {
                        sb.append(CommonUtils.readText(new File(path), CharsetHolder.DEFAULT));
                    }
                    return UnitValue.INSTANCE;
                }
                sb.append(CommonUtils.readText(new File(path), CharsetHolder.DEFAULT));
            } catch (Exception | OutOfMemoryError ignored) {
            }
        }
        return UnitValue.INSTANCE;
    }
}
