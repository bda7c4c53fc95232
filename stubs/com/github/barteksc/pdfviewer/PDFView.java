/*
 * A stand-in for PDFView of com.github.barteksc:android-pdf-viewer. That library is not served,
 * and its served fork renders only through native libraries built for Android devices, which
 * cannot load on the JVM that runs this app here. This View reads the chosen asset as the
 * document and counts its pages, but draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {

    private static final String TAG = PDFView.class.getSimpleName();

    /** A page object, and not the /Pages nodes of the page tree. */
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /** Reads the document; an error is logged, as the viewer does without an error listener. */
        public void load() {
            pageCount = 0;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                String document = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                if (!document.startsWith("%PDF-")) {
                    throw new IOException("not a PDF: " + assetName);
                }
                int pages = 0;
                for (Matcher page = PAGE_OBJECT.matcher(document); page.find(); ) {
                    pages++;
                }
                pageCount = pages;
            } catch (IOException e) {
                Log.e(TAG, "load pdf error", e);
            }
        }
    }
}
