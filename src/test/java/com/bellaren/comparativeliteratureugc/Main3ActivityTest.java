/*
 * Robolectric tests of the PDF viewer screen. Every name the paper list hands out must open a
 * one-page document, a name missing its trailing space must open none, and destroying the viewer
 * must shut down its scheduler.
 */
package com.bellaren.comparativeliteratureugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    /**
     * setup drives the viewer through create, start and resume, so onCreate has handled the
     * intent's name before the page count is read.
     */
    private static int pagesShown(Intent intent) {
        Main3Activity viewer = Robolectric.buildActivity(Main3Activity.class, intent).setup().get();
        return ((PDFView) viewer.findViewById(R.id.pdfFileView)).getPageCount();
    }

    @Test
    public void everyListedPaperOpensAsOnePage() {
        Main2Activity papers = Robolectric.setupActivity(Main2Activity.class);
        ListView list = papers.findViewById(R.id.myPDFList);
        for (int i = 0; i < list.getCount(); i++) {
            // Each click queues one started intent and getNextStartedActivity removes it, so every
            // intent read here belongs to the click just made; the paper's name serves as the
            // failure message.
            shadowOf(list).performItemClick(i);
            Intent tapped = shadowOf(papers).getNextStartedActivity();
            assertEquals(tapped.getStringExtra("pdfFileName"), 1, pagesShown(tapped));
        }
    }

    @Test
    public void anUnlistedNameLeavesTheViewerEmpty() {
        Intent intent = new Intent().putExtra("pdfFileName", "Syllabus");

        assertEquals(0, pagesShown(intent));
    }

    @Test
    public void leavingTheViewerStopsItsAdSchedule() {
        Intent intent = new Intent().putExtra("pdfFileName", "Syllabus ");
        ActivityController<Main3Activity> viewer =
                Robolectric.buildActivity(Main3Activity.class, intent).setup();
        assertFalse(viewer.get().scheduler.isShutdown());

        viewer.pause().stop().destroy();

        assertTrue(viewer.get().scheduler.isShutdown());
    }
}
