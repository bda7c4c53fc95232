/*
 * Robolectric tests of the paper list screen. They check the exact entries and their order, that
 * tapping an entry starts Main3Activity with that entry's text unchanged as the pdfFileName extra,
 * and that pressing back finishes the screen. Each test gets its own activity, built by the field
 * initializers.
 */
package com.bellaren.comparativeliteratureugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * JUnit makes a new test instance for each method, so setupActivity runs create, start and
     * resume afresh for every test and no state carries over between them.
     */
    private final Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
    private final ListView list = activity.findViewById(R.id.myPDFList);

    @Test
    public void listsThePapersInOrder() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add((String) list.getItemAtPosition(i));
        }
        // Every entry keeps its trailing space, and the comparison is exact, so any trimming of
        // the list's items would fail here.
        List<String> papers = Arrays.asList("Syllabus ", "Comparative Lit Dec 2004 ",
                "Comparative Lit June 2005 ", "Comparative Lit Dec 2005 ", "Comparative Lit June 2006 ",
                "Comparative Lit Dec 2006 ", "Comparative Lit June 2007 ", "Comparative Lit Dec 2007 ",
                "Comparative Lit June 2008 ", "Comparative Lit Dec 2008 ", "Comparative Lit June 2009 ",
                "Comparative Lit Dec 2009 ", "Comparative Lit June 2010 ", "Comparative Lit Dec 2010 ",
                "Comparative Lit June 2011 ", "Comparative Lit Dec 2011 ", "Comparative Lit June 2012 ",
                "Comparative Lit Dec 2012 ", "Comparative Lit June 2013 ", "Comparative Lit Sept 2013 ",
                "Comparative Lit Dec 2013 ", "Comparative Lit June 2014 ", "Comparative Lit Dec 2014 ",
                "Comparative Lit June 2015 ", "Comparative Lit July 2016 ", "Comparative Lit Nove 2017 ",
                "Comparative Lit July 2018 ");
        assertEquals(papers, shown);
    }

    @Test
    public void tapOpensMain3WithTheEntryAsItIs() {
        // Position 1 is the second entry, after the syllabus at 0, hence the expected name below.
        shadowOf(list).performItemClick(1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main3Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("Comparative Lit Dec 2004 ", started.getStringExtra("pdfFileName"));
    }

    @Test
    public void backWithoutALoadedInterstitialFinishes() {
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }
}
